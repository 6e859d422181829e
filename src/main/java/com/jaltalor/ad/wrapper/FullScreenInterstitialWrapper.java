/*
 * Base for full-screen interstitial wrappers. Subclasses decide how loadAd starts the SDK load,
 * while this class keeps the loaded ad, its listeners and its renderer. A successful load releases
 * the previous ad, stores the new one, attaches interactionListener to it and reports loaded. show
 * checks readiness and posts an AdShowRunnable; performShow is the static entry that renders the
 * stored ad. Both exits end in dropAndNotifyClosed: the SDK's onAdClosed, which first has the
 * renderer remove the ad, and the renderer's own stop callback.
 */
package com.jaltalor.ad.wrapper;

import androidx.annotation.NonNull;

import com.adsdk.callback.SdkCallback;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.render.FullScreenInterstitialRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public abstract class FullScreenInterstitialWrapper extends AdWrapper {

    /**
     * Label given by the subclass; in this class only toString reads it.
     */
    private final String tag;
    /**
     * Set through setRenderer, which must run before an ad is shown or closed, since both paths
     * call it.
     */
    protected FullScreenInterstitialRenderer renderer;
    private MMFullScreenInterstitialAd fullScreenAd;

    static {
        VMP.classes2Init0(244);
    }

    public FullScreenInterstitialWrapper(String id, String tag) {
        super(id);
        this.tag = tag;
    }

    /**
     * Handed to the renderer in setRenderer so it can report when it stops the ad itself.
     */
    private final SdkCallback sdkCallback = new SdkCallback() {
        static {
            VMP.classes2Init0(93);
        }

        @Override
        public void onStop() {
            // the renderer took the ad off
            dropAndNotifyClosed();
        }
    };

    private void dropAndNotifyClosed() {
        // the ad is gone: drop it and tell the place once
        release(fullScreenAd, false);
        fullScreenAd = null;
        loaded = false;
        notifyClosed();
    }

    /**
     * Implementations must pass loadListener to the SDK's load, or the loaded ad never reaches
     * this class.
     */
    protected abstract void loadAd(MMAdFullScreenInterstitial adInstance, MMAdConfig adConfig, MMAdFullScreenInterstitial.FullScreenInterstitialAdListener loadListener);

    public static void performShow(FullScreenInterstitialWrapper wrapper) {
        wrapper.renderAd();
    }

    private void renderAd() {
        renderer.render(fullScreenAd);
    }

    private final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener loadListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        static {
            VMP.classes2Init0(79);
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            // Releases an ad from an earlier load first, so only one loaded ad is held at a time.
            release(fullScreenAd, false);
            fullScreenAd = fullScreenInterstitialAd;
            // Without this the SDK's show, click, skip and close events would not reach the
            // wrapper.
            fullScreenInterstitialAd.setInteractionListener(interactionListener);
            notifyLoaded();
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }
    };

    private final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener interactionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
        static {
            VMP.classes2Init0(250);
        }

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            notifyClicked();
        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            notifyShown();
        }

        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            notifySkipped();
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            // The renderer takes its view off while the ad is still known, and only then is the ad
            // dropped.
            renderer.remove(fullScreenInterstitialAd);
            dropAndNotifyClosed();
        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            // A finished video is reported through callback.onAdCached with the ad id, not through
            // a notify method.
            callback.onAdCached(id);
        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int code, String message) {
            notifyShowError(message);
        }
    };

    @NonNull
    @Override
    public String toString() {
        return describe(tag);
    }

    @Override
    public boolean isReady() {
        // a loaded ad that is not on screen yet
        return fullScreenAd != null && !fullScreenAd.isShowing();
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        // adConfig(null): no container is given to the SDK for a full-screen ad.
        loadAd(new MMAdFullScreenInterstitial(App.getContext(), id), adConfig(null), loadListener);
    }

    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        // Rendering happens later, when the posted AdShowRunnable runs.
        ExecutorManager.post(new AdShowRunnable(this));
    }

    @Override
    public void destroy() {
        // destroy also reports the place closed, even when no ad was loaded.
        dropAndNotifyClosed();
    }

    public void setRenderer(FullScreenInterstitialRenderer renderer) {
        this.renderer = renderer;
        renderer.setListener(sdkCallback);
    }

}
