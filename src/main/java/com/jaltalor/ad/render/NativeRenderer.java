package com.jaltalor.ad.render;

import android.graphics.Color;
import android.util.Pair;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Shows a template ad in the container it is given. Its visible type says whether the container
 * keeps an opaque background behind the ad or lets the game show through.
 */
public class NativeRenderer extends BaseAdRenderer<Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener>> {
    public enum VisibleType {
        OPAQUE,
        TRANSPARENT
    }

    protected VisibleType visibleType = VisibleType.OPAQUE;
    protected ViewGroup container;

    public void setVisibleType(VisibleType visibleType) {
        this.visibleType = visibleType;
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (container == null || ad == null || ad.first == null) {
            return;
        }
        container.setBackgroundColor(visibleType == VisibleType.OPAQUE ? Color.BLACK : Color.TRANSPARENT);
        container.removeAllViews();
        ad.first.showAd(container, ad.second);
        ready = true;
    }

    @Override
    public void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (container != null) {
            container.removeAllViews();
        }
        if (ready) {
            ready = false;
            ooQQQoO();
        }
    }

    @Override
    public void Qo0oOO0(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void oQoOQOo() {
        O0oO00o(null);
        container = null;
    }
}
