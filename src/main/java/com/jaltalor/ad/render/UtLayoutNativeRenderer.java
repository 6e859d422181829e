package com.jaltalor.ad.render;

import ad.platform.R;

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
    public void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        OOoOoOO();
        ooOoOOO();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        OoQO0O0();
        ad.first.showAd(layout, ad.second);
        ready = ad.first.isShowing();
        if (ready) {
            oQOO0oo(ad.first.getAdView());
            O0oQo0o();
        }
    }

    @Override
    public void oQoOQOo() {
        O0oO00o(null);
        container.setBackgroundColor(0);
    }

    /** The ad spans the layout at its own height. */
    protected void oQOO0oo(View adView) {
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Puts the layout on screen. */
    private void O0oQo0o() {
        OQ00QOQ(container);
        Oo0O0QQ();
    }

    /** Takes the layout off screen. */
    private void OOoOoOO() {
        QQooQQ0();
        QOoo0oO();
        oOoooo0();
    }

    private void Oo0O0QQ() {
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
    }

    private void OQ00QOQ(ViewGroup parent) {
        if (layout.getParent() != parent) {
            QOoo0oO();
            parent.addView(layout, OoQQ00O());
        }
    }

    /** Readies the layout for a new ad. */
    private void OoQO0O0() {
        oOoooo0();
        QQ0OoO0();
    }

    private void QOoo0oO() {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    private void QQ0OoO0() {
        container.setBackgroundColor(background());
    }

    private FrameLayout.LayoutParams OoQQ00O() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    private void QQooQQ0() {
        container.setVisibility(View.GONE);
    }

    private void oOoooo0() {
        layout.removeAllViews();
    }

    private void ooOoOOO() {
        dismiss();
    }
}
