package com.jaltalor.ad.render;

import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/** 模板广告容器渲染器 */
public class TemplateRenderer extends BaseAdRenderer<Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener>> {

    protected ViewGroup container;
    private FrameLayout frameContainer;
    private static final String CONFIG_KEY;
    private static boolean initialized;

    static {
        VMP.classes2Init0(271);
        CONFIG_KEY = StringDecoder.decode(new byte[]{},
                "");
        initialized = false;
    }

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    @Override
    public native void Qo0oOO0(ViewGroup container);

    private native void O00o0oQ();

    public static void refreshTemplate(TemplateRenderer templateRenderer) {
        templateRenderer.O00o0oQ();
    }

    private native void Oo0Q0O0();

    private native void o00oQo0();

    @Override
    public native void oQoOQOo();

    public TemplateRenderer() {
        ExecutorManager.execute(new RenderTask(this));
    }
}
