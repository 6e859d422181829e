package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * 原生模板广告的封装类，通过渲染器展示广告。
 */
public class NativeAdWrapper extends AdWrapper {
    private MMTemplateAd templateAd;
    private final String configKey = StringDecoder.decode(new byte[]{}, "");
    private NativeRenderer renderer = new NativeRenderer();
    private final SdkCallback lifecycleListener = new SdkCallback() {
        static {
            VMP.classes2Init0(107);
        }

        @Override
        public native void onStop();
    };
    private final MMAdTemplate.TemplateAdListener loadListener = new MMAdTemplate.TemplateAdListener() {
        static {
            VMP.classes2Init0(56);
        }

        @Override
        public native void onTemplateAdLoadError(MMAdError error);

        @Override
        public native void onTemplateAdLoaded(List<MMTemplateAd> list);
    };
    private final MMTemplateAd.TemplateAdInteractionListener interactionListener = new MMTemplateAd.TemplateAdInteractionListener() {
        static {
            VMP.classes2Init0(167);
        }

        @Override
        public native void onAdClicked();

        @Override
        public native void onAdDismissed();

        @Override
        public native void onAdLoaded();

        @Override
        public native void onAdRenderFailed();

        @Override
        public native void onAdShow();

        @Override
        public native void onError(MMAdError error);
    };
    private final ViewGroup adContainer = new CappedInterceptLayout(App.getContext());

    static {
        VMP.classes2Init0(157);
    }

    public NativeAdWrapper(String key) {
        super(key);
    }

    static MMTemplateAd access$5600(NativeAdWrapper wrapper) {
        return wrapper.templateAd;
    }

    private void bindInteractionListener() {
        // 将广告与交互监听交予渲染器
        renderer.render(new Pair<>(templateAd, interactionListener));
    }

    static NativeRenderer access$5800(NativeAdWrapper wrapper) {
        return wrapper.renderer;
    }

    static MMTemplateAd access$6600(NativeAdWrapper wrapper, MMTemplateAd ad) {
        wrapper.templateAd = ad;
        return ad;
    }

    public native void setRenderer(NativeRenderer renderer);

    @Override
    public native void Oo0Q0O0();

    @Override
    public native boolean Q00O00Q();

    @Override
    public native void QOoo0oO();

    public void attachAd() {
        bindInteractionListener();
    }

    @Override
    public native void o00QO0O();

    @NonNull
    @Override
    public native String toString();
}
