/*
 * A full-screen interstitial wrapper whose SDK load is posted through ExecutorManager instead of
 * running on the calling thread. The base class still handles the result.
 */
package com.jaltalor.ad.wrapper;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

public class InterstitialWrapper extends FullScreenInterstitialWrapper {

    static {
        VMP.classes2Init0(277);
    }

    public InterstitialWrapper(String id) {
        super(id, StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * The SDK instance, config and listener are captured by the lambda, so the load uses them
     * later, when the post runs.
     */
    @Override
    protected void loadAd(MMAdFullScreenInterstitial adInstance, MMAdConfig mmAdConfig, final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener loadListener) {
        // the video ad loads on the main thread
        ExecutorManager.post(() -> adInstance.load(mmAdConfig, loadListener));
    }
}
