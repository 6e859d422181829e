/*
 * Binds a RewardVideoWrapper to the JG placement and uses the static initialized flag to allow one
 * such ad on screen across all instances. The ad callback sets the flag when an ad is shown and
 * clears it on an error or a close. While another instance's ad is up, show fails with
 * SHOW_FAILED. load hands the wrapper and both callbacks to the inherited prepare; show runs a
 * PopupAdTask. A reward counts only with needReward set. The id callback reports clicks and sends
 * its close through the ad callback's onAdClosed.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;

public class SecondaryRewardPlace extends Place {

    private final RewardVideoWrapper wrapper;
    private final boolean needReward;
    /**
     * Static, so every instance shares it. Only onAdError and onAdClosed set it back to false; a
     * skip only destroys the wrapper.
     */
    private static volatile boolean initialized;

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward, int autoCloseTimeout, boolean isExtra) {
        super(Placement.JG, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
        this.needReward = needReward;
    }

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer, boolean needReward) {
        this(wrapper, renderer, needReward, -1, false);
    }

    public SecondaryRewardPlace(RewardVideoWrapper wrapper, RewardVideoAdRenderer renderer) {
        this(wrapper, renderer, false, -1, false);
    }

    static {
        VMP.classes2Init0(282);
    }

    static AdCallback access$5600(SecondaryRewardPlace place) {
        return place.listener;
    }

    static boolean access$5800(SecondaryRewardPlace place) {
        return place.needReward;
    }

    /**
     * Writes the shared flag and returns the same value; the callbacks ignore the result.
     */
    static boolean access$6600(boolean value) {
        initialized = value;
        return value;
    }

    static RewardVideoWrapper access$7600(SecondaryRewardPlace place) {
        return place.wrapper;
    }

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(77);
        }

        @Override
        public void onAdLoaded(String adId) {
            loaded();
        }

        @Override
        public void onAdShown(String adId) {
            // Marks an ad as on screen before the show event is forwarded.
            access$6600(true);
            shown(access$7600(SecondaryRewardPlace.this));
        }

        @Override
        public void onAdError(String adId) {
            access$6600(false);
            failed();
        }

        @Override
        public void onAdClosed(String adId) {
            // Frees the screen before closed runs.
            access$6600(false);
            closed();
        }

        @Override
        public void onAdCached(String adId) {
            // Watched to its end: the reward, when earned, follows.
            LogProducerManager.reportPlace(PlaceName.AD, PlaceState.SUCCESS);
        }

        @Override
        public void onAdRewarded(String adId) {
            if (access$5800(SecondaryRewardPlace.this)) {
                // Ignored unless needReward is set.
                setRewarded(true);
            }
        }

        @Override
        public void onAdSkipped(String adId) {
            access$7600(SecondaryRewardPlace.this).destroy();
        }
    };

    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(223);
        }

        @Override
        public void onAdClick(String adId) {
            clicked();
        }

        @Override
        public void onAdClose(String adId) {
            // A close from this source goes through onAdClosed, so it also clears the shared flag.
            access$5600(SecondaryRewardPlace.this).onAdClosed(adId);
        }
    };

    public void load() {
        prepare(wrapper, listener, secondaryListener);
    }

    public void show() {
        // One secondary reward on screen at a time.
        if (initialized) {
            // Example: instance A's ad is shown and the flag is true. B.show now fails without
            // touching its wrapper until A reports an error or a close.
            fail(Error.SHOW_FAILED);
            return;
        }
        show(wrapper, new PopupAdTask(wrapper));
    }
}
