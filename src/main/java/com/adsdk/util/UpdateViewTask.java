package com.adsdk.util;

import com.jaltalor.VMP;

public final class UpdateViewTask implements Runnable {
    public final ToastManager manager;

    static {
        VMP.classes2Init0(192);
    }

    public UpdateViewTask(ToastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ToastManager.refreshFrom(manager);
    }
}
