/*
 * Loads one native template ad through the mediation SDK and shows it through a NativeRenderer
 * inside its own CappedInterceptLayout container. load starts a request whose listener releases
 * any earlier ad and keeps the first ad returned. show checks readiness and posts an
 * InterstitialTask, and attachAd gives the ad and its interaction listener to the renderer.
 * Dismissal, or the renderer's stop callback, releases the ad and reports the close. The ad is
 * state shared by these listeners, which reach it through the static access methods.
 */
package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * 原生模板广告的封装类，通过渲染器展示广告。
 */
public class NativeAdWrapper extends AdWrapper {
    /**
     * The current ad; null before a load succeeds and after drop.
     */
    private MMTemplateAd templateAd;
    private final String configKey = StringDecoder.decode(new byte[]{}, "");
    private NativeRenderer renderer = new NativeRenderer();
    /**
     * Set on the renderer by setRenderer; a stop from the renderer releases the ad without the
     * closed flag and still reports a close.
     */
    private final SdkCallback lifecycleListener = new SdkCallback() {
        static {
            VMP.classes2Init0(107);
        }

        @Override
        public void onStop() {
            // the renderer took the ad off
            drop(false);
            notifyClosed();
        }
    };
    private final MMAdTemplate.TemplateAdListener loadListener = new MMAdTemplate.TemplateAdListener() {
        static {
            VMP.classes2Init0(56);
        }

        @Override
        public void onTemplateAdLoadError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }

        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> list) {
            // Releases any ad from an earlier load before the new one replaces it.
            drop(false);
            access$6600(NativeAdWrapper.this, list.get(0));
            notifyLoaded();
        }
    };
    private final MMTemplateAd.TemplateAdInteractionListener interactionListener = new MMTemplateAd.TemplateAdInteractionListener() {
        static {
            VMP.classes2Init0(167);
        }

        @Override
        public void onAdClicked() {
            notifyClicked();
        }

        @Override
        public void onAdDismissed() {
            // Must run before drop, which nulls templateAd; the pair equals the one given to
            // render only while the wrapper still holds the same ad and this listener.
            access$5800(NativeAdWrapper.this).remove(new Pair<>(access$5600(NativeAdWrapper.this), this));
            drop(true);
            notifyClosed();
        }

        @Override
        public void onAdLoaded() {
            // rendered into its container: the ad is used
            loaded = false;
        }

        @Override
        public void onAdRenderFailed() {
            notifyShowError(RENDER_FAILED);
        }

        @Override
        public void onAdShow() {
            notifyShown();
        }

        @Override
        public void onError(MMAdError error) {
            notifyShowError(error.errorMessage);
        }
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

    /**
     * Replaces the default renderer and wires the new one to this wrapper's stop callback and
     * container, so call it before attachAd for those to take effect.
     */
    public void setRenderer(NativeRenderer renderer) {
        this.renderer = renderer;
        renderer.setListener(lifecycleListener);
        renderer.setContainer(adContainer);
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        new MMAdTemplate(App.getContext(), id).load(adConfig(adContainer), loadListener);
    }

    @Override
    public boolean isReady() {
        // a loaded ad that is not on screen yet
        return templateAd != null && !templateAd.isShowing();
    }

    @Override
    public void destroy() {
        drop(false);
    }

    /**
     * closed is passed on to release; either way the ad reference and the loaded flag are cleared,
     * so isReady turns false.
     */
    private void drop(boolean closed) {
        release(templateAd, closed);
        templateAd = null;
        loaded = false;
    }

    public void attachAd() {
        bindInteractionListener();
    }

    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        ExecutorManager.post(new InterstitialTask(this));
    }

    @NonNull
    @Override
    public String toString() {
        return describe(configKey);
    }
}
