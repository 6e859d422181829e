// Stand-in for the ad service's banner unit (com.xiaomi.ad.mediation.bannermimo.MMAdBanner): loads one placeholder banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends MMAdUnit {

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> list);
    }

    public MMAdBanner(Context context, String unitId) {
        super(context, unitId);
    }

    /** Answers on the calling thread: a list of one banner, or the error for an empty id / no context. */
    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = checkServe(config);
        if (error != null) {
            listener.onBannerAdLoadError(error);
            return;
        }
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(viewContext(config), unitId, config)));
    }
}
