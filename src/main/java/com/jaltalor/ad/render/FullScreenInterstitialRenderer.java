package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public abstract class FullScreenInterstitialRenderer extends BaseAdRenderer<MMFullScreenInterstitialAd> {
    static {
        VMP.classes2Init0(43);
    }

    @Override
    public native void O0oO00o(MMFullScreenInterstitialAd ad);

    @Override
    public native void render(MMFullScreenInterstitialAd ad);

    private void renderAdInternal(MMFullScreenInterstitialAd ad) { QQ0OoO0(ad); }

    @Override
    public native void Qo0oOO0(ViewGroup container);

    public native void o00oQo0();

    public void showAd(MMFullScreenInterstitialAd ad) { renderAdInternal(ad); }

    @Override
    public native void oQoOQOo();

    public abstract void QQ0OoO0(MMFullScreenInterstitialAd ad);
}
