/*
 * Ties one InterstitialWrapper to Placement.QP and turns the wrapper's ad events into calls on the
 * inherited Place hooks. load hands the wrapper and listener to prepare, and show hands the
 * wrapper and a new BannerAdTask to the inherited show. Load, show, error and close events map to
 * loaded, shown, failed and closed. Cached and skipped events destroy the wrapper. When the extra
 * flag is set, each close event also calls show on this place again.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.InterstitialRenderer;
import com.jaltalor.ad.wrapper.InterstitialWrapper;

/**
 * Interstitial place fixed to Placement.QP. When its listener's onDismissed is called, show
 * runs again on this place.
 */
public class BannerPlace extends Place {
    /**
     * May be null: the constructor then skips setRenderer, but load and show still pass it on.
     */
    private final com.jaltalor.ad.wrapper.InterstitialWrapper wrapper;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(268);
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
            // extra is the flag given to the constructor and passed up to Place; when it is false,
            // a close ends with closed().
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
            BannerPlace.this.show();
        }

        @Override
        public void onAdSkipped(String name) {
            wrapper.destroy();
        }
    };

    static {
        VMP.classes2Init0(141);
    }

    /**
     * The renderer is attached only when a wrapper is given, so with a null wrapper the renderer
     * goes unused.
     */
    public BannerPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int timeout, boolean extra) {
        super(Placement.QP, timeout, extra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    /**
     * -1 is the timeout every shorter overload falls back to.
     */
    public BannerPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, boolean extra) {
        this(wrapper, renderer, -1, extra);
    }

    public BannerPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    public BannerPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    @Override
    public void load() {
        // The third argument is null, so no IdCallback is given and nothing in this place ever
        // calls clicked().
        prepare(wrapper, listener, null);
    }

    @Override
    public void show() {
        // Each call builds a new task on the same wrapper; when the task runs is left to the
        // inherited show.
        show(wrapper, new BannerAdTask(wrapper));
    }
}
