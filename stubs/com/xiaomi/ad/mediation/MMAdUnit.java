// Part of the ad-service stand-in (com.xiaomi.ad.mediation.*): what every ad unit loader shares.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.content.Context;

public abstract class MMAdUnit {
    protected final Context context;
    protected final String unitId;

    protected MMAdUnit(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    /** Answers why this unit cannot serve an ad, or null when it can. */
    protected MMAdError checkServe(MMAdConfig config) {
        if (unitId == null || unitId.isEmpty()) {
            return new MMAdError(MMAdError.ERROR_INVALID_UNIT_ID, "empty unit id");
        }
        if (viewContext(config) == null) {
            return new MMAdError(MMAdError.ERROR_NO_CONTEXT, "no context");
        }
        return null;
    }

    /** The activity of the config if one is set, else the unit's own context. */
    protected Context viewContext(MMAdConfig config) {
        Activity activity = config == null ? null : config.getActivity();
        return activity != null ? activity : context;
    }
}
