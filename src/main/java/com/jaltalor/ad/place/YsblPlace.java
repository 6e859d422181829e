/*
 * Native place for Placement.YSBL. It always sets the renderer to OPAQUE and never re-shows on
 * close. Its listener maps load, show, error and close events to the inherited hooks. load gives
 * prepare no IdCallback, so clicks are never reported.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;

/**
 * 依赖NativeRenderer
 */
public class YsblPlace extends NativePlace {
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(76);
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
        VMP.classes2Init0(58);
    }

    public YsblPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout) {
        super(Placement.YSBL, wrapper, renderer, timeout, false);
        // Unlike the wrapper, the renderer gets no null check, so it must not be null.
        renderer.setVisibleType(NativeRenderer.VisibleType.OPAQUE);
    }

    @Override
    public void load() {
        // The third argument is null, so nothing here calls clicked().
        prepare(wrapper, listener, null);
    }
}
