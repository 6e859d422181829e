package com.adsdk.util;

import com.jaltalor.VMP;

public final class HideTask implements Runnable {
    public static final HideTask INSTANCE;

    static {
        VMP.classes2Init0(131);
        INSTANCE = new HideTask();
    }

    private HideTask() {
    }

    @Override
    public final void run() {
        ToastManager.hideFrom(ToastManager.getInstance());
    }
}
