package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public abstract class FullScreenInterstitialRenderer extends BaseAdRenderer<MMFullScreenInterstitialAd> {
    protected ViewGroup container;

    static {
        VMP.classes2Init0(43);
    }

    @Override
    public void O0oO00o(MMFullScreenInterstitialAd ad) {
        if (ad != null) {
            ad.close();
        }
        o00oQo0();
    }

    @Override
    public void render(MMFullScreenInterstitialAd ad) {
        ExecutorManager.post(new FullScreenShowTask(this, ad));
    }

    private void renderAdInternal(MMFullScreenInterstitialAd ad) { QQ0OoO0(ad); }

    @Override
    public void Qo0oOO0(ViewGroup container) {
        this.container = container;
    }

    /** The ad has gone (also DelayedRunnable's job). */
    public void o00oQo0() {
        dismiss();
    }

    public void showAd(MMFullScreenInterstitialAd ad) { renderAdInternal(ad); }

    @Override
    public void oQoOQOo() {
        O0oO00o(null);
        container = null;
    }

    public abstract void QQ0OoO0(MMFullScreenInterstitialAd ad);
}
