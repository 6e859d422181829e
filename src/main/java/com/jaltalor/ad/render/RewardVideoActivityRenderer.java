package com.jaltalor.ad.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.callback.ActivityCallback;
import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoActivityRenderer extends RewardVideoRenderer2 {

    private Activity activity;

    /** The view that came over the activity with the video: only its going ends the video. */
    View video;

    private final ActivityCallback activityListener = new ActivityCallback() {
        static {
            VMP.classes2Init0(174);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == RewardVideoActivityRenderer.this.activity) {
                ExecutorManager.post(new RewardVideoStopTask(RewardVideoActivityRenderer.this));
            }
        }
    };

    static {
        VMP.classes2Init0(87);
    }

    /** Plays the video and watches its activity: views coming and going over it, its end. */
    @Override
    public void render(MMRewardVideoAd ad) {
        activity = GameSession.getActivity();
        GameSession.addCallback(activityListener);
        video = null;
        content().setOnHierarchyChangeListener(new HierarchyChangeListener(this));
        super.render(ad);
    }

    @Override
    public void O0oO00o(MMRewardVideoAd ad) {
        super.O0oO00o(ad);
        OoQQ00O();
    }

    private ViewGroup content() {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Stops watching the activity. */
    private void QQ0OoO0() {
        if (activity != null) {
            content().setOnHierarchyChangeListener(null);
            GameSession.removeCallback(activityListener);
            activity = null;
        }
    }

    /** The video is up (RewardVideoStartTask). */
    private void OQ00QOQ() {
        if (ready) {
            listener.onStart();
        }
    }

    /** The video has gone (RewardVideoStopTask). */
    private void OoQQ00O() {
        QQ0OoO0();
        dismiss();
    }

    public static void triggerLoad(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.OoQQ00O();
    }

    public static void triggerShow(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.OQ00QOQ();
    }

    /** A view came over the activity: the video, kept on top. */
    public void oOoooo0(View childView) {
        if (video == null) {
            video = childView;
        }
        childView.bringToFront();
        ExecutorManager.post(new RewardVideoStartTask(this));
    }

    @Override
    public void oQoOQOo() {
        OoQQ00O();
        super.oQoOQOo();
    }
}
