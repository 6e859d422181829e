package com.adsdk.callback;

public interface SdkCallback {

    default void onStart() {
    }

    default void onStop() {
    }
}
