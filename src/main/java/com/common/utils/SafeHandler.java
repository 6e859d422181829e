package com.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose messages cannot crash the thread it runs on: an exception thrown by a task is logged.
 */
public class SafeHandler extends Handler {

    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable e) {
            AppLogger.log("task failed: " + e);
        }
    }
}
