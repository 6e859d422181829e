/*
 * Ties one BannerAdWrapper to Placement.HF. The AdCallback maps load, show, error and close events
 * to the inherited hooks and destroys the wrapper on cached or skipped events. The IdCallback maps
 * clicks to clicked and closes to closed. load hands both callbacks to prepare. show hands the
 * wrapper and a new WrapperCallTask to the inherited show. With extra set, an AdCallback close
 * calls show on this place again.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.BannerRenderer;
import com.jaltalor.ad.wrapper.BannerAdWrapper;

/**
 * 依赖BannerRenderer
 */
public class HfPlace extends Place {
    /**
     * May be null: the constructor then skips setRenderer, but load and show still pass it on.
     */
    private final com.jaltalor.ad.wrapper.BannerAdWrapper wrapper;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(162);
        }

        @Override
        public void onAdLoaded(String name) {
            loaded();
        }

        @Override
        public void onAdShown(String name) {
            shown(wrapper);
        }

        @Override
        public void onAdError(String name) {
            failed();
        }

        @Override
        public void onAdClosed(String name) {
            closed();
            // extra comes from the constructor; the two-argument-plus-timeout overload always sets
            // it to false, so no re-show then.
            if (extra) {
                onDismissed();
            }
        }

        @Override
        public void onAdCached(String name) {
            // The video is over: so is the ad.
            wrapper.destroy();
        }

        // This has no @Override. It re-enters show on the outer place through showAgain.
        public void onDismissed() {
            showAgain();
        }

        private void showAgain() {
            HfPlace.this.show();
        }

        @Override
        public void onAdSkipped(String name) {
            wrapper.destroy();
        }
    };

    /**
     * Maps click events to clicked and, alongside the AdCallback, close events to closed.
     */
    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(213);
        }

        @Override
        public void onAdClick(String name) {
            clicked();
        }

        @Override
        public void onAdClose(String name) {
            closed();
        }
    };

    static {
        VMP.classes2Init0(18);
    }

    /**
     * The renderer is attached only when a wrapper is given; timeout and extra go to Place with
     * Placement.HF.
     */
    public HfPlace(BannerAdWrapper wrapper, BannerRenderer renderer, int timeout, boolean extra) {
        super(Placement.HF, timeout, extra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    /**
     * No overload without a timeout exists here, so callers must always give one.
     */
    public HfPlace(BannerAdWrapper wrapper, BannerRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    @Override
    public void load() {
        // Both callbacks go to prepare, so close events can reach closed() through either of them.
        prepare(wrapper, listener, secondaryListener);
    }

    @Override
    public void show() {
        // A new WrapperCallTask is built on the same wrapper on each call.
        show(wrapper, new WrapperCallTask(wrapper));
    }
}
