package com.core.util;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public final class Logger {
    private static final String TAG = "Logger";
    private static volatile int level = Log.DEBUG;

    private Logger() {
    }

    /** The lowest android.util.Log priority that is written; the log is debug-level. */
    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static void log(String message) {
        if (level <= Log.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
