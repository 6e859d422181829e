/*
 * Runnable that calls attachAd on its NativeAdWrapper each time it runs, so that call can be
 * posted to run later.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

public final class InterstitialTask implements Runnable {
    public final NativeAdWrapper owner;

    public InterstitialTask(NativeAdWrapper owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(266);
    }

    @Override
    public final void run() {
        owner.attachAd();
    }
}
