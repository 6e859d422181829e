package com.jaltalor.ad.wrapper;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.ad.pool.LoadCallback;

/**
 * One ad unit of the mediation SDK. Oo0Q0O0 loads it, Q00O00Q says whether a loaded ad is ready to
 * show, o00QO0O shows it, QOoo0oO destroys it. Its place hears of it through the AdCallback and the
 * IdCallback, a pool
 * of its load through the LoadCallback.
 */
public abstract class AdWrapper {
    private static final AdCallback EMPTY_CALLBACK = new AdCallback() { };
    private static final IdCallback EMPTY_ID_CALLBACK = new IdCallback() { };

    /** The ad unit id. */
    public final String id;
    /** What the ad pays; pools hand out the highest first. */
    public volatile float price;
    protected volatile AdCallback callback = EMPTY_CALLBACK;
    protected volatile IdCallback idCallback = EMPTY_ID_CALLBACK;
    protected volatile LoadCallback loadCallback;
    protected volatile boolean loaded;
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

    public abstract void Oo0Q0O0();

    public boolean Q00O00Q() {
        return loaded;
    }

    public abstract void o00QO0O();

    public abstract void QOoo0oO();
}
