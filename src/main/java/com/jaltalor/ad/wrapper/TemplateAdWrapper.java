/*
 * Loads one template ad through the mediation SDK and shows it through a TemplateRenderer in its
 * own CappedInterceptLayout container. The load listener releases any earlier ad and keeps the
 * first ad returned. show posts a TouchTask when isReady allows, and attachAd hands the ad and the
 * interaction listener to the renderer. Dismissal removes the ad from the renderer, releases it
 * and reports the close. Unlike the native wrapper there is no default renderer and no renderer
 * stop callback, and readiness comes from the inherited isReady.
 */
package com.jaltalor.ad.wrapper;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.render.TemplateRenderer;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class TemplateAdWrapper extends AdWrapper {
    private MMTemplateAd templateAd;
    /**
     * Null until setRenderer; attachAd and a dismissal both need it set.
     */
    private TemplateRenderer renderer;
    private final String configKey = StringDecoder.decode(new byte[]{}, "");
    private final MMAdTemplate.TemplateAdListener loadListener = new MMAdTemplate.TemplateAdListener() {
        static {
            VMP.classes2Init0(247);
        }

        @Override
        public void onTemplateAdLoadError(MMAdError error) {
            notifyLoadError(error.errorMessage);
        }

        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> list) {
            // Releases the previous ad, then keeps only the first ad of the list.
            drop(false);
            access$6600(TemplateAdWrapper.this, list.get(0));
            notifyLoaded();
        }
    };
    private final MMTemplateAd.TemplateAdInteractionListener interactionListener = new MMTemplateAd.TemplateAdInteractionListener() {
        static {
            VMP.classes2Init0(235);
        }

        @Override
        public void onAdClicked() {
            notifyClicked();
        }

        @Override
        public void onAdDismissed() {
            // Runs before drop nulls templateAd, so the pair built here matches the one passed to
            // render.
            access$5800(TemplateAdWrapper.this).remove(new Pair<>(access$5600(TemplateAdWrapper.this), this));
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

    public void setRenderer(TemplateRenderer renderer) {
        this.renderer = renderer;
        // Only the container is set; no stop listener is registered on this renderer type.
        renderer.setContainer(adContainer);
    }

    @Override
    public void load() {
        reportLoad(AdState.LOAD, "");
        new MMAdTemplate(App.getContext(), id).load(adConfig(adContainer), loadListener);
    }

    @Override
    public void destroy() {
        drop(false);
    }

    /**
     * Passes the ad and the closed flag to release, then clears the ad and the loaded flag.
     */
    private void drop(boolean closed) {
        release(templateAd, closed);
        templateAd = null;
        loaded = false;
    }

    public void attachAd() {
        bindInteractionListener();
    }

    /**
     * Fails with NOT_LOADED when isReady is false; otherwise the TouchTask is posted to the
     * executor instead of running here.
     */
    @Override
    public void show() {
        if (!isReady()) {
            notifyShowError(NOT_LOADED);
            return;
        }
        ExecutorManager.post(new TouchTask(this));
    }

    @NonNull
    @Override
    public String toString() {
        return describe(configKey);
    }
}
