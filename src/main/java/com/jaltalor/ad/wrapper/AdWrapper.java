package com.jaltalor.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.jaltalor.ad.pool.LoadCallback;
import com.jaltalor.analysis.AdReporter;
import com.jaltalor.analysis.AdState;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * One ad unit of the mediation SDK. load loads it, isReady says whether a loaded ad is ready to
 * show, show shows it, destroy destroys it. Its place hears of it through the AdCallback and the
 * IdCallback, a pool of its load through the LoadCallback.
 */
public abstract class AdWrapper {
    private static final AdCallback EMPTY_CALLBACK = new AdCallback() { };
    private static final IdCallback EMPTY_ID_CALLBACK = new IdCallback() { };
    /** The show error of an ad shown before it loaded. */
    protected static final String NOT_LOADED = "not loaded";
    /** The show error of an ad the SDK could not render. */
    protected static final String RENDER_FAILED = "render failed";

    /** The ad unit id. */
    public final String id;
    /** What the ad pays; pools hand out the highest first. */
    public volatile float price;
    protected volatile AdCallback callback = EMPTY_CALLBACK;
    protected volatile IdCallback idCallback = EMPTY_ID_CALLBACK;
    protected volatile LoadCallback loadCallback;
    protected volatile boolean loaded;
    /** True from the ad's shown event until its close. */
    protected volatile boolean showing;
    private volatile boolean transparent;

    protected AdWrapper(String id) {
        this.id = id;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback == null ? EMPTY_CALLBACK : callback;
    }

    public void setIdCallback(IdCallback idCallback) {
        this.idCallback = idCallback == null ? EMPTY_ID_CALLBACK : idCallback;
    }

    public void setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    /** Whether the ad shows over the game without an opaque background. */
    public boolean isTransparent() {
        return transparent;
    }

    public abstract void load();

    public boolean isReady() {
        return loaded;
    }

    public abstract void show();

    public abstract void destroy();

    /** The load settings: the activity on screen, the container the ad may show in, the screen's orientation. */
    protected MMAdConfig adConfig(ViewGroup container) {
        MMAdConfig config = new MMAdConfig();
        Activity activity = GameSession.getActivity();
        Context context = activity != null ? activity : App.getContext();
        config.setActivity(activity);
        config.setContainer(container);
        config.setOrientation(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? MMAdConfig.ORIENTATION_LANDSCAPE : MMAdConfig.ORIENTATION_PORTRAIT);
        return config;
    }

    /** Reports a step of the load (LOAD, LOADED, LOAD_ERROR) in the background. */
    protected void reportLoad(AdState state, String message) {
        ExecutorManager.execute(new AdLoadRunnable(new ReportTask(id, state, message)));
    }

    protected void notifyLoaded() {
        loaded = true;
        callback.onAdLoaded(id);
        if (loadCallback != null) {
            loadCallback.onLoaded(id);
        }
        reportLoad(AdState.LOADED, "");
    }

    protected void notifyLoadError(String message) {
        loaded = false;
        callback.onAdError(id);
        if (loadCallback != null) {
            loadCallback.onFailed(message);
        }
        reportLoad(AdState.LOAD_ERROR, message);
    }

    protected void notifyShown() {
        showing = true;
        callback.onAdShown(id);
        idCallback.onAdShow(id);
        AdReporter.report(id, AdState.SHOW);
    }

    protected void notifyShowError(String message) {
        callback.onAdError(id);
        idCallback.onAdFail(id);
        AdReporter.report(id, AdState.SHOW_ERROR, message);
    }

    protected void notifyClicked() {
        idCallback.onAdClick(id);
        AdReporter.report(id, AdState.CLICK);
    }

    /** The shown ad is gone: tells the place once. */
    protected void notifyClosed() {
        if (!showing) {
            return;
        }
        showing = false;
        callback.onAdClosed(id);
        idCallback.onAdClose(id);
        AdReporter.report(id, AdState.CLOSE);
    }

    protected void notifySkipped() {
        callback.onAdSkipped(id);
        AdReporter.report(id, AdState.SKIP);
    }

    protected void notifyRewarded() {
        callback.onAdRewarded(id);
        AdReporter.report(id, AdState.REWARD);
    }

    /** Lets go of an SDK ad: one the SDK has closed needs nothing more, any other is destroyed. */
    protected static void release(Object ad, boolean closed) {
        (closed ? NoOpConsumer.INSTANCE : ObjectConsumer.INSTANCE).accept(ad);
    }

    protected String describe(String tag) {
        return getClass().getSimpleName() + "{" + tag + id + ", price=" + price + ", loaded=" + loaded + "}";
    }
}
