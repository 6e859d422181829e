package com.jaltalor.ad.place;

import com.jaltalor.VMP;

/**
 * 无渲染对象的占位行为
 */
public class NoRenderPlace extends Place {

    private final boolean needReward;

    public NoRenderPlace(boolean needReward) {
        super(null, -1, false);
        this.needReward = needReward;
    }

    static {
        VMP.classes2Init0(200);
    }

    public native void Q00O00Q();

    public native void oQoOQOo();
}
