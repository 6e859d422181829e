package com.adsdk.callback;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityCallback {
    default void onForeground() {}
    default void onBackground() {}
    default void onPause() {}
    default void onResume() {}
    default void onActivityDestroyed(@NonNull Activity activity) {}
    default void onActivityResumed(@NonNull Activity activity) {}
    default void onActivityStopped(@NonNull Activity activity) {}
}
