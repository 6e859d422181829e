package com.jaltalor.ad.render;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenInterstitialCoreRenderer extends FullScreenInterstitialRenderer {

    static {
        VMP.classes2Init0(142);
    }

    @Override
    public native void QQ0OoO0(MMFullScreenInterstitialAd ad);
}
