package com.jaltalor.ad.place;

/**
 * Holds the callbacks of a native ad placement.
 */
public final class NativeAdHolder {
    private NativeAdHolder() {
    }

    /** What a native placement does once its ad is ready. */
    public interface Callback {
        void onReady();
    }
}
