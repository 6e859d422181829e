/*
 * Ties one AltInterstitialWrapper to Placement.BPSS. It reports events through two callbacks: the
 * AdCallback maps load, show, error and close events to the inherited hooks and destroys the
 * wrapper on cached or skipped events. The IdCallback maps clicks to clicked and also maps its own
 * close events to closed. load passes both callbacks to prepare. show hands the wrapper and a new
 * WrapperTask to the inherited show. With extra set, an AdCallback close also calls show on this
 * place again.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.FullScreenInterstitialCoreRenderer;
import com.jaltalor.ad.wrapper.AltInterstitialWrapper;

/**
 * 依赖FullScreenInterstitialCoreRenderer
 */
public class BpssPlace extends Place {
    /**
     * May be null: the constructor then skips setRenderer, but load and show still pass it on.
     */
    private final com.jaltalor.ad.wrapper.AltInterstitialWrapper wrapper;

    /**
     * Its onDismissed re-enters show on the outer place, so a dismissal leads to another
     * show call.
     */
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(295);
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
            // Only the AdCallback close checks extra; a close through secondaryListener never
            // re-shows.
            if (extra) {
                onDismissed();
            }
        }

        @Override
        public void onAdCached(String name) {
            // The video is over: so is the ad.
            wrapper.destroy();
        }

        public void onDismissed() {
            showAgain();
        }

        private void showAgain() {
            BpssPlace.this.show();
        }

        @Override
        public void onAdSkipped(String name) {
            wrapper.destroy();
        }
    };

    /**
     * Gives this place its only path to clicked(); it is handed to prepare as the third argument.
     */
    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(259);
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
        VMP.classes2Init0(81);
    }

    /**
     * The renderer is attached only when the wrapper is not null; timeout and extra go to Place
     * along with Placement.BPSS.
     */
    public BpssPlace(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, int timeout,
                     boolean extra) {
        super(Placement.BPSS, timeout, extra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    public BpssPlace(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, boolean extra) {
        this(wrapper, renderer, -1, extra);
    }

    public BpssPlace(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    public BpssPlace(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    @Override
    public void load() {
        // Both callbacks go in together, so clicks and closes can arrive through either one.
        prepare(wrapper, listener, secondaryListener);
    }

    @Override
    public void show() {
        // A new WrapperTask is built on each call; it carries the same wrapper every time.
        show(wrapper, new WrapperTask(wrapper));
    }
}
