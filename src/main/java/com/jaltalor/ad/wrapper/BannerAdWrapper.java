package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.BannerRenderer;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerAdWrapper extends AdWrapper {

    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private BannerRenderer renderer;
    private MMBannerAd bannerAd;

    static {
        VMP.classes2Init0(44);
    }

    public BannerAdWrapper(String id) {
        super(id);
    }

    private final MMAdBanner.BannerAdListener bannerListener = new MMAdBanner.BannerAdListener() {
        static {
            VMP.classes2Init0(190);
        }

        @Override
        public native void onBannerAdLoadError(MMAdError mMAdError);

        @Override
        public native void onBannerAdLoaded(List<MMBannerAd> list);
    };

    private final MMBannerAd.AdBannerActionListener actionListener = new MMBannerAd.AdBannerActionListener() {
        static {
            VMP.classes2Init0(310);
        }

        @Override
        public native void onAdClicked();

        @Override
        public native void onAdDismissed();

        @Override
        public native void onAdRenderFail(int i, String str);

        @Override
        public native void onAdShow();

        public void onAction() {
            notifyRenderer();
        }

        private void notifyRenderer() {
            renderer.O0oO00o(new Pair<>(bannerAd, null));
        }
    };

    private final ViewGroup container = new CappedInterceptLayout(App.getContext());

    private void showBanner() {
        renderer.render(new Pair<>(bannerAd, this.actionListener));
    }

    public void refreshBanner() {
        showBanner();
    }

    public native void setRenderer(BannerRenderer bannerRenderer);

    @Override
    public native boolean Q00O00Q();

    @Override
    public native void Oo0Q0O0();

    @Override
    public native void QOoo0oO();

    @Override
    public native void o00QO0O();

    @NonNull
    @Override
    public native String toString();
}
