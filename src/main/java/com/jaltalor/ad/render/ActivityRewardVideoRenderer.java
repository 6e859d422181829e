package com.jaltalor.ad.render;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.adsdk.callback.ActivityCallback;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class ActivityRewardVideoRenderer extends RewardVideoRenderer2 {

    private Activity activity;
    private volatile boolean dismissed;

    private final ActivityCallback activityListener = new ActivityCallback() {
        static {
            VMP.classes2Init0(0);
        }

        @Override
        public native void onActivityDestroyed(Activity activity);
    };

    static {
        VMP.classes2Init0(211);
    }

    @Override
    public native void render(MMRewardVideoAd ad);

    @Override
    public native void O0oO00o(MMRewardVideoAd ad);

    private native void QQ0OoO0();

    private boolean isTouchConsumed(View view, MotionEvent event) {
        return dismissed;
    }

    public boolean handleTouch(View view, MotionEvent event) { return isTouchConsumed(view, event); }

    private native void OQ00QOQ();

    public static void requestClose(ActivityRewardVideoRenderer abstractRewardVideoRenderer) {
        abstractRewardVideoRenderer.OQ00QOQ();
    }

    @NonNull
    private native View OoQQ00O();

    @Override
    public native void oQoOQOo();
}
