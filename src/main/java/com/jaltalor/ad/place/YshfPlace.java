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
        public native void onAdLoaded(String name);

        @Override
        public native void onAdShown(String name);

        @Override
        public native void onAdError(String name);

        @Override
        public native void onAdClosed(String name);

        @Override
        public native void onAdCached(String name);

        @Override
        public native void onAdSkipped(String name);
    };

    static {
        VMP.classes2Init0(280);
    }

    /**
     * Extra is always false for this place, and the caller must supply the timeout.
     */
    public YshfPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout) {
        super(Placement.YSHF, wrapper, renderer, timeout, false);
        // Reads the field NativePlace has just set, so the renderer's visible type follows the
        // wrapper's transparency.
        AdWrapper adWrapper = this.wrapper;
        // With a null wrapper, the visible type is left untouched. With a non-null wrapper,
        // renderer must not be null.
        if (adWrapper != null) {
            if (adWrapper.isTransparent()) {
                renderer.setVisibleType(NativeRenderer.VisibleType.TRANSPARENT);
            } else {
                renderer.setVisibleType(NativeRenderer.VisibleType.OPAQUE);
            }
        }
    }

    public YshfPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer) {
        this(wrapper, renderer, -1);
    }

    @Override
    public native void Q00O00Q();
}
