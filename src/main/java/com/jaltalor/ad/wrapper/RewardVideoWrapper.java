/*
 * Loads a reward video through the mediation SDK, holds one loaded ad, and plays it with a
 * RewardVideoAdRenderer given through setRenderer. show checks readiness and posts a
 * RewardVideoTask that renders the ad. SDK events become notify calls, and a reward is passed on
 * only when the SDK marks it verified. If the SDK closes the video or the renderer stops it,
 * dropAndNotifyClosed releases the ad and reports the place closed. destroy instead closes any
 * playing video and drops the ad without reporting a close.
 */
package com.jaltalor.ad.wrapper;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.callback.SdkCallback;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoWrapper extends AdWrapper {

    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private RewardVideoAdRenderer renderer;
    /**
     * Null when nothing is loaded; isReady, closeVideo and renderAd read it.
     */
    private MMRewardVideoAd rewardAd;

    static {
        VMP.classes2Init0(184);
    }

    public RewardVideoWrapper(String id) {
        super(id);
    }

    private final SdkCallback sdkCallback = new SdkCallback() {
        static {
            VMP.classes2Init0(267);
        }

        @Override
        public void onStop() {
            // the renderer took the video off
            dropAndNotifyClosed();
        }
    };

    private void drop() {
        // drops the ad
        release(rewardAd, false);
        rewardAd = null;
        // Keeps the base class's loaded flag in step with the cleared ad.
        loaded = false;
    }

    public void closeVideo() {
        // closes the video on screen
        if (rewardAd != null) {
            rewardAd.close();
        }
    }

    public static void triggerShowReward(RewardVideoWrapper wrapper) {
        wrapper.renderAd();
    }

    private void renderAd() {
        renderer.render(rewardAd);
    }

    private final MMAdRewardVideo.RewardVideoAdListener loadListener = new MMAdRewardVideo.RewardVideoAdListener() {
        static {
            VMP.classes2Init0(290);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            // A new load releases any earlier video before replacing it.
            drop();
            rewardAd = ad;
            // Without this the show, click, reward and close events would not reach the wrapper.
            ad.setInteractionListener(interactionListener);
            notifyLoaded();
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }
    };

    public void setRenderer(RewardVideoAdRenderer renderer) {
        this.renderer = renderer;
        renderer.setListener(sdkCallback);
    }

    private final MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
        static {
            VMP.classes2Init0(179);
        }

        @Override
        public void onAdShown(MMRewardVideoAd ad) {
            notifyShown();
        }

        @Override
        public void onAdClicked(MMRewardVideoAd ad) {
            notifyClicked();
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd ad) {
            notifySkipped();
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd ad) {
            // Completion is reported through callback.onAdCached with the ad id.
            callback.onAdCached(id);
        }

        @Override
        public void onAdClosed(MMRewardVideoAd ad) {
            // The renderer takes the video's view off first, and only then is the ad dropped.
            renderer.remove(ad);
            dropAndNotifyClosed();
        }

        @Override
        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
            notifyShowError(error.errorMessage);
        }

        @Override
        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
            // Unverified rewards are not passed on.
            if (reward.isRewardVerify()) {
                notifyRewarded();
            }
        }
    };

    private void dropAndNotifyClosed() {
        // the video is gone: drop it and tell the place once
        drop();
        notifyClosed();
    }

    /**
     * Example: a video that has already paid its reward is not ready even when it is off screen,
     * so show reports NOT_LOADED.
     */
    @Override
    public boolean isReady() {
        // a loaded video that has not been played
        return rewardAd != null && !rewardAd.isShowing() && !rewardAd.isRewarded();
    }

    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        ExecutorManager.post(new RewardVideoTask(this));
    }

    @NonNull
    @Override
    public String toString() {
        return describe(sdkTag);
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        // adConfig(null) gives the SDK no container; the renderer decides where the video plays.
        new MMAdRewardVideo(App.getContext(), id).load(adConfig(null), loadListener);
    }

    @Override
    public void destroy() {
        // Closing first asks the SDK to take the video off screen, then drop releases the ad. This
        // method itself reports no close.
        closeVideo();
        drop();
    }
}
