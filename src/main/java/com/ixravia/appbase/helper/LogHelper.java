/*
 * Sends error, info and debug messages to the Android log through one shared instance, which
 * getInstance creates on first call.
 */
package com.ixravia.appbase.helper;

import android.util.Log;

/**
 * Writes to the Android log
 */
public class LogHelper {

    private static LogHelper instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized LogHelper getInstance() {
        if (instance == null) {
            instance = new LogHelper();
        }

        return instance;
    }

    protected LogHelper() {
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
