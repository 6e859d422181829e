package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.UTLayout;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/** 通过 UTLayout 展示的原生广告渲染器，不继承 AbstractNativeRenderer */
public class UtLayoutNativeRenderer extends NativeRenderer {

    private FrameLayout container;
    private UTLayout layout;

    static {
        VMP.classes2Init0(109);
    }

    public UtLayoutNativeRenderer() {
        container = (FrameLayout) GameSession.getActivity().findViewById(R.id.fl_ystb_container);
        layout = new UTLayout(App.getContext());
    }

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void oQoOQOo();

    protected native void oQOO0oo(View adView);

    private native void O0oQo0o();

    private native void OOoOoOO();

    private native void Oo0O0QQ();

    private native void OQ00QOQ(ViewGroup parent);

    private native void OoQO0O0();

    private native void QOoo0oO();

    private native void QQ0OoO0();

    private native FrameLayout.LayoutParams OoQQ00O();

    private native void QQooQQ0();

    private native void oOoooo0();

    private native void ooOoOOO();
}
