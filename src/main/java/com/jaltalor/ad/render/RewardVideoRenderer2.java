package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoRenderer2 extends RewardVideoAdRenderer {
    static {
        VMP.classes2Init0(243);
    }

    @Override
    public native void render(MMRewardVideoAd ad);

    @Override
    public native void Qo0oOO0(ViewGroup container);

    @Override
    public native void O0oO00o(MMRewardVideoAd ad);

    @Override
    public native void oQoOQOo();
}
