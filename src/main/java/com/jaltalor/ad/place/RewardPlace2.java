package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;

public class RewardPlace2 extends Place {

    private final RewardVideoWrapper wrapper;
    private final boolean needReward;
    private volatile boolean closed = false;
    private volatile boolean rewarded = false;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(5);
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

    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward, int autoCloseTimeout, boolean isExtra) {
        super(Placement.JL, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    static {
        VMP.classes2Init0(228);
    }

    static void access$5600(RewardPlace2 place) {
        place.OQ00QOQ();
    }

    static boolean access$5800(RewardPlace2 place) {
        return place.needReward;
    }

    static RewardVideoWrapper access$6600(RewardPlace2 place) {
        return place.wrapper;
    }

    static void access$7600(RewardPlace2 place) {
        place.oQOO0oo();
    }

    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward) {
        this(wrapper, renderer, needReward, -1, false);
    }

    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false, -1, false);
    }

    public native void Q00O00Q();

    private native void OQ00QOQ();

    private native void oQOO0oo();

    public native void oQoOQOo();
}
