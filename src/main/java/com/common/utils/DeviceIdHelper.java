package com.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Finds the device's id from what the device offers (its Android id).
 */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    /** Answers the callback once: onSuccess with the id, or onFailure with an empty one. */
    public static void fetch(Context context, OaidCallback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            callback.onFailure("");
        } else {
            callback.onSuccess(id);
        }
    }

    public interface OaidCallback {
        void onSuccess(String oaid);

        void onFailure(String oaid);
    }
}
