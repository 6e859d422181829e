package com.adsdk.util;

import com.adsdk.callback.ActivityCallback;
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
    public final void run() {
        // 暂停一段时间后仍没有 activity 恢复，才算应用暂停
        if (GameSession.resumed == 0 && !GameSession.paused) {
            GameSession.paused = true;
            for (ActivityCallback callback : GameSession.callbacks) {
                callback.onPause();
            }
        }
    }
}
