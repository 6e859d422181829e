package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;

/**
 * 激励类广告
 * 依赖RewardVideoAdRenderer
 */
public class RewardPlace extends Place {
    private final com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper;

    /**
     * Fixed per instance. The two-argument constructor sets it to false.
     */
    private final boolean needReward;
    /**
     * Volatile, so a write from one thread is seen by reads on any other without locking.
     */
    private volatile boolean rewardEarned = false;
    private volatile boolean destroyed = false;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(132);
        }

        @Override
        public native void onAdError(String name);

        @Override
        public native void onAdClosed(String name);

        @Override
        public native void onAdLoaded(String name);

        @Override
        public native void onAdShown(String name);

        @Override
        public native void onAdCached(String name);

        @Override
        public native void onAdRewarded(String name);

        @Override
        public native void onAdSkipped(String name);
    };

    static {
        VMP.classes2Init0(210);
    }

    public RewardPlace(com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer,
                       boolean needReward) {
        // Reward places always use timeout -1 and extra false. Only the wrapper, the renderer and
        // needReward vary.
        super(Placement.JG, -1, false);
        this.wrapper = wrapper;
        // A null wrapper is accepted and leaves the renderer unattached.
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    public RewardPlace(com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false);
    }

    private native void OQ00QOQ();

    private native void oQOO0oo();

    @Override
    public native void Q00O00Q();

    @Override
    public native void oQoOQOo();
}
