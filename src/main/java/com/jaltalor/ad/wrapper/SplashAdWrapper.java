/*
 * Loads a splash ad into a CappedInterceptLayout the wrapper owns and shows that container with a
 * KpContainerRenderer. The load passes interactionListener, so one listener handles both loading
 * and showing. The SDK's onAdShow is what reports the ad loaded, and onError reports a load error.
 * show posts a SplashTask, whose run renders the container and reports it shown. On dismissal the
 * renderer removes the container only while the showing flag is set; the ad is then forgotten and
 * the place told it closed.
 */
package com.jaltalor.ad.wrapper;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashAdWrapper extends AdWrapper {
    /**
     * Built in the constructor and given to the SDK through adConfig on each load, and to the
     * renderer on each render.
     */
    private final CappedInterceptLayout container;
    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private KpContainerRenderer renderer;
    private MMAdSplash splashAd;

    static {
        VMP.classes2Init0(39);
    }

    public SplashAdWrapper(String id) {
        super(id);
        container = new CappedInterceptLayout(App.getContext());
    }

    private final MMAdSplash.SplashAdInteractionListener interactionListener = new MMAdSplash.SplashAdInteractionListener() {
        static {
            VMP.classes2Init0(124);
        }

        @Override
        public void onAdShow() {
            // the SDK has put the ad in our container: ready for the renderer
            notifyLoaded();
        }

        @Override
        public void onAdClicked() {
            notifyClicked();
        }

        @Override
        public void onAdSkip() {
            notifySkipped();
        }

        @Override
        public void onError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }

        @Override
        public void onAdDismissed() {
            if (showing) {
                renderer.remove(container);
            }
            splashAd = null;
            loaded = false;
            notifyClosed();
        }
    };

    public void setRenderer(KpContainerRenderer kpContainerRenderer) {
        // Unlike the other wrappers, nothing is handed to the renderer here: the container reaches
        // it on each render.
        renderer = kpContainerRenderer;
    }

    public static void showSplash(SplashAdWrapper wrapper) {
        wrapper.renderAd();
    }

    private void renderAd() {
        renderer.render(container);
        notifyShown();
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        // A new MMAdSplash is made for each load and kept, so destroy can release it.
        splashAd = new MMAdSplash(App.getContext(), id);
        splashAd.load(adConfig(container), interactionListener);
    }

    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        ExecutorManager.post(new SplashTask(this));
    }

    @Override
    public void destroy() {
        // destroy reports no close, unlike onAdDismissed.
        release(splashAd, false);
        splashAd = null;
        loaded = false;
    }

    @Override
    public String toString() {
        return describe(sdkTag);
    }
}
