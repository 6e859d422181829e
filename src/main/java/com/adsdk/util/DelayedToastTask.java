package com.adsdk.util;

/**
 * Runs when a toast's time is up: the toast manager hides it and goes on to the next text.
 */
public final class DelayedToastTask implements Runnable {
    public final ToastManager manager;

    public DelayedToastTask(ToastManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.hide();
    }
}
