package com.adsdk.callback;

public interface AdCallback {
    default void onAdLoaded(String id) {
    }

    default void onAdShown(String id) {
    }

    default void onAdError(String id) {
    }

    default void onAdClosed(String id) {
    }

    default void onAdCached(String id) {
    }

    default void onAdSkipped(String id) {
    }

    default void onAdRewarded(String id) {
    }
}
