// Stand-in for the ad service's reward video unit (com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo).
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

public class MMAdRewardVideo extends MMAdUnit {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String unitId) {
        super(context, unitId);
    }

    /** Answers on the calling thread: one ad, or the error for an empty id / no context. */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = checkServe(config);
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
            return;
        }
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd(viewContext(config), unitId, config));
    }
}
