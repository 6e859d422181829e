package com.adsdk.util;

import android.app.Activity;

import com.jaltalor.VMP;

public final class ShowTextTask implements Runnable {
    public final ToastManager manager;
    public final Activity activity;
    public final CharSequence text;

    static {
        VMP.classes2Init0(199);
    }

    public ShowTextTask(ToastManager manager, Activity activity, CharSequence text) {
        this.manager = manager;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        manager.bind(activity);
        manager.append(activity, text);
    }
}
