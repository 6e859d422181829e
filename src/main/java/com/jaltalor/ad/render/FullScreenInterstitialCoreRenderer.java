/*
 * Shows a full-screen interstitial into the container given through setContainer when there is
 * one, else over the current activity, and sets ready from the SDK's showing state.
 */
package com.jaltalor.ad.render;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenInterstitialCoreRenderer extends FullScreenInterstitialRenderer {

    static {
        VMP.classes2Init0(142);
    }

    /** Shows in the container given, else over the current activity. */
    @Override
    public void display(MMFullScreenInterstitialAd ad) {
        if (container != null) {
            ad.showAd(container);
        } else {
            ad.showAd(GameSession.getActivity());
        }
        ready = ad.isShowing();
    }
}
