package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;

/**
 * 依赖NativeRenderer
 */
public class YscpPlace extends NativePlace {
    /**
     * This listener overrides only four callbacks.
     */
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(202);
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
        VMP.classes2Init0(303);
    }

    /**
     * NativePlace stores the wrapper and attaches the renderer. Only the placement, YSCP, is fixed
     * here.
     */
    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, int timeout,
                     boolean extra) {
        super(Placement.YSCP, wrapper, renderer, timeout, extra);
    }

    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer, boolean extra) {
        // Defaults: timeout -1 here, then extra false through the chain.
        this(wrapper, renderer, -1, extra);
    }

    public YscpPlace(com.jaltalor.ad.wrapper.NativeAdWrapper wrapper, NativeRenderer renderer) {
        this(wrapper, renderer, false);
    }

    @Override
    public native void Q00O00Q();
}
