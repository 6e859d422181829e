package com.jaltalor.ad.render;

import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

/**
 * 横幅广告渲染器
 */
public abstract class BannerRenderer extends BaseAdRenderer<Pair<MMBannerAd, MMBannerAd.AdBannerActionListener>> {

    protected ViewGroup bannerContainer;
    FrameLayout containerView;
    private boolean bannerVisible = false;

    static {
        VMP.classes2Init0(70);
    }

    public BannerRenderer(int containerId) {
        containerView = (FrameLayout) GameSession.getActivity().findViewById(containerId);
    }

    @Override
    public native void O0oO00o(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item);

    @Override
    public native void render(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item);

    private native void O00o0oQ();

    private native FrameLayout.LayoutParams Oo0Q0O0();

    private native void o00oQo0();

    @Override
    public native void oQoOQOo();

    @Override
    public native void Qo0oOO0(ViewGroup container);
}
