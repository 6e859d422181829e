/*
 * Shows a banner ad in a holder view placed inside a fixed screen container, found by id in the
 * current activity. render creates a CappedInterceptLayout holder on first use, attaches it
 * emptied, then lets the SDK show the ad into it and records whether it is showing. remove and
 * release empty and detach the holder, hide the container if a banner was visible, and call
 * dismiss.
 */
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
    /**
     * Set from ready after each render; only while it is true does detaching hide the screen
     * container.
     */
    private boolean bannerVisible = false;

    static {
        VMP.classes2Init0(70);
    }

    public BannerRenderer(int containerId) {
        containerView = (FrameLayout) GameSession.getActivity().findViewById(containerId);
    }

    @Override
    public void remove(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) {
        detachBannerContainer();
        dismiss();
    }

    @Override
    public void render(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) {
        if (bannerContainer == null) {
            // The holder is built lazily on the container's context; setContainer detaches any
            // previous holder first.
            setContainer(new CappedInterceptLayout(containerView.getContext()));
        }
        attachBannerContainer();
        item.first.showAd(bannerContainer, item.second);
        ready = item.first.isShowing();
        bannerVisible = ready;
    }

    /** Puts the banner's holder, emptied, in the screen container and shows it. */
    private void attachBannerContainer() {
        bannerContainer.removeAllViews();
        // Re-adds only when the parent differs, because Android refuses to add a view that already
        // has a parent.
        if (bannerContainer.getParent() != containerView) {
            detachBannerContainer();
            containerView.addView(bannerContainer, createLayoutParams());
        }
        containerView.setVisibility(View.VISIBLE);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
    }

    /** Takes the banner's holder, emptied, off screen. */
    private void detachBannerContainer() {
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
    public void release() {
        // remove never reads its argument, so null is accepted here.
        remove(null);
        bannerContainer = null;
    }

    /** The holder the banner shows in, which the renderer puts in its screen container. */
    @Override
    public void setContainer(ViewGroup container) {
        // The old holder is detached first so it does not linger in the screen container.
        detachBannerContainer();
        bannerContainer = container;
    }
}
