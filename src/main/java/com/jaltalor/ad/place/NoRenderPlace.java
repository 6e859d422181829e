package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.adsdk.util.ExecutorManager;

/**
 * 无渲染对象的占位行为
 */
public class NoRenderPlace extends Place {

    private final boolean needReward;

    public NoRenderPlace(boolean needReward) {
        super(null, -1, false);
        this.needReward = needReward;
    }

    static {
        VMP.classes2Init0(200);
    }

    public void load() {
        // Nothing to load: the place answers at once, on the main thread.
        ExecutorManager.post(new PlaceCallbackTask(this::loaded));
    }

    public void show() {
        // Nothing to show: done at once, but a reward asked for cannot be given.
        ExecutorManager.post(new PlaceCallbackTask(() -> {
            if (needReward) {
                fail(Error.NO_AD);
            } else {
                placeCallback.onPlaceReady(this);
                placeCallback.onPlaceClosed(this);
            }
        }));
    }
}
