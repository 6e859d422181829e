/*
 * Writes debug messages to Android's log under one fixed tag; a null message is printed as "null".
 */
package com.common.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
