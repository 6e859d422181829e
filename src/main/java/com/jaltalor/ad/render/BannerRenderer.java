package com.jaltalor.ad.render;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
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
    public void O0oO00o(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) {
        o00oQo0();
        dismiss();
    }

    @Override
    public void render(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) {
        if (bannerContainer == null) {
            Qo0oOO0(new CappedInterceptLayout(containerView.getContext()));
        }
        O00o0oQ();
        item.first.showAd(bannerContainer, item.second);
        ready = item.first.isShowing();
        bannerVisible = ready;
    }

    /** Puts the banner's holder, emptied, in the screen container and shows it. */
    private void O00o0oQ() {
        bannerContainer.removeAllViews();
        if (bannerContainer.getParent() != containerView) {
            o00oQo0();
            containerView.addView(bannerContainer, Oo0Q0O0());
        }
        containerView.setVisibility(View.VISIBLE);
    }

    private FrameLayout.LayoutParams Oo0Q0O0() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
    }

    /** Takes the banner's holder, emptied, off screen. */
    private void o00oQo0() {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            if (bannerContainer.getParent() != null) {
                ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
            }
        }
        if (bannerVisible) {
            bannerVisible = false;
            containerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void oQoOQOo() {
        O0oO00o(null);
        bannerContainer = null;
    }

    /** The holder the banner shows in, which the renderer puts in its screen container. */
    @Override
    public void Qo0oOO0(ViewGroup container) {
        o00oQo0();
        bannerContainer = container;
    }
}
