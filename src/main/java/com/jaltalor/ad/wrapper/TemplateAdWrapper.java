package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.TemplateRenderer;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class TemplateAdWrapper extends AdWrapper {
    private MMTemplateAd templateAd;
    private TemplateRenderer renderer;
    private final String configKey = StringDecoder.decode(new byte[]{}, "");
    private final MMAdTemplate.TemplateAdListener loadListener = new MMAdTemplate.TemplateAdListener() {
        static {
            VMP.classes2Init0(247);
        }

        @Override
        public native void onTemplateAdLoadError(MMAdError error);

        @Override
        public native void onTemplateAdLoaded(List<MMTemplateAd> list);
    };
    private final MMTemplateAd.TemplateAdInteractionListener interactionListener = new MMTemplateAd.TemplateAdInteractionListener() {
        static {
            VMP.classes2Init0(235);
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
        VMP.classes2Init0(73);
    }

    public TemplateAdWrapper(String key) {
        super(key);
    }

    static MMTemplateAd access$5600(TemplateAdWrapper wrapper) {
        return wrapper.templateAd;
    }

    private void bindInteractionListener() {
        //由渲染者渲染广告并绑定交互监听
        renderer.render(new Pair<>(templateAd, interactionListener));
    }

    static TemplateRenderer access$5800(TemplateAdWrapper wrapper) {
        return wrapper.renderer;
    }

    static MMTemplateAd access$6600(TemplateAdWrapper wrapper, MMTemplateAd ad) {
        wrapper.templateAd = ad;
        return ad;
    }

    public native void setRenderer(TemplateRenderer renderer);

    @Override
    public native void Oo0Q0O0();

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
