package com.common.utils;

import android.content.Context;

/**
 * Screen measures for the ad layouts.
 */
public final class NativeBridge {
    private NativeBridge() {
    }

    /** Converts density-independent pixels to pixels of this screen, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
