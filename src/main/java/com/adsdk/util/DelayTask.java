package com.adsdk.util;

import com.jaltalor.VMP;

public final class DelayTask implements Runnable {
    public static final DelayTask INSTANCE;

    static {
        VMP.classes2Init0(116);
        INSTANCE = new DelayTask();
    }

    private DelayTask() {
    }

    @Override
    public final native void run();
}
