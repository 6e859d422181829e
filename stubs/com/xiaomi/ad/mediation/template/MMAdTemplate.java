// Stand-in for the ad service's template unit (com.xiaomi.ad.mediation.template.MMAdTemplate): loads one placeholder ad.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate extends MMAdUnit {

    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);

        void onTemplateAdLoaded(List<MMTemplateAd> list);
    }

    public MMAdTemplate(Context context, String unitId) {
        super(context, unitId);
    }

    /** Answers on the calling thread: a list of one template ad, or the error for an empty id / no context. */
    public void load(MMAdConfig config, TemplateAdListener listener) {
        MMAdError error = checkServe(config);
        if (error != null) {
            listener.onTemplateAdLoadError(error);
            return;
        }
        listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(viewContext(config), unitId, config)));
    }
}
