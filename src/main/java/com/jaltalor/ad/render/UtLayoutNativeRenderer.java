/*
 * Shows a template ad inside a UTLayout placed at the top of a container found by id. render
 * empties the layout, paints the container with background() and lets the SDK show the ad into the
 * layout. Only once the ad is showing does render size the ad view, attach the layout and bring
 * the container to the front. remove hides the container, detaches and empties the layout, and
 * dismisses; release also makes the container's background transparent.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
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
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        // The layout is off screen before the listener gets onStop.
        hideLayout();
        dismissAd();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        prepareLayout();
        ad.first.showAd(layout, ad.second);
        ready = ad.first.isShowing();
        // When the SDK does not show the ad, the layout stays unattached and the container keeps
        // its visibility; only its background was repainted.
        if (ready) {
            setAdLayoutParams(ad.first.getAdView());
            showLayout();
        }
    }

    @Override
    public void release() {
        remove(null);
        // Clears the color that prepareLayout set through background(), which remove leaves in
        // place.
        container.setBackgroundColor(Color.TRANSPARENT);
    }

    /** The ad spans the layout at its own height. */
    protected void setAdLayoutParams(View adView) {
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Puts the layout on screen. */
    private void showLayout() {
        attachLayoutTo(container);
        showContainer();
    }

    /** Takes the layout off screen. */
    private void hideLayout() {
        hideContainer();
        detachLayout();
        clearLayout();
    }

    private void showContainer() {
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
    }

    private void attachLayoutTo(ViewGroup parent) {
        // Does nothing when the layout is already in this parent; otherwise detaches it first,
        // because Android refuses a view that has a parent.
        if (layout.getParent() != parent) {
            detachLayout();
            parent.addView(layout, createLayoutParams());
        }
    }

    /** Readies the layout for a new ad. */
    private void prepareLayout() {
        clearLayout();
        applyBackground();
    }

    private void detachLayout() {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    private void applyBackground() {
        container.setBackgroundColor(background());
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    private void hideContainer() {
        container.setVisibility(View.GONE);
    }

    private void clearLayout() {
        layout.removeAllViews();
    }

    private void dismissAd() {
        dismiss();
    }
}
