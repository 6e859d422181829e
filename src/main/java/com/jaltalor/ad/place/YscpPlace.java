/*
 * Native place for Placement.YSCP that takes extra from its caller. Its only listener maps load,
 * show, error and close events to loaded, shown, failed and closed, and it never re-shows or
 * destroys the wrapper itself. load passes no IdCallback to prepare, and show comes from
 * NativePlace.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;

/**
 * 依赖NativeRenderer
 */
public class YscpPlace extends NativePlace {
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(202);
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
        }
    };

    static {
        VMP.classes2Init0(303);
    }

    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout,
                     boolean extra) {
        // timeout and extra go straight to NativePlace; the renderer's visible type is left as it
        // is.
        super(Placement.YSCP, wrapper, renderer, timeout, extra);
    }

    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, boolean extra) {
        // -1 is the timeout the shorter overloads fall back to.
        this(wrapper, renderer, -1, extra);
    }

    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer) {
        this(wrapper, renderer, false);
    }

    @Override
    public void load() {
        // With a null third argument, click events have no path to clicked().
        prepare(wrapper, listener, null);
    }
}
