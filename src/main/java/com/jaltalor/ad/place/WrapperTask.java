/*
 * A Runnable that calls show on the AltInterstitialWrapper it holds. BannerPlace2 builds one on
 * its own wrapper and passes it, with that wrapper, to the inherited show.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AltInterstitialWrapper;

/**
 * 持有插屏封装类的任务。
 */
public final class WrapperTask implements Runnable {
    public final AltInterstitialWrapper target;

    public WrapperTask(AltInterstitialWrapper target) {
        this.target = target;
    }

    static {
        VMP.classes2Init0(129);
    }

    public final void run() {
        target.show();
    }
}
