/*
 * Plays a reward video over the current activity and sets ready from the SDK's showing state.
 * remove closes the ad when one is given and dismisses. The container passed to setContainer is
 * only stored here.
 */
package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoAdRenderer extends BaseAdRenderer<MMRewardVideoAd> {
    protected ViewGroup container;

    static {
        VMP.classes2Init0(265);
    }

    @Override
    public void remove(MMRewardVideoAd rewardAd) {
        // release passes null, so only the dismiss runs.
        if (rewardAd != null) {
            rewardAd.close();
        }
        dismiss();
    }

    /** Plays the video over the current activity. */
    @Override
    public void render(MMRewardVideoAd rewardAd) {
        rewardAd.showAd(GameSession.getActivity());
        ready = rewardAd.isShowing();
    }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void release() {
        remove(null);
        container = null;
    }
}
