/*
 * Native place for Placement.YSHF with extra fixed to false. The constructor sets the renderer to
 * TRANSPARENT or OPAQUE by asking the wrapper's isTransparent. The listener maps load, show, error
 * and close events to the inherited hooks and destroys the wrapper on cached or skipped events.
 * load passes no IdCallback to prepare, and show comes from NativePlace.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.ad.wrapper.AdWrapper;

/**
 * 依赖NativeRenderer
 */
public class YshfPlace extends NativePlace {
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(138);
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

    static {
        VMP.classes2Init0(280);
    }

    public YshfPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout) {
        super(Placement.YSHF, wrapper, renderer, timeout, false);
        // Reads the field after super has stored it; the wrapper seen here is the one given to
        // this constructor.
        AdWrapper adWrapper = this.wrapper;
        // With a null wrapper the renderer's visible type is left unset.
        if (adWrapper != null) {
            // Example: a wrapper whose isTransparent returns true gives TRANSPARENT; otherwise the
            // renderer gets OPAQUE.
            if (adWrapper.isTransparent()) {
                renderer.setVisibleType(NativeRenderer.VisibleType.TRANSPARENT);
            } else {
                renderer.setVisibleType(NativeRenderer.VisibleType.OPAQUE);
            }
        }
    }

    public YshfPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer) {
        // -1 is the timeout used when none is given.
        this(wrapper, renderer, -1);
    }

    @Override
    public void load() {
        // The third argument is null, so clicks are not reported from this place.
        prepare(wrapper, listener, null);
    }
}
