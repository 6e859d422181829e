package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;

/**
 * 广告渲染器基类
 */
public abstract class BaseAdRenderer<T> {

    protected boolean ready = false;
    private static final SdkCallback EMPTY_LISTENER;
    protected SdkCallback listener = BaseAdRenderer.EMPTY_LISTENER;

    static {
        VMP.classes2Init0(189);
        EMPTY_LISTENER = new SdkCallback() { };
    }

    public abstract void O0oO00o(T item);

    public abstract void render(T item);

    public native void Q00O00Q(SdkCallback listener);

    public abstract void Qo0oOO0(ViewGroup container);

    public native boolean o00QO0O();

    public abstract void oQoOQOo();

    public native void ooQQQoO();
}
