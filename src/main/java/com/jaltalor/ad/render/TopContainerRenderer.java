package com.jaltalor.ad.render;

import ad.platform.R;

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
    protected native void QQQoQQo();

    @Override
    protected native FrameLayout.LayoutParams Oo0O0QQ();

    @Override
    protected native FrameLayout.LayoutParams QOoo0oO();
}
