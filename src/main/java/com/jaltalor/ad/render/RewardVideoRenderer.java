package com.jaltalor.ad.render;

import android.view.View;
import android.view.ViewGroup;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoRenderer extends RewardVideoAdRenderer {
    static {
        VMP.classes2Init0(229);
    }

    /** Plays the video in the container given, else where its parent plays it. */
    @Override
    public void render(MMRewardVideoAd rewardAd) {
        if (container == null) {
            super.render(rewardAd);
            return;
        }
        rewardAd.showAd(container);
        ready = rewardAd.isShowing();
        if (ready) {
            container.setVisibility(View.VISIBLE);
            container.bringToFront();
        }
    }

    /** The container stays hidden until a video plays in it. */
    @Override
    public void setContainer(ViewGroup container) {
        super.setContainer(container);
        container.setVisibility(View.GONE);
    }

    @Override
    public void remove(MMRewardVideoAd rewardAd) {
        super.remove(rewardAd);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
