package com.jaltalor.ad.render;

import android.app.Activity;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class ActivityRewardRenderer extends RewardVideoRenderer2 {

    private Activity activity;

    static {
        VMP.classes2Init0(126);
    }

    @Override
    public native void render(MMRewardVideoAd ad);

    @Override
    public native void O0oO00o(MMRewardVideoAd ad);

    private native void O00o0oQ();

    @Override
    public native void oQoOQOo();
}
