package com.jaltalor.ad.render;

import ad.platform.R;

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
    protected native FrameLayout.LayoutParams Oo0O0QQ();

    @Override
    protected native FrameLayout.LayoutParams QOoo0oO();

    @Override
    protected native void QQQoQQo();
}
