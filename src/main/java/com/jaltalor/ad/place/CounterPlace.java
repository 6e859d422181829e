package com.jaltalor.ad.place;

import com.adsdk.callback.PlaceCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.BannerRenderer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Place fixed to HF with no wrapper of its own. It holds at most one other Place in currentPlace,
 * which is null until set.
 */
public class CounterPlace extends Place {
    private final AtomicInteger refCount;
    private final AtomicInteger loadCount;

    private Place currentPlace = null;

    private final PlaceCallback callback = new PlaceCallback() {
        static {
            VMP.classes2Init0(47);
        }

        @Override
        public native void onPlaceLoaded(Place place);

        @Override
        public native void onPlaceClicked(Place place);

        @Override
        public native void onPlaceReady(Place place);

        @Override
        public native void onPlaceClosed(Place place);

        @Override
        public native void onPlaceError(Place place, Error error);
    };

    static {
        VMP.classes2Init0(88);
    }

    public CounterPlace() {
        // Always uses HF, timeout -1 and extra false. The constructor takes no arguments.
        super(Placement.HF, -1, false);
        // refCount starts at 1 and loadCount at 0. Both are atomic, so they can be updated without
        // locking.
        this.refCount = new AtomicInteger(1);
        this.loadCount = new AtomicInteger();
        this.currentPlace = null;
    }

    private native void OQ00QOQ();

    private native BannerRenderer oQOO0oo();

    @Override
    public native void Q00O00Q();

    @Override
    public native void oQoOQOo();
}
