// Stand-in for the Umeng analytics SDK's start (com.umeng.commonsdk.UMConfigure): remembers the app key it was started with.
package com.umeng.commonsdk;

import android.content.Context;
import android.text.TextUtils;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String appKey;

    private UMConfigure() {
    }

    /** Starts the SDK for this app key; a null context or an empty key leaves it not started. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (context != null && !TextUtils.isEmpty(appkey)) {
            appKey = appkey;
        }
    }

    public static String getAppKey() {
        return appKey;
    }
}
