// Stand-in for the ad service's loaded full-screen interstitial (com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd).
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMPlaceholderAd;

public class MMFullScreenInterstitialAd extends MMPlaceholderAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public MMFullScreenInterstitialAd(Context context, String unitId, MMAdConfig config) {
        super(context, unitId, config);
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Adds the view over the activity's content and calls onAdShown. */
    public void showAd(Activity activity) {
        show(null, activity);
    }

    /** Adds the view to the container and calls onAdShown. */
    public void showAd(ViewGroup container) {
        show(container, null);
    }

    private void show(ViewGroup container, Activity activity) {
        boolean wasShowing = isShowing();
        if (!attach(container, activity)) {
            if (listener != null) {
                MMAdError error = noContainerError();
                listener.onAdRenderFail(this, error.errorCode, error.errorMessage);
            }
            return;
        }
        if (!wasShowing && listener != null) {
            listener.onAdShown(this);
        }
    }

    /** The video played to its end: onAdVideoComplete. */
    public void completeVideo() {
        if (listener != null) {
            listener.onAdVideoComplete(this);
        }
    }

    /** The user skipped the video: onAdVideoSkipped. */
    public void skipVideo() {
        if (listener != null) {
            listener.onAdVideoSkipped(this);
        }
    }

    /** The user closed the ad: removes the view and calls onAdClosed if it was showing. */
    public void close() {
        if (detach() && listener != null) {
            listener.onAdClosed(this);
        }
    }

    /** Same as close(). */
    public void destroy() {
        close();
    }

    @Override
    protected void onClicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }
}
