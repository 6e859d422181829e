/*
 * Runnable that passes its SplashAdWrapper to the static showSplash, which renders the splash
 * container and reports it shown.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

public final class SplashTask implements Runnable {
    public final SplashAdWrapper owner;

    public SplashTask(SplashAdWrapper owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(217);
    }

    @Override
    public final void run() {
        SplashAdWrapper.showSplash(owner);
    }
}
