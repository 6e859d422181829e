/*
 * Shows a full-screen interstitial over the game session's activity.
 */
package com.jaltalor.ad.render;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class InterstitialRenderer extends FullScreenInterstitialRenderer {
    static {
        VMP.classes2Init0(60);
    }

    @Override
    public void display(MMFullScreenInterstitialAd ad) {
        ad.showAd(GameSession.getActivity());
        // Set from the SDK's own state right after showAd returns, so a show that did not start
        // leaves ready false.
        ready = ad.isShowing();
    }
}
