// Stand-in for the ad service's splash unit (com.xiaomi.ad.mediation.splashad.MMAdSplash): loads and shows one placeholder.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;
import com.xiaomi.ad.mediation.MMPlaceholderAd;

public class MMAdSplash extends MMAdUnit {
    /** How long a shown splash stays before it dismisses itself. */
    public static final long SHOW_MILLIS = 3000L;

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onError(MMAdError error);

        void onAdDismissed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUp = this::destroy;
    private SplashAdInteractionListener listener;
    private Placeholder ad;

    public MMAdSplash(Context context, String unitId) {
        super(context, unitId);
    }

    /**
     * Shows the placeholder in the config's container (or activity) and calls onAdShow(), on the calling thread;
     * it dismisses itself after SHOW_MILLIS (main looper). An empty id, no context or nowhere to show: onError.
     */
    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        this.listener = listener;
        MMAdError error = checkServe(config);
        if (error != null) {
            listener.onError(error);
            return;
        }
        destroyQuietly();
        Placeholder placeholder = new Placeholder(viewContext(config), config);
        if (!placeholder.show()) {
            listener.onError(placeholder.error());
            return;
        }
        ad = placeholder;
        listener.onAdShow();
        handler.postDelayed(timeUp, SHOW_MILLIS);
    }

    public boolean isShowing() {
        return ad != null && ad.isShowing();
    }

    /** The user skipped: onAdSkip(), then it is dismissed (onAdDismissed()). */
    public void skip() {
        if (isShowing()) {
            listener.onAdSkip();
            destroy();
        }
    }

    /** Removes the view and calls onAdDismissed() if it was showing. */
    public void destroy() {
        if (destroyQuietly()) {
            listener.onAdDismissed();
        }
    }

    private boolean destroyQuietly() {
        handler.removeCallbacks(timeUp);
        Placeholder old = ad;
        ad = null;
        return old != null && old.hide();
    }

    private final class Placeholder extends MMPlaceholderAd {
        Placeholder(Context context, MMAdConfig config) {
            super(context, unitId, config);
        }

        boolean show() {
            return attach(null, null);
        }

        boolean hide() {
            return detach();
        }

        MMAdError error() {
            return noContainerError();
        }

        @Override
        protected void onClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }
}
