package com.jaltalor.ad.layout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain frame for an ad view that its renderer lays out itself.
 */
public class SimpleFrameLayout extends FrameLayout {
    public SimpleFrameLayout(Context context) {
        super(context);
    }
}
