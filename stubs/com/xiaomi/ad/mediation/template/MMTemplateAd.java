// Stand-in for the ad service's loaded template ad (com.xiaomi.ad.mediation.template.MMTemplateAd): a placeholder view.
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMPlaceholderAd;

public class MMTemplateAd extends MMPlaceholderAd {

    public interface TemplateAdInteractionListener {
        void onAdClicked();

        void onAdDismissed();

        /** The template has been rendered into its container. */
        void onAdLoaded();

        void onAdRenderFailed();

        void onAdShow();

        void onError(MMAdError error);
    }

    private TemplateAdInteractionListener listener;

    public MMTemplateAd(Context context, String unitId, MMAdConfig config) {
        super(context, unitId, config);
    }

    /** Shows in the config's container (or activity). */
    public void showAd(TemplateAdInteractionListener listener) {
        showAd(null, listener);
    }

    /** Adds the view to the container, then calls onAdLoaded() and onAdShow(); with nowhere to show, onAdRenderFailed(). */
    public void showAd(ViewGroup container, TemplateAdInteractionListener listener) {
        this.listener = listener;
        boolean wasShowing = isShowing();
        if (!attach(container, null)) {
            if (listener != null) {
                listener.onAdRenderFailed();
            }
            return;
        }
        if (!wasShowing && listener != null) {
            listener.onAdLoaded();
            listener.onAdShow();
        }
    }

    /** Removes the view and calls onAdDismissed() if it was showing. */
    public void destroy() {
        if (detach() && listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    protected void onClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
