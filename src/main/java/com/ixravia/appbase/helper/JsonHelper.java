package com.ixravia.appbase.helper;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Contains helper methods to read values from json and to write them to it.
 * The parsers give null for a JSON null, and format gives JSONObject.NULL for a null value.
 */
public class JsonHelper {

    /**
     * Used by parseDate and format when no pattern is given. The Z is a numeric zone offset such
     * as +0100.
     */
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /***************
     * PARSE
     ***************/

    /**
     * True when the key is present, even when its value is a JSON null.
     */
    public static boolean hasKey(JSONObject json, String key) {
        return json.has(key);
    }

    /**
     * A number or boolean value is given as its text.
     */
    public static String parseString(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }

        return json.getString(key);
    }

    /**
     * A number in a string, such as "12", is also read.
     */
    public static long parseLong(JSONObject json, String key) throws JSONException {
        return json.getLong(key);
    }

    public static int parseInt(JSONObject json, String key) throws JSONException {
        return json.getInt(key);
    }

    /**
     * Text that is not a number gives null too.
     */
    public static Long parseNullableLong(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }

        try {
            return json.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Text that is not a number gives null too.
     */
    public static Integer parseNullableInt(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }

        try {
            return json.getInt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Text that is not a number gives null too.
     */
    public static Double parseNullableDouble(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }

        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads a JSON boolean, or the text "true"/"S" as true and "false"/"N" as false, ignoring case.
     * Any other value gives null.
     */
    public static Boolean parseNullableBoolean(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }

        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        String text = value.toString().trim();
        if ("true".equalsIgnoreCase(text) || "S".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text) || "N".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }

        return null;
    }

    /**
     * Reads the constant by its name, as written by format.
     *
     * @throws JSONException if the enum has no constant with that name
     */
    public static <E extends Enum<E>> E parseEnum(JSONObject json, String key, Class<E> enumClass) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }

        String name = json.getString(key);
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            throw new JSONException("No constant " + name + " in " + enumClass.getSimpleName() + " for " + key);
        }
    }

    /**
     * Reads a date written with the default pattern, as format(Date) writes it.
     */
    public static Date parseDate(JSONObject json, String key) throws JSONException {
        return parseDate(json, key, DEFAULT_DATE_PATTERN);
    }

    /**
     * @param pattern SimpleDateFormat pattern
     * @throws JSONException if the text does not match the pattern
     */
    public static Date parseDate(JSONObject json, String key, String pattern) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }

        String text = json.getString(key);
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            throw new JSONException("Date " + text + " does not match " + pattern + " for " + key);
        }
    }

    /***************
     * FORMAT
     ***************/

    /**
     * Numbers, booleans and strings are written as they are.
     */
    public static Object format(Object value) {
        return value != null ? value : JSONObject.NULL;
    }

    /**
     * Writes the constant's name, which parseEnum reads back.
     */
    public static Object format(Enum<?> value) {
        return value != null ? value.name() : JSONObject.NULL;
    }

    /**
     * Writes the date with the default pattern, which parseDate(json, key) reads back.
     */
    public static Object format(Date value) {
        return format(value, DEFAULT_DATE_PATTERN);
    }

    /**
     * @param pattern SimpleDateFormat pattern
     */
    public static Object format(Date value, String pattern) {
        return value != null ? new SimpleDateFormat(pattern, Locale.US).format(value) : JSONObject.NULL;
    }
}
