package com.jaltalor.ad.place;

import com.jaltalor.VMP;

/**
 * Runnable bound to one SplashAdWrapper, fixed at construction. Its run method shows the wrapper's ad.
 */
public final class InterstitialAdTask implements Runnable {
    public final com.jaltalor.ad.wrapper.SplashAdWrapper wrapper;

    static {
        VMP.classes2Init0(297);
    }

    public InterstitialAdTask(com.jaltalor.ad.wrapper.SplashAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.show();
    }
}
