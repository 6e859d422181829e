// Stand-in for the ad service's start-up entry point: nothing to fetch, it answers the listener at once.
package com.xiaomi.ad.mediation;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class MMAdSdk {
    public static final int ERROR_NO_CONTEXT = MMAdError.ERROR_NO_CONTEXT;

    private static volatile boolean initialized;

    private MMAdSdk() {
    }

    /** Answers onSuccess() on the calling thread, or onFailed(ERROR_NO_CONTEXT) for a null context. */
    public static void init(Context context, String appId, IMediationConfigInitListener listener) {
        if (context == null) {
            if (listener != null) {
                listener.onFailed(ERROR_NO_CONTEXT);
            }
            return;
        }
        initialized = true;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
