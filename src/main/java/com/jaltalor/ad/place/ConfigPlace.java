package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.InterstitialRenderer;
import com.jaltalor.ad.wrapper.InterstitialWrapper;

public class ConfigPlace extends Place {

    private final InterstitialWrapper wrapper;

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int autoCloseTimeout, boolean isExtra) {
        super(Placement.QPSS, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if(wrapper != null){
            wrapper.setRenderer(renderer);
        }
    }

    static InterstitialWrapper access$5600(ConfigPlace place) {
        return place.wrapper;
    }

    static AdCallback access$5800(ConfigPlace place) {
        return place.listener;
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer,boolean isExtra) {
        this(wrapper, renderer, -1, isExtra);
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int autoCloseTimeout) {
        this(wrapper, renderer, autoCloseTimeout, false);
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    static {
        VMP.classes2Init0(237);
    }

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(10);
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

        @Override
        public native void onAdSkipped(String adId);
    };

    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(17);
        }

        @Override
        public native void onAdClick(String adId);

        @Override
        public native void onAdClose(String adId);
    };

    public native void Q00O00Q();

    public native void oQoOQOo();
}
