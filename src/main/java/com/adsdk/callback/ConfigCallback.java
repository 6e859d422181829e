package com.adsdk.callback;

import com.jaltalor.conf.ConfigError;
import com.jaltalor.conf.ConfigResponse;

public interface ConfigCallback {

    default void onConfigInit() {
    }

    default void onConfigLoaded(ConfigResponse config) {
    }

    default void onConfigError(ConfigError error, String message) {
    }

    default void onConfigUpdated(ConfigResponse config) {
    }
}
