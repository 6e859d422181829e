package com.jaltalor.ad.wrapper;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashAdWrapper extends AdWrapper {
    private final CappedInterceptLayout container;
    private final String sdkTag = StringDecoder.decode(new byte[]{}, "");
    private KpContainerRenderer renderer;
    private MMAdSplash splashAd;

    static {
        VMP.classes2Init0(39);
    }

    public SplashAdWrapper(String id) {
        super(id);
        container = new CappedInterceptLayout(App.getContext());
    }

    private final MMAdSplash.SplashAdInteractionListener interactionListener = new MMAdSplash.SplashAdInteractionListener() {
        static {
            VMP.classes2Init0(124);
        }

        @Override
        public native void onAdShow();

        @Override
        public native void onAdClicked();

        @Override
        public native void onAdSkip();

        @Override
        public native void onError(MMAdError mMAdError);

        @Override
        public native void onAdDismissed();
    };

    public native void setRenderer(KpContainerRenderer kpContainerRenderer);

    public static void showSplash(SplashAdWrapper wrapper) {
        wrapper.QQQoQQo();
    }

    private native void QQQoQQo();

    @Override
    public native void Oo0Q0O0();

    @Override
    public native void o00QO0O();

    @Override
    public native void QOoo0oO();
}
