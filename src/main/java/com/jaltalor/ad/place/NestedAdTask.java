/*
 * Runnable bound to one NativeAdHolder.Callback; run only calls its onReady, on whatever thread
 * runs the task.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class NestedAdTask implements Runnable {
    public final NativeAdHolder.Callback wrapper;

    static {
        VMP.classes2Init0(13);
    }

    public NestedAdTask(NativeAdHolder.Callback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.onReady();
    }
}
