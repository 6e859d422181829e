package com.adsdk.util;

import com.jaltalor.VMP;

public final class UpdateTextTask implements Runnable {
    public final ToastManager manager;

    static {
        VMP.classes2Init0(15);
    }

    public UpdateTextTask(ToastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.updateText();
    }
}
