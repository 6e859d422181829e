package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.ad.wrapper.SplashAdWrapper;

public class ProxyPlace extends Place {

    private final SplashAdWrapper wrapper;


    public ProxyPlace(SplashAdWrapper wrapper, KpContainerRenderer renderer, int autoCloseTimeout, boolean isExtra) {
        super(Placement.KP, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    static SplashAdWrapper access$5600(ProxyPlace place) {
        return place.wrapper;
    }

    public ProxyPlace(SplashAdWrapper wrapper, KpContainerRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    static {
        VMP.classes2Init0(51);
    }

    protected final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(311);
        }

        @Override
        public native void onAdLoaded(String adId);

        @Override
        public native void onAdShown(String adId);

        @Override
        public native void onAdError(String adId);

        @Override
        public native void onAdClosed(String adId);

        @Override
        public native void onAdCached(String adId);

        private void closeOuter() {
            ProxyPlace.this.oQoOQOo();
        }

        public void onEvent() {
            closeOuter();
        }

        @Override
        public native void onAdSkipped(String adId);
    };

    private final IdCallback secondaryListener = new IdCallback() {


        static {
            VMP.classes2Init0(208);
        }

        @Override
        public native void onAdClick(String adId);

        @Override
        public native void onAdClose(String adId);
    };

    public native void Q00O00Q();

    public native void oQoOQOo();
}
