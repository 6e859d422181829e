package com.jaltalor.ad.render;

import android.app.Activity;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class ActivityRewardRenderer extends RewardVideoRenderer2 {

    private Activity activity;

    static {
        VMP.classes2Init0(126);
    }

    @Override
    public void render(MMRewardVideoAd ad) {
        activity = GameSession.getActivity();
        super.render(ad);
    }

    /** When the activity the video played over is finishing, the video has gone with it: nothing to close. */
    @Override
    public void remove(MMRewardVideoAd ad) {
        if (activity != null && activity.isFinishing()) {
            dismiss();
        } else {
            super.remove(ad);
        }
        clearActivity();
    }

    private void clearActivity() {
        activity = null;
    }

    @Override
    public void release() {
        super.release();
        clearActivity();
    }
}
