package com.adsdk.util;

import com.jaltalor.VMP;

public final class FlushTask implements Runnable {
    public final ToastManager manager;

    static {
        VMP.classes2Init0(302);
    }

    public FlushTask(ToastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.scheduleHide();
    }
}
