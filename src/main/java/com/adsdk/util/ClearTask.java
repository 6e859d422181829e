package com.adsdk.util;

import com.jaltalor.VMP;

public final class ClearTask implements Runnable {
    public static final ClearTask INSTANCE;

    static {
        VMP.classes2Init0(137);
        INSTANCE = new ClearTask();
    }

    private ClearTask() {
    }

    @Override
    public final native void run();
}
