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
        public native void onAdLoaded(String name);

        @Override
        public native void onAdShown(String name);

        @Override
        public native void onAdError(String name);

        @Override
        public native void onAdClosed(String name);
    };

    static {
        VMP.classes2Init0(58);
    }

    /**
     * This is the only constructor. Extra is always false, and the timeout must be given.
     */
    public YsblPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout) {
        super(Placement.YSBL, wrapper, renderer, timeout, false);
        // Always opaque, whatever the wrapper. The renderer must be non-null even when the wrapper
        // is null.
        renderer.setVisibleType(NativeRenderer.VisibleType.OPAQUE);
    }

    @Override
    public native void Q00O00Q();
}
