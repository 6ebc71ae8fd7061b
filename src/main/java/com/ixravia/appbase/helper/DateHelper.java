package com.ixravia.appbase.helper;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Contains helper methods for dates, in the device time zone
 */
public class DateHelper {

    /**
     * Formats with a fixed ASCII locale, so the text can go in urls whatever the device language.
     *
     * @param pattern SimpleDateFormat pattern, such as "dd-MM-yyyy"
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static int getDayOfMonth(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /**
     * The abbreviated month name in the device language, such as "Jan"
     */
    public static String getShortMonthName(Date date) {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
    }

    /**
     * The date in the device's long date format, such as "January 5, 2024"
     */
    public static String getLongDateLocaleString(Context context, Date date) {
        return android.text.format.DateFormat.getLongDateFormat(context).format(date);
    }

    /**
     * The time in the device's format, which follows its 12/24-hour setting
     */
    public static String getTimeString(Context context, Date date) {
        return android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * @return true when first is strictly before second
     */
    public static boolean isBefore(Date first, Date second) {
        return first.before(second);
    }

    /**
     * @return true when date is within start and end, both included. False if any of them is null.
     */
    public static boolean isBetween(Date start, Date date, Date end) {
        if (start == null || date == null || end == null) {
            return false;
        }

        return !date.before(start) && !date.after(end);
    }

    /**
     * @return true when both dates fall on the same calendar day
     */
    public static boolean isSameDay(Date first, Date second) {
        Calendar firstCalendar = toCalendar(first);
        Calendar secondCalendar = toCalendar(second);

        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
                && firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
