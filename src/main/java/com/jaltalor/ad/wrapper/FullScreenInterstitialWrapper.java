package com.jaltalor.ad.wrapper;

import androidx.annotation.NonNull;

import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.render.FullScreenInterstitialRenderer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public abstract class FullScreenInterstitialWrapper extends AdWrapper {

    private final String tag;
    protected FullScreenInterstitialRenderer renderer;
    private MMFullScreenInterstitialAd fullScreenAd;

    static {
        VMP.classes2Init0(244);
    }

    public FullScreenInterstitialWrapper(String id, String tag) {
        super(id);
        this.tag = tag;
    }

    private final SdkCallback sdkCallback = new SdkCallback() {
        static {
            VMP.classes2Init0(93);
        }

        @Override
        public native void onStop();
    };

    private native void QQQoQQo();

    protected abstract void oQQOoOo(MMAdFullScreenInterstitial adInstance, MMAdConfig adConfig, MMAdFullScreenInterstitial.FullScreenInterstitialAdListener loadListener);

    public static void performShow(FullScreenInterstitialWrapper wrapper) {
        wrapper.Qo0QQOO();
    }

    private native void Qo0QQOO();

    private final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener loadListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        static {
            VMP.classes2Init0(79);
        }

        @Override
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError mMAdError);
    };

    private final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener interactionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
        static {
            VMP.classes2Init0(250);
        }

        @Override
        public native void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        @Override
        public native void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int i, String str);
    };

    @NonNull
    @Override
    public native String toString();

    @Override
    public native boolean Q00O00Q();

    @Override
    public native void Oo0Q0O0();

    @Override
    public native void o00QO0O();

    @Override
    public native void QOoo0oO();

    public native void setRenderer(FullScreenInterstitialRenderer renderer);

}
