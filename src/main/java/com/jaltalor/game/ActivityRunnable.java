package com.jaltalor.game;

import com.jaltalor.VMP;

public final class ActivityRunnable implements Runnable {
    public final SActivity activity;

    static {
        VMP.classes2Init0(128);
    }

    public ActivityRunnable(SActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // a splash closed (back key) or rebuilt (rotation) opens no game: its new instance does
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onContinue();
        }
    }
}
