package com.jaltalor.conf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.adsdk.util.ExecutorManager;
import com.common.utils.DeviceIdHelper;
import com.jaltalor.game.App;

/**
 * Settings that the app keeps on the device.
 */
public final class LocalConfig {
    private static final String FILE = "local_config";
    private static final String KEY_UID = "uid";

    private LocalConfig() {
    }

    /** The base address of the app's servers: the manifest's meta-data "server". */
    public static String server() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("server");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fetches the device's id and hands it to the callback on the main thread, once. */
    public static void fetchUid(UidCallback callback) {
        DeviceIdHelper.fetch(App.getContext(), new UidFetchListener(
                () -> ExecutorManager.post(new UidFetchTask(callback, uid()))));
    }

    /** The device's id as last fetched; empty while the device has offered none. */
    static String uid() {
        return prefs().getString(KEY_UID, "");
    }

    static void saveUid(String uid) {
        prefs().edit().putString(KEY_UID, uid).apply();
    }

    static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The user's consent to the privacy policy. */
    public static final class Privacy {
        private static final String KEY_AGREED = "privacy_agreed";

        private Privacy() {
        }

        public static void agree() {
            prefs().edit().putBoolean(KEY_AGREED, true).apply();
        }

        public static boolean isAgreed() {
            return prefs().getBoolean(KEY_AGREED, false);
        }
    }
}
