/*
 * Runnable bound to one NativeAdWrapper, fixed at construction; run calls the wrapper's show, and
 * NativePlace.show builds one per call.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class FeedAdTask implements Runnable {
    public final com.jaltalor.ad.wrapper.NativeAdWrapper wrapper;

    static {
        VMP.classes2Init0(8);
    }

    public FeedAdTask(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.show();
    }
}
