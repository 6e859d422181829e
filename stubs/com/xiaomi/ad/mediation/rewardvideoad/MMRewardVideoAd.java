// Stand-in for the ad service's loaded reward video (com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd).
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMPlaceholderAd;

public class MMRewardVideoAd extends MMPlaceholderAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private RewardVideoAdInteractionListener listener;
    private boolean rewarded;

    public MMRewardVideoAd(Context context, String unitId, MMAdConfig config) {
        super(context, unitId, config);
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Adds the view over the activity's content and calls onAdShown. */
    public void showAd(Activity activity) {
        show(null, activity);
    }

    /** Adds the view to the container and calls onAdShown. */
    public void showAd(ViewGroup container) {
        show(container, null);
    }

    private void show(ViewGroup container, Activity activity) {
        boolean wasShowing = isShowing();
        if (!attach(container, activity)) {
            if (listener != null) {
                listener.onAdError(this, noContainerError());
            }
            return;
        }
        if (!wasShowing && listener != null) {
            listener.onAdShown(this);
        }
    }

    /** The video played to its end: onAdVideoComplete, then (once per ad) onAdReward with a verified reward. */
    public void completeVideo() {
        if (listener == null) {
            return;
        }
        listener.onAdVideoComplete(this);
        if (!rewarded) {
            rewarded = true;
            listener.onAdReward(this, new MMAdReward(true, "", 1));
        }
    }

    /** The user skipped the video: onAdVideoSkipped, no reward. */
    public void skipVideo() {
        if (listener != null) {
            listener.onAdVideoSkipped(this);
        }
    }

    public boolean isRewarded() {
        return rewarded;
    }

    /** The user closed the ad: removes the view and calls onAdClosed if it was showing. */
    public void close() {
        if (detach() && listener != null) {
            listener.onAdClosed(this);
        }
    }

    /** Same as close(). */
    public void destroy() {
        close();
    }

    @Override
    protected void onClicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }
}
