package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;

public class SecondaryRewardPlace extends Place {

    private final RewardVideoWrapper wrapper;
    private final boolean needReward;
    private static volatile boolean initialized;

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward, int autoCloseTimeout, boolean isExtra) {
        super(Placement.JG, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward) {
        this(wrapper, renderer, needReward, -1, false);
    }

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false, -1, false);
    }

    static {
        VMP.classes2Init0(282);
    }

    static AdCallback access$5600(SecondaryRewardPlace place) {
        return place.listener;
    }

    static boolean access$5800(SecondaryRewardPlace place) {
        return place.needReward;
    }

    static boolean access$6600(boolean value) {
        initialized = value;
        return value;
    }

    static RewardVideoWrapper access$7600(SecondaryRewardPlace place) {
        return place.wrapper;
    }

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(77);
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
        public native void onAdRewarded(String adId);

        @Override
        public native void onAdSkipped(String adId);
    };

    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(223);
        }

        @Override
        public native void onAdClick(String adId);

        @Override
        public native void onAdClose(String adId);
    };

    public native void Q00O00Q();

    public native void oQoOQOo();
}
