package com.adsdk.util;

import com.adsdk.callback.ActivityCallback;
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
    public final void run() {
        if (GameSession.resumed > 0 && GameSession.paused) {
            GameSession.paused = false;
            for (ActivityCallback callback : GameSession.callbacks) {
                callback.onResume();
            }
        }
    }
}
