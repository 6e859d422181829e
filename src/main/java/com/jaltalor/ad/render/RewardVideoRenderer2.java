/*
 * Plays a reward video either directly on the game activity or inside a container view laid over
 * the activity's content at full size. The container is taken off its parent before it is added,
 * when a new one is set, and when the video is removed. release also empties the container and
 * forgets it.
 */
package com.jaltalor.ad.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoRenderer2 extends RewardVideoAdRenderer {
    static {
        VMP.classes2Init0(243);
    }

    /**
     * Takes a view off its parent; it does nothing for a null view or one with no parent.
     */
    static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Plays the video over the current activity, in the container given laid over it. */
    @Override
    public void render(MMRewardVideoAd ad) {
        Activity activity = GameSession.getActivity();
        if (container == null) {
            ad.showAd(activity);
        } else {
            detach(container);
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ad.showAd(container);
        }
        // ready follows whether the SDK reports the video on screen just after showAd.
        ready = ad.isShowing();
    }

    @Override
    public void setContainer(ViewGroup container) {
        detach(this.container);
        super.setContainer(container);
    }

    @Override
    public void remove(MMRewardVideoAd ad) {
        super.remove(ad);
        detach(container);
    }

    @Override
    public void release() {
        remove(null);
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
