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

    /** The background that the visible type gives the ad's container. */
    protected int background() {
        return visibleType == VisibleType.OPAQUE ? Color.BLACK : Color.TRANSPARENT;
    }

    /** Shows the ad in the container; with none given, the ad service answers with a render failure. */
    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (container != null) {
            container.setBackgroundColor(background());
            container.removeAllViews();
        }
        ad.first.showAd(container, ad.second);
        ready = ad.first.isShowing();
    }

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (container != null) {
            container.removeAllViews();
        }
        dismiss();
    }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void release() {
        remove(null);
        container = null;
    }
}
