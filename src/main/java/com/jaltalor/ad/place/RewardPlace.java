/*
 * Shows a rewarded video for Placement.JG and settles the reward when the showing ends. load
 * clears rewardEarned and destroyed before prepare, so each load starts a new round. onAdRewarded
 * sets rewardEarned, and either a close or a skip ends the round through finishShowing.
 * finishShowing runs once per round: it sets the reward, calls closed, then destroys the wrapper.
 * A cached event only logs a success event.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;

/**
 * 激励类广告
 * 依赖RewardVideoAdRenderer
 */
public class RewardPlace extends Place {
    private final com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper;

    /**
     * When false, setRewarded always gets false, however the video ends.
     */
    private final boolean needReward;
    /**
     * Set only by onAdRewarded and cleared by load; read once per round in grantReward.
     */
    private volatile boolean rewardEarned = false;
    /**
     * Guards finishShowing so that a close and a skip in the same round end it only once.
     */
    private volatile boolean destroyed = false;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(132);
        }

        @Override
        public void onAdError(String name) {
            failed();
        }

        @Override
        public void onAdClosed(String name) {
            finishShowing();
        }

        @Override
        public void onAdLoaded(String name) {
            loaded();
        }

        @Override
        public void onAdShown(String name) {
            shown(wrapper);
        }

        @Override
        public void onAdCached(String name) {
            // Watched to its end: the reward, when earned, follows.
            LogProducerManager.reportPlace(PlaceName.AD, PlaceState.SUCCESS);
        }

        @Override
        public void onAdRewarded(String name) {
            rewardEarned = true;
        }

        @Override
        public void onAdSkipped(String name) {
            finishShowing();
        }
    };

    static {
        VMP.classes2Init0(210);
    }

    public RewardPlace(com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer,
                       boolean needReward) {
        // The timeout is fixed at -1 and extra at false; this listener never checks extra anyway,
        // so a close never re-shows.
        super(Placement.JG, -1, false);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    public RewardPlace(com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false);
    }

    private void grantReward() {
        // Gives the reward only when it was earned and asked for (the wrapper reports it).
        setRewarded(needReward && rewardEarned);
    }

    /**
     * Example: a reward event followed by a close gives setRewarded(needReward), then closed(); a
     * skip after that finds destroyed true and does nothing.
     */
    private void finishShowing() {
        // Ends the showing once: the reward, then the close.
        if (destroyed) {
            return;
        }
        // Set before the steps below, so a second close or skip returns at once.
        destroyed = true;
        // The reward is settled before closed(), so anything reacting to the close already sees
        // the outcome.
        grantReward();
        closed();
        wrapper.destroy();
    }

    @Override
    public void load() {
        // Both flags are reset before prepare, so a reward or an ended round from the last load
        // cannot carry over.
        rewardEarned = false;
        destroyed = false;
        prepare(wrapper, listener, null);
    }

    @Override
    public void show() {
        // A new RewardAdTask is built on the same wrapper on each call.
        show(wrapper, new RewardAdTask(wrapper));
    }
}
