/*
 * A Runnable that calls show on the BannerAdWrapper it was built with, so that the wrapper's show
 * can be handed to code that runs Runnables.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.BannerAdWrapper;

public final class WrapperCallTask implements Runnable {
    public final BannerAdWrapper target;

    public WrapperCallTask(BannerAdWrapper target) {
        this.target = target;
    }

    static {
        VMP.classes2Init0(169);
    }

    public final void run() {
        target.show();
    }
}
