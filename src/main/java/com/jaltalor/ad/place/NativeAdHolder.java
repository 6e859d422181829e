package com.jaltalor.ad.place;

/**
 * An ad that a place holds ready from before (loaded earlier, e.g. handed out by a pool).
 */
public final class NativeAdHolder {
    private NativeAdHolder() {
    }

    /** Tells the place that its held ad is ready, as a load would. */
    public interface Callback {
        void onReady();
    }
}
