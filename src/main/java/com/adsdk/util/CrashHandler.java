package com.adsdk.util;

import com.jaltalor.VMP;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE;

    static {
        VMP.classes2Init0(278);
        INSTANCE = new CrashHandler();
    }

    private CrashHandler() {
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        ExecutorManager.access$5600(t, e);
    }
}
