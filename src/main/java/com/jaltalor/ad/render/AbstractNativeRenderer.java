package com.jaltalor.ad.render;

import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.common.utils.NativeBridge;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.layout.SimpleFrameLayout;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * 在指定容器中展示模板广告的原生渲染器基类
 */
public abstract class AbstractNativeRenderer extends NativeRenderer {

    private FrameLayout container;
    protected CappedInterceptLayout adLayout;
    protected SimpleFrameLayout fallbackLayout;
    protected View contentView;
    protected boolean isSupported;
    protected int displayMode;
    protected int bottomMargin;

    static {
        VMP.classes2Init0(111);
    }

    public AbstractNativeRenderer(int containerId) {
        container = (FrameLayout) GameSession.getActivity().findViewById(containerId);
        adLayout = new CappedInterceptLayout(App.getContext());
        fallbackLayout = new SimpleFrameLayout(App.getContext());
        bottomMargin = NativeBridge.dpToPx(App.getContext(), 80.0F);
        isSupported = ooOoOOO();
    }

    public static void triggerRender(AbstractNativeRenderer abstractNativeRenderer) {
        abstractNativeRenderer.oQQOoOo();
    }

    public static void refreshRenderer(AbstractNativeRenderer abstractNativeRenderer) {
        abstractNativeRenderer.OoQO0O0();
    }

    private native void OQ00QOQ();

    private native void OoQO0O0();

    private native void OoQQ00O();

    private native void QQ0OoO0();

    private native void Qo0QQOO();

    private native void o0QoooO();

    private native void oOoooo0();

    private native void oQOO0oo(boolean visible);

    private native void oQQOoOo();

    public static native boolean ooOoOOO();

    protected abstract FrameLayout.LayoutParams Oo0O0QQ();

    protected abstract FrameLayout.LayoutParams QOoo0oO();

    protected abstract void QQQoQQo();

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void oQoOQOo();

    @Override
    public native void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    public native void O0oQo0o();
}
