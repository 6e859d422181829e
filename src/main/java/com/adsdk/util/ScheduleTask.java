package com.adsdk.util;

import com.jaltalor.VMP;

public final class ScheduleTask implements Runnable {
    public final ForegroundNotifier target;

    static {
        VMP.classes2Init0(66);
    }

    public ScheduleTask(ForegroundNotifier target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.notifyListeners();
    }
}
