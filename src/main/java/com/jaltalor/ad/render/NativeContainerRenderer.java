package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class NativeContainerRenderer extends NativeRenderer {

    private FrameLayout ytContainer;
    private FrameLayout maskView;

    static {
        VMP.classes2Init0(155);
    }

    public NativeContainerRenderer() {
        ytContainer = (FrameLayout) GameSession.getActivity().findViewById(R.id.fl_yscp_container);
        maskView = (FrameLayout) GameSession.getActivity().findViewById(R.id.fl_bg_mask);
    }

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void oQoOQOo();

    @Override
    public native void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    private native void OQ00QOQ();

    private native void OoQQ00O();

    private native void oQOO0oo();

    private native FrameLayout.LayoutParams QQ0OoO0();
}
