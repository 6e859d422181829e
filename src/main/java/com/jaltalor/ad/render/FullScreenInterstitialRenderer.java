/*
 * Base of the full-screen interstitial renderers. render only posts a FullScreenShowTask, which
 * later calls showAd and so the subclass's display, so ready is not yet set when render returns.
 * remove closes the ad if one is given and then calls markClosed, which dismisses.
 */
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
    public void remove(MMFullScreenInterstitialAd ad) {
        // release passes null, so the close is skipped while the stop is still reported.
        if (ad != null) {
            ad.close();
        }
        markClosed();
    }

    @Override
    public void render(MMFullScreenInterstitialAd ad) {
        ExecutorManager.post(new FullScreenShowTask(this, ad));
    }

    private void renderAdInternal(MMFullScreenInterstitialAd ad) { display(ad); }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /** The ad has gone (also DelayedRunnable's job). */
    public void markClosed() {
        dismiss();
    }

    public void showAd(MMFullScreenInterstitialAd ad) { renderAdInternal(ad); }

    @Override
    public void release() {
        remove(null);
        container = null;
    }

    public abstract void display(MMFullScreenInterstitialAd ad);
}
