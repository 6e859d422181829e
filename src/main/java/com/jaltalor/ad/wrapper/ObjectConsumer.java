/*
 * A single shared Consumer that destroys any SDK ad object it is given. Each of the five ad types
 * (banner, template, full-screen interstitial, reward video, splash) is matched by instanceof and
 * its destroy is called. Any other value, null included, is ignored, since instanceof is false for
 * null.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.function.Consumer;

public final class ObjectConsumer implements Consumer {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final ObjectConsumer INSTANCE;

    private ObjectConsumer() {
    }

    static {
        VMP.classes2Init0(94);
        INSTANCE = new ObjectConsumer();
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof MMBannerAd) {
            ((MMBannerAd) value).destroy();
        } else if (value instanceof MMTemplateAd) {
            ((MMTemplateAd) value).destroy();
        } else if (value instanceof MMFullScreenInterstitialAd) {
            ((MMFullScreenInterstitialAd) value).destroy();
        } else if (value instanceof MMRewardVideoAd) {
            ((MMRewardVideoAd) value).destroy();
        } else if (value instanceof MMAdSplash) {
            ((MMAdSplash) value).destroy();
        }
    }
}
