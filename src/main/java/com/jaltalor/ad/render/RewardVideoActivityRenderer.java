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
    public void remove(MMRewardVideoAd ad) {
        super.remove(ad);
        finishVideo();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** Stops watching the activity. */
    private void stopWatchingActivity() {
        if (activity != null) {
            content().setOnHierarchyChangeListener(null);
            GameSession.removeCallback(activityListener);
            activity = null;
        }
    }

    /** The video is up (RewardVideoStartTask). */
    private void notifyStart() {
        if (ready) {
            listener.onStart();
        }
    }

    /** The video has gone (RewardVideoStopTask). */
    private void finishVideo() {
        stopWatchingActivity();
        dismiss();
    }

    public static void triggerLoad(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.finishVideo();
    }

    public static void triggerShow(RewardVideoActivityRenderer rewardVideoActivityRenderer) {
        rewardVideoActivityRenderer.notifyStart();
    }

    /** A view came over the activity: the video, kept on top. */
    public void handleChildAdded(View childView) {
        if (video == null) {
            video = childView;
        }
        childView.bringToFront();
        ExecutorManager.post(new RewardVideoStartTask(this));
    }

    @Override
    public void release() {
        finishVideo();
        super.release();
    }
}
