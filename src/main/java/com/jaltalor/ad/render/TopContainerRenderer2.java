package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.widget.FrameLayout;

import com.core.ui.ActivityHolder;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class TopContainerRenderer2 extends NativeRenderer {

    private FrameLayout topContainer = (FrameLayout) ActivityHolder.getActivity()
            .findViewById(R.id.fl_yshf_top_container);

    static {
        VMP.classes2Init0(135);
    }

    private native void OQ00QOQ();

    public static void attachContainerTo(TopContainerRenderer2 renderer) {
        renderer.OQ00QOQ();
    }

    private native void OoQQ00O();

    private native void QQ0OoO0();

    private native FrameLayout.LayoutParams oOoooo0();

    private native void oQOO0oo();

    @Override
    public native void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair);

    protected native void OoQO0O0();

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair);

    @Override
    public native void oQoOQOo();
}
