package com.jaltalor.ad.render;

import android.app.Activity;
import android.view.View;

import com.adsdk.callback.ActivityCallback;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoActivityRenderer extends RewardVideoRenderer2 {

    private Activity activity;

    private final ActivityCallback activityListener = new ActivityCallback() {
        static {
            VMP.classes2Init0(174);
        }

        @Override
        public native void onActivityDestroyed(Activity activity);
    };

    static {
        VMP.classes2Init0(87);
    }

    @Override
    public native void render(MMRewardVideoAd ad);

    @Override
    public native void O0oO00o(MMRewardVideoAd ad);

    private native void QQ0OoO0();

    private native void OQ00QOQ();

    private native void OoQQ00O();

    public static void triggerLoad(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.OoQQ00O();
    }

    public static void triggerShow(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.OQ00QOQ();
    }

    public native void oOoooo0(View childView);

    @Override
    public native void oQoOQOo();
}
