/*
 * Runnable carrying a full-screen renderer and its ad. FullScreenInterstitialRenderer.render posts
 * it, so showAd, and through it display, runs later on the executor rather than inside render.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public final class FullScreenShowTask implements Runnable {
    public final FullScreenInterstitialRenderer owner;
    public final MMFullScreenInterstitialAd ad;

    static {
        VMP.classes2Init0(204);
    }

    public FullScreenShowTask(FullScreenInterstitialRenderer owner, MMFullScreenInterstitialAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void run() {
        owner.showAd(ad);
    }
}
