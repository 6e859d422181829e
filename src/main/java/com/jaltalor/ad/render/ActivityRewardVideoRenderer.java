/*
 * Plays a reward video over the current activity and ends it when that activity is destroyed or
 * the video is removed. render records the activity, clears dismissed and registers
 * activityListener with GameSession, then lays a full-screen touch guard once the video shows. A
 * destroy of that activity sets dismissed and posts ActivityRewardTask, which runs OQ00QOQ on the
 * executor. remove and release run OQ00QOQ directly, which unregisters the listener, drops the
 * guard and the activity, and calls dismiss.
 */
package com.jaltalor.ad.render;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adsdk.callback.ActivityCallback;
import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class ActivityRewardVideoRenderer extends RewardVideoRenderer2 {

    private Activity activity;
    /**
     * Read by the touch check; true from removal or the activity's destruction until the next
     * render clears it.
     */
    private volatile boolean dismissed;
    private View touchGuard;

    private final ActivityCallback activityListener = new ActivityCallback() {
        static {
            VMP.classes2Init0(0);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the activity this renderer showed over counts; the destruction of any other
            // activity is ignored.
            if (activity == ActivityRewardVideoRenderer.this.activity) {
                dismissed = true;
                ExecutorManager.post(new ActivityRewardTask(ActivityRewardVideoRenderer.this));
            }
        }
    };

    static {
        VMP.classes2Init0(211);
    }

    @Override
    public void render(MMRewardVideoAd ad) {
        activity = GameSession.getActivity();
        // Reset before the guard is laid, so the guard lets touches through while the new video
        // plays.
        dismissed = false;
        GameSession.addCallback(activityListener);
        super.render(ad);
        // The guard goes up only when the SDK reports the ad as showing.
        if (ready) {
            addTouchGuard();
        }
    }

    @Override
    public void remove(MMRewardVideoAd ad) {
        dismissed = true;
        super.remove(ad);
        OQ00QOQ();
    }

    /** Lays a guard over the video that holds touches back once it is closing. */
    private void addTouchGuard() {
        touchGuard = createTouchGuard();
        activity.addContentView(touchGuard, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean isTouchConsumed(View view, MotionEvent event) {
        return dismissed;
    }

    /**
     * Returns dismissed: false while the video plays, true from its close on.
     */
    public boolean handleTouch(View view, MotionEvent event) { return isTouchConsumed(view, event); }

    /** The video is over: stops watching its activity and tells the listener (ActivityRewardTask). */
    private void OQ00QOQ() {
        // May run more than once (remove, release, a posted ActivityRewardTask); dismiss notifies
        // the listener only on the first call, because it clears ready.
        dismissed = true;
        GameSession.removeCallback(activityListener);
        detach(touchGuard);
        touchGuard = null;
        activity = null;
        dismiss();
    }

    public static void requestClose(ActivityRewardVideoRenderer abstractRewardVideoRenderer) {
        abstractRewardVideoRenderer.OQ00QOQ();
    }

    @NonNull
    private View createTouchGuard() {
        View guard = new View(activity);
        guard.setOnTouchListener(new TouchHandler(this));
        return guard;
    }

    @Override
    public void release() {
        OQ00QOQ();
        super.release();
    }
}
