package com.jaltalor.conf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.jaltalor.game.App;

/**
 * Settings that the app keeps on the device.
 */
public final class LocalConfig {
    private static final String FILE = "local_config";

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
