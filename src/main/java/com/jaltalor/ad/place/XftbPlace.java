/*
 * Ties one TemplateAdWrapper to Placement.XFTB. The AdCallback maps load, show, error and close
 * events to the inherited hooks and destroys the wrapper on cached or skipped events. The
 * IdCallback maps clicks to clicked and closes to closed. load hands both callbacks to prepare.
 * show hands the wrapper and a new SplashAdTask to the inherited show. With extra set, an
 * AdCallback close calls show on this place again.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.TemplateRenderer;
import com.jaltalor.ad.wrapper.TemplateAdWrapper;

/**
 * 依赖TemplateRenderer
 */
public class XftbPlace extends Place {
    /**
     * May be null: the constructor then skips setRenderer, but load and show still pass it on.
     */
    private final com.jaltalor.ad.wrapper.TemplateAdWrapper wrapper;

    /**
     * Its onDismissed re-enters show on the outer place.
     */
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(72);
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
            // Only this close path checks extra; a close through secondaryListener never re-shows.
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
            XftbPlace.this.show();
        }

        @Override
        public void onAdSkipped(String name) {
            wrapper.destroy();
        }
    };

    /**
     * This place's only path to clicked(); it goes to prepare as the third argument.
     */
    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(195);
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
        VMP.classes2Init0(148);
    }

    /**
     * The renderer is attached only when a wrapper is given; timeout and extra go to Place with
     * Placement.XFTB.
     */
    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer, int timeout, boolean extra) {
        super(Placement.XFTB, timeout, extra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    /**
     * It falls back to a timeout of -1 and extra false through the three-argument overload.
     */
    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer) {
        this(wrapper, renderer, -1);
    }

    @Override
    public void load() {
        // Both callbacks go in, so closes can reach closed() through either one.
        prepare(wrapper, listener, secondaryListener);
    }

    @Override
    public void show() {
        // A SplashAdTask built on this wrapper; its run calls wrapper.show.
        show(wrapper, new SplashAdTask(wrapper));
    }
}
