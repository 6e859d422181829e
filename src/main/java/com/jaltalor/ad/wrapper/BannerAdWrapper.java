/*
 * Loads a banner through the mediation SDK and shows it with a BannerRenderer, inside a
 * CappedInterceptLayout the wrapper owns. setRenderer must be called before show or dismissal,
 * because both paths use the renderer and it receives the container there. A load keeps the first
 * banner returned, after releasing any earlier one. show posts a BannerTask, which calls
 * refreshBanner to render the banner with actionListener attached. On dismissal the renderer
 * removes the banner, the ad is released and the place is told it closed.
 */
package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.BannerRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerAdWrapper extends AdWrapper {

    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private BannerRenderer renderer;
    private MMBannerAd bannerAd;

    static {
        VMP.classes2Init0(44);
    }

    public BannerAdWrapper(String id) {
        super(id);
    }

    private final MMAdBanner.BannerAdListener bannerListener = new MMAdBanner.BannerAdListener() {
        static {
            VMP.classes2Init0(190);
        }

        @Override
        public void onBannerAdLoadError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> list) {
            // Any banner from an earlier load is released before the new one replaces it; only the
            // first banner in the list is kept.
            drop(false);
            bannerAd = list.get(0);
            notifyLoaded();
        }
    };

    private final MMBannerAd.AdBannerActionListener actionListener = new MMBannerAd.AdBannerActionListener() {
        static {
            VMP.classes2Init0(310);
        }

        @Override
        public void onAdClicked() {
            notifyClicked();
        }

        @Override
        public void onAdDismissed() {
            // Order matters here: the renderer is told while bannerAd is still set, before drop
            // clears it to null.
            onAction();
            drop(true);
            notifyClosed();
        }

        @Override
        public void onAdRenderFail(int code, String message) {
            notifyShowError(message);
        }

        @Override
        public void onAdShow() {
            notifyShown();
        }

        public void onAction() {
            notifyRenderer();
        }

        private void notifyRenderer() {
            renderer.remove(new Pair<>(bannerAd, null));
        }
    };

    /**
     * One view per wrapper, given to the renderer in setRenderer and to adConfig on every load, so
     * the SDK and the renderer work on the same container.
     */
    private final ViewGroup container = new CappedInterceptLayout(App.getContext());

    private void showBanner() {
        renderer.render(new Pair<>(bannerAd, this.actionListener));
    }

    public void refreshBanner() {
        showBanner();
    }

    public void setRenderer(BannerRenderer bannerRenderer) {
        renderer = bannerRenderer;
        bannerRenderer.setContainer(container);
    }

    @Override
    public boolean isReady() {
        // a loaded banner stays ready: a refresh shows it again
        return bannerAd != null;
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        new MMAdBanner(App.getContext(), id).load(adConfig(container), bannerListener);
    }

    @Override
    public void destroy() {
        drop(false);
    }

    /**
     * The closed flag is passed on to release; bannerAd and loaded are cleared either way.
     */
    private void drop(boolean closed) {
        release(bannerAd, closed);
        bannerAd = null;
        loaded = false;
    }

    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        // Rendering happens later, in the posted BannerTask, not on this call.
        ExecutorManager.post(new BannerTask(this));
    }

    @NonNull
    @Override
    public String toString() {
        return describe(sdkTag);
    }
}
