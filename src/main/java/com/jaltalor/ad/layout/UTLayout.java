package com.jaltalor.ad.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame of the top native ad: each view added to it is centred.
 */
public class UTLayout extends FrameLayout {
    public UTLayout(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.gravity = Gravity.CENTER;
    }
}
