package com.jaltalor.ad.render;

import com.miui.zeus.mimo.sdk.p6;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenMimoRenderer extends FullScreenInterstitialCoreRenderer {

    p6 sdkSession;

    static {
        VMP.classes2Init0(1);
    }

    @Override
    public native void QQ0OoO0(MMFullScreenInterstitialAd ad);

    @Override
    public native void oQoOQOo();

    private native void OoQO0O0(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

    @Override
    public native void O0oO00o(MMFullScreenInterstitialAd ad);

    private native void OoQQ00O();

    private native void oOoooo0();
}
