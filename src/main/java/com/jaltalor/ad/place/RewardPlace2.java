/*
 * Binds a RewardVideoWrapper to the JL placement so that the reward and the close each take effect
 * at most once per load. load clears the closed and rewarded flags before the inherited prepare,
 * and show runs a RewardAdTask built on the wrapper. The ad callback forwards load, show and error
 * events and logs a success when the ad is cached. It grants the reward through OQ00QOQ only when
 * needReward is set. It sends both close and skip to oQOO0oo, which calls closed and destroys the
 * wrapper.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;

public class RewardPlace2 extends Place {

    private final RewardVideoWrapper wrapper;
    private final boolean needReward;
    /**
     * Cleared by load and set by the first close or skip, so a skip followed by a close runs
     * closed and destroy only once.
     */
    private volatile boolean closed = false;
    /**
     * Cleared by load and set by the first reward, so repeated onAdRewarded events call
     * setRewarded(true) only once.
     */
    private volatile boolean rewarded = false;

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(5);
        }

        @Override
        public void onAdLoaded(String adId) {
            loaded();
        }

        @Override
        public void onAdShown(String adId) {
            shown(access$6600(RewardPlace2.this));
        }

        @Override
        public void onAdError(String adId) {
            failed();
        }

        @Override
        public void onAdClosed(String adId) {
            access$7600(RewardPlace2.this);
        }

        @Override
        public void onAdCached(String adId) {
            // Watched to its end: the reward, when earned, follows.
            LogProducerManager.reportPlace(PlaceName.AD, PlaceState.SUCCESS);
        }

        @Override
        public void onAdRewarded(String adId) {
            // With needReward false the reward event is dropped and setRewarded is never called.
            if (access$5800(RewardPlace2.this)) {
                access$5600(RewardPlace2.this);
            }
        }

        @Override
        public void onAdSkipped(String adId) {
            access$7600(RewardPlace2.this);
        }
    };

    /**
     * The full constructor: the shorter ones pass -1 and false for timeout and extra, and the
     * two-argument one also passes false for needReward.
     */
    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward, int autoCloseTimeout, boolean isExtra) {
        super(Placement.JL, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    static {
        VMP.classes2Init0(228);
    }

    static void access$5600(RewardPlace2 place) {
        place.OQ00QOQ();
    }

    static boolean access$5800(RewardPlace2 place) {
        return place.needReward;
    }

    static RewardVideoWrapper access$6600(RewardPlace2 place) {
        return place.wrapper;
    }

    static void access$7600(RewardPlace2 place) {
        place.oQOO0oo();
    }

    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward) {
        this(wrapper, renderer, needReward, -1, false);
    }

    public RewardPlace2(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false, -1, false);
    }

    public void load() {
        closed = false;
        rewarded = false;
        prepare(wrapper, listener, null);
    }

    private void OQ00QOQ() {
        // Gives the earned reward, once.
        if (rewarded) {
            return;
        }
        rewarded = true;
        setRewarded(true);
    }

    private void oQOO0oo() {
        if (closed) {
            return;
        }
        closed = true;
        // closed is reported before destroy is called on the wrapper.
        closed();
        wrapper.destroy();
    }

    public void show() {
        show(wrapper, new RewardAdTask(wrapper));
    }
}
