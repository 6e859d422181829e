package com.adsdk.callback;

public interface IdCallback {
    default void onAdShow(String posId) {
    }

    default void onAdFail(String posId) {
    }

    default void onAdClick(String posId) {
    }

    default void onAdClose(String posId) {
    }
}
