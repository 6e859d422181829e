/*
 * Base of all renderers: render shows an item, remove takes it down and release frees resources.
 * dismiss turns ready from true to false and reports onStop to the listener.
 */
package com.jaltalor.ad.render;

import android.view.ViewGroup;

import com.adsdk.callback.SdkCallback;
import com.jaltalor.VMP;

/**
 * 广告渲染器基类
 */
public abstract class BaseAdRenderer<T> {

    protected boolean ready = false;
    private static final SdkCallback EMPTY_LISTENER;
    /**
     * Starts as the do-nothing callback so notifyStop never needs a null check; setListener(null)
     * restores it.
     */
    protected SdkCallback listener = BaseAdRenderer.EMPTY_LISTENER;

    static {
        VMP.classes2Init0(189);
        EMPTY_LISTENER = new SdkCallback() { };
    }

    public abstract void remove(T item);

    public abstract void render(T item);

    public void setListener(SdkCallback listener) {
        this.listener = listener != null ? listener : EMPTY_LISTENER;
    }

    public abstract void setContainer(ViewGroup container);

    public boolean isReady() {
        return ready;
    }

    public abstract void release();

    public void notifyStop() {
        listener.onStop();
    }

    /** The ad has gone: if it was on screen, tells the listener once. */
    protected void dismiss() {
        // Makes repeated dismiss calls report onStop only once per shown ad.
        if (ready) {
            ready = false;
            notifyStop();
        }
    }
}
