package com.jaltalor.ad.place;

import com.jaltalor.VMP;

/**
 * Runnable bound to one InterstitialWrapper, fixed at construction. Its run method shows the wrapper's ad.
 */
public final class BannerAdTask implements Runnable {
    public final com.jaltalor.ad.wrapper.InterstitialWrapper wrapper;

    static {
        VMP.classes2Init0(234);
    }

    public BannerAdTask(com.jaltalor.ad.wrapper.InterstitialWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.show();
    }
}
