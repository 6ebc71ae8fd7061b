package com.ixravia.appbase.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Contains helper methods for the application's shared preferences
 */
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "app_preferences";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setPreferences(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * @return the value stored under the key, or defaultValue when there is none
     */
    public static String getPreferences(Context context, String key, String defaultValue) {
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public static void removePreferences(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
