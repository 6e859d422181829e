package com.jaltalor.ad.render;

import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.common.utils.NativeBridge;
import com.jaltalor.VMP;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.ad.layout.SimpleFrameLayout;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * 在指定容器中展示模板广告的原生渲染器基类
 */
public abstract class AbstractNativeRenderer extends NativeRenderer {

    private FrameLayout container;
    protected CappedInterceptLayout adLayout;
    protected SimpleFrameLayout fallbackLayout;
    protected View contentView;
    protected boolean isSupported;
    protected int displayMode;
    protected int bottomMargin;

    static {
        VMP.classes2Init0(111);
    }

    public AbstractNativeRenderer(int containerId) {
        container = (FrameLayout) GameSession.getActivity().findViewById(containerId);
        adLayout = new CappedInterceptLayout(App.getContext());
        fallbackLayout = new SimpleFrameLayout(App.getContext());
        bottomMargin = NativeBridge.dpToPx(App.getContext(), 80.0F);
        isSupported = isPortrait();
    }

    public static void triggerRender(AbstractNativeRenderer abstractNativeRenderer) {
        abstractNativeRenderer.showContent();
    }

    public static void refreshRenderer(AbstractNativeRenderer abstractNativeRenderer) {
        abstractNativeRenderer.relayoutContent();
    }

    /** The screen's measures. */
    protected static DisplayMetrics metrics() {
        return App.getContext().getResources().getDisplayMetrics();
    }

    /** Puts the layout in use into the container, laid out for it. */
    private void attachContent() {
        if (contentView.getParent() == null) {
            container.addView(contentView, isSupported ? createPortraitParams() : createLandscapeParams());
        }
    }

    /** Lays the ad on screen out again (NativeRenderRefreshTask). */
    private void relayoutContent() {
        if (displayMode == View.VISIBLE && contentView != null) {
            contentView.setLayoutParams(isSupported ? createPortraitParams() : createLandscapeParams());
            applyBackground();
            applyMaxHeight();
        }
    }

    /** Picks the layout of the ad: the capped one where it fits, else the plain frame. */
    private void chooseContentView() {
        contentView = isSupported ? adLayout : fallbackLayout;
    }

    private void applyBackground() {
        container.setBackgroundColor(background());
    }

    /** Takes the layout out of the container. */
    private void detachContent() {
        if (contentView != null) {
            container.removeView(contentView);
        }
    }

    /** Touches reach the ad only while it is ready. */
    private void updateInterception() {
        adLayout.setIntercepting(!ready);
    }

    private void clearLayouts() {
        adLayout.removeAllViews();
        fallbackLayout.removeAllViews();
    }

    private void setContainerVisible(boolean visible) {
        displayMode = visible ? View.VISIBLE : View.GONE;
        container.setVisibility(displayMode);
    }

    /** Puts the ad on screen (NativeRenderStartTask). */
    private void showContent() {
        attachContent();
        applyBackground();
        applyMaxHeight();
        updateInterception();
        setContainerVisible(true);
    }

    /** The capped layout fits a portrait screen; on a landscape one the plain frame is laid out instead. */
    public static boolean isPortrait() {
        DisplayMetrics metrics = metrics();
        return metrics.heightPixels >= metrics.widthPixels;
    }

    protected abstract FrameLayout.LayoutParams createPortraitParams();

    protected abstract FrameLayout.LayoutParams createLandscapeParams();

    protected abstract void applyMaxHeight();

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        dismiss();
        ExecutorManager.post(new NativeRenderStopTask(this));
    }

    @Override
    public void release() {
        dismiss();
        hideContent();
        clearLayouts();
        contentView = null;
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        clearLayouts();
        chooseContentView();
        ad.first.showAd((ViewGroup) contentView, ad.second);
        ready = ad.first.isShowing();
        if (ready) {
            ExecutorManager.post(contentView.getParent() != null
                    ? new NativeRenderRefreshTask(this) : new NativeRenderStartTask(this));
        }
    }

    /** Takes the ad off screen (NativeRenderStopTask), unless a new one is ready by then. */
    public void hideContent() {
        if (ready) {
            return;
        }
        updateInterception();
        setContainerVisible(false);
        detachContent();
    }
}
