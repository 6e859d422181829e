// Stand-in for the ad service's loaded banner (com.xiaomi.ad.mediation.bannermimo.MMBannerAd): a placeholder view.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMPlaceholderAd;

public class MMBannerAd extends MMPlaceholderAd {

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);

        void onAdShow();
    }

    private AdBannerActionListener listener;

    public MMBannerAd(Context context, String unitId, MMAdConfig config) {
        super(context, unitId, config);
    }

    /** Shows in the config's container (or activity). */
    public void showAd(AdBannerActionListener listener) {
        showAd(null, listener);
    }

    /** Adds the view to the container and calls onAdShow(); with nowhere to show, onAdRenderFail. */
    public void showAd(ViewGroup container, AdBannerActionListener listener) {
        this.listener = listener;
        boolean wasShowing = isShowing();
        if (!attach(container, null)) {
            if (listener != null) {
                listener.onAdRenderFail(noContainerError().errorCode, noContainerError().errorMessage);
            }
            return;
        }
        if (!wasShowing && listener != null) {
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
