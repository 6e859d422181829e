/*
 * Base for native places. It holds the NativeAdWrapper and attaches the renderer when the wrapper
 * is not null. It supplies show, which hands the wrapper and a new FeedAdTask to the inherited
 * show. Subclasses such as YsblPlace add load with their own listener.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.ad.wrapper.NativeAdWrapper;

/**
 * 依赖NativeRenderer
 */
public abstract class NativePlace extends Place {
    /**
     * Protected so subclass listeners can pass it to shown() and prepare.
     */
    protected final NativeAdWrapper wrapper;

    static {
        VMP.classes2Init0(248);
    }

    public NativePlace(Placement name, NativeAdWrapper wrapper, NativeRenderer renderer, int timeout,
                       boolean extra) {
        super(name, timeout, extra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    @Override
    public void show() {
        show(wrapper, new FeedAdTask(wrapper));
    }
}
