package com.jaltalor.ad.place;

import com.adsdk.callback.PlaceCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterPlace2 extends Place {

    public CounterPlace2() {
        super(Placement.JG, -1, false);
    }

    private final AtomicInteger showCount = new AtomicInteger();
    private final AtomicInteger loadCount = new AtomicInteger(1);

    static {
        VMP.classes2Init0(122);
    }

    static void access$5600(CounterPlace2 place) {
        place.O00o0oQ();
    }

    static AtomicInteger access$5800(CounterPlace2 place) {
        return place.showCount;
    }

    static AtomicInteger access$6600(CounterPlace2 place) {
        return place.loadCount;
    }

    private final PlaceCallback listener = new PlaceCallback() {
        static {
            VMP.classes2Init0(306);
        }

        @Override
        public native void onPlaceLoaded(Place place);

        @Override
        public native void onPlaceError(Place place, Place.Error event);

        @Override
        public native void onPlaceClosed(Place place);
    };

    private native void O00o0oQ();

    public native void Q00O00Q();

    public native void oQoOQOo();
}
