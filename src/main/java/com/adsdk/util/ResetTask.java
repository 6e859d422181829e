package com.adsdk.util;

import com.jaltalor.VMP;

public final class ResetTask implements Runnable {
    public final ToastManager manager;

    static {
        VMP.classes2Init0(139);
    }

    public ResetTask(ToastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.hideNow();
    }
}
