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
    private final com.jaltalor.ad.wrapper.TemplateAdWrapper wrapper;

    /**
     * Its onDismissed re-enters oQoOQOo on the outer place.
     */
    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(72);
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

        public void onDismissed() {
            showAgain();
        }

        private void showAgain() {
            XftbPlace.this.oQoOQOo();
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
            VMP.classes2Init0(195);
        }

        @Override
        public native void onAdClick(String name);

        @Override
        public native void onAdClose(String name);
    };

    static {
        // Runs once at class initialisation, before any instance exists.
        VMP.classes2Init0(148);
    }

    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer, int timeout, boolean extra) {
        // The placement is always XFTB.
        super(Placement.XFTB, timeout, extra);
        this.wrapper = wrapper;
        // A null wrapper is accepted, and the renderer then stays unattached.
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer, int timeout) {
        this(wrapper, renderer, timeout, false);
    }

    public XftbPlace(TemplateAdWrapper wrapper, TemplateRenderer renderer) {
        // Defaults: timeout -1 here, then extra false through the three-argument constructor.
        this(wrapper, renderer, -1);
    }

    @Override
    public native void Q00O00Q();

    @Override
    public native void oQoOQOo();
}
