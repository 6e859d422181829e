// Stand-in for the ad service's full-screen interstitial unit (com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial).
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

public class MMAdFullScreenInterstitial extends MMAdUnit {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    public MMAdFullScreenInterstitial(Context context, String unitId) {
        super(context, unitId);
    }

    /** Answers on the calling thread: one ad, or the error for an empty id / no context. */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = checkServe(config);
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
            return;
        }
        listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(viewContext(config), unitId, config));
    }
}
