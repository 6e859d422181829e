package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.BannerRenderer;
import com.jaltalor.ad.wrapper.BannerAdWrapper;

/**
 * 依赖BannerRenderer
 */
public class HfPlace extends Place {
    /**
     * May be null. In that case no renderer is attached to it.
     */
    private final com.jaltalor.ad.wrapper.BannerAdWrapper wrapper;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(162);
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

        // This has no @Override. It re-enters oQoOQOo on the outer place through showAgain.
        public void onDismissed() {
            showAgain();
        }

        private void showAgain() {
            HfPlace.this.oQoOQOo();
        }

        @Override
        public native void onAdSkipped(String name);
    };

    /**
     * A second listener of a different callback type, held apart from listener and initialised
     * with its own index.
     */
    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(213);
        }

        @Override
        public native void onAdClick(String name);

        @Override
        public native void onAdClose(String name);
    };

    static {
        VMP.classes2Init0(18);
    }

    public HfPlace(BannerAdWrapper wrapper, BannerRenderer renderer, int timeout, boolean extra) {
        // The placement is always HF.
        super(Placement.HF, timeout, extra);
        this.wrapper = wrapper;
        // A null wrapper is accepted, and the renderer then stays unattached.
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    /**
     * No constructor here omits the timeout, so callers must always pass one.
     */
    public HfPlace(BannerAdWrapper wrapper, BannerRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    @Override
    public native void Q00O00Q();

    @Override
    public native void oQoOQOo();
}
