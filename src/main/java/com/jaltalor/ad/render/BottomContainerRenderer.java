/*
 * Places a native ad in the bottom container view. In portrait it spans the full width, sits at
 * the bottom and is lifted by the inherited bottomMargin. In landscape it takes half the screen
 * width and is centred at the bottom.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaltalor.VMP;

public class BottomContainerRenderer extends AbstractNativeRenderer {

    public BottomContainerRenderer() {
        super(R.id.fl_yshf_bottom_container);
    }

    static {
        VMP.classes2Init0(11);
    }

    @Override
    protected FrameLayout.LayoutParams createPortraitParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = bottomMargin;
        return params;
    }

    @Override
    protected FrameLayout.LayoutParams createLandscapeParams() {
        // Example: on a landscape screen 2400 pixels wide, the ad is 1200 pixels wide.
        return new FrameLayout.LayoutParams(metrics().widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void applyMaxHeight() {
        // Caps the ad's height at a quarter of the screen: 2000 pixels tall gives at most 500.
        adLayout.setMaxHeight(metrics().heightPixels / 4);
    }
}
