/*
 * Native renderer for the top container. In portrait the ad spans the width at the top, capped at
 * a quarter of the screen height. In landscape it is half the screen width, centered at the top.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaltalor.VMP;

/**
 * 顶部容器类广告渲染器，负责在顶部容器展示广告视图
 */
public class TopContainerRenderer extends AbstractNativeRenderer {

    static {
        VMP.classes2Init0(41);
    }

    public TopContainerRenderer() { super(R.id.fl_yshf_top_container); }

    @Override
    protected void applyMaxHeight() {
        // Example: a 2400-pixel-high screen caps the ad at 2400 / 4 = 600 pixels.
        adLayout.setMaxHeight(metrics().heightPixels / 4);
    }

    @Override
    protected FrameLayout.LayoutParams createPortraitParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams createLandscapeParams() {
        return new FrameLayout.LayoutParams(metrics().widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }
}
