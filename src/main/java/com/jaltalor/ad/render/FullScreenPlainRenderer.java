package com.jaltalor.ad.render;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenPlainRenderer extends FullScreenInterstitialCoreRenderer {

    static {
        VMP.classes2Init0(24);
    }

    @Override
    public native void QQ0OoO0(MMFullScreenInterstitialAd ad);

    @Override
    public native void O0oO00o(MMFullScreenInterstitialAd ad);

    private native void OoQQ00O();
}
