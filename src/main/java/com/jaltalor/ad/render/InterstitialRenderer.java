package com.jaltalor.ad.render;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class InterstitialRenderer extends FullScreenInterstitialRenderer {
    static {
        VMP.classes2Init0(60);
    }

    @Override
    public native void QQ0OoO0(MMFullScreenInterstitialAd ad);
}
