/*
 * A full-screen interstitial wrapper that starts the SDK load directly on the calling thread,
 * unlike InterstitialWrapper, which posts it.
 */
package com.jaltalor.ad.wrapper;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

public class AltInterstitialWrapper extends FullScreenInterstitialWrapper {

    static {
        VMP.classes2Init0(170);
    }

    public AltInterstitialWrapper(String id) {
        super(id, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    protected void loadAd(MMAdFullScreenInterstitial adInstance, MMAdConfig adConfig, MMAdFullScreenInterstitial.FullScreenInterstitialAdListener adListener) {
        // The SDK reports the outcome to the listener the base class passes in, and that listener
        // stores the loaded ad.
        adInstance.load(adConfig, adListener);
    }
}
