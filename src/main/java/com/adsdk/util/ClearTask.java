package com.adsdk.util;

import android.app.Activity;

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
    public final void run() {
        // 当前的 activity 已销毁，就不再交给渲染器
        Activity activity = GameSession.getActivity();
        if (activity != null && activity.isDestroyed()) {
            GameSession.setActivity(null);
        }
    }
}
