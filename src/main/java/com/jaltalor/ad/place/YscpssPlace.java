/*
 * Native place for Placement.YSCPSS. Its AdCallback maps load, show, error and close events to the
 * inherited hooks and destroys the wrapper on cached or skipped events. Its IdCallback maps clicks
 * to clicked and closes to closed. load hands both callbacks to prepare, and show comes from
 * NativePlace. extra is passed on to Place, though neither listener here reads it.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.ad.wrapper.NativeAdWrapper;

/**
 * 依赖NativeRenderer
 */
public class YscpssPlace extends NativePlace {
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(163);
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

        // There is no extra check here, so a close never leads to another show.
        @Override
        public void onAdClosed(String name) {
            closed();
        }

        @Override
        public void onAdCached(String name) {
            // The video is over: so is the ad.
            wrapper.destroy();
        }

        @Override
        public void onAdSkipped(String name) {
            wrapper.destroy();
        }
    };

    /**
     * Gives this place its only click reporting, and a second path to closed().
     */
    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(100);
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
        VMP.classes2Init0(261);
    }

    public YscpssPlace(NativeAdWrapper wrapper, NativeRenderer renderer, int timeout, boolean extra) {
        // The renderer is attached by NativePlace only when the wrapper is not null; its visible
        // type is not changed.
        super(Placement.YSCPSS, wrapper, renderer, timeout, extra);
    }

    public YscpssPlace(NativeAdWrapper wrapper, NativeRenderer renderer, boolean extra) {
        this(wrapper, renderer, -1, extra);
    }

    public YscpssPlace(NativeAdWrapper wrapper, NativeRenderer renderer) {
        this(wrapper, renderer, false);
    }

    @Override
    public void load() {
        // Both callbacks go to prepare, unlike YscpPlace, which passes null.
        prepare(wrapper, listener, secondaryListener);
    }
}
