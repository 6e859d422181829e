package com.adsdk.util;

import com.jaltalor.VMP;

public final class RefreshTask implements Runnable {
    public static final RefreshTask INSTANCE;

    static {
        VMP.classes2Init0(286);
        INSTANCE = new RefreshTask();
    }

    private RefreshTask() {
    }

    @Override
    public final native void run();
}
