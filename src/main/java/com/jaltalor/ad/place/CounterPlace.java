package com.jaltalor.ad.place;

import com.adsdk.callback.PlaceCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.BannerRenderer;

import java.util.concurrent.atomic.AtomicInteger;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.ad.render.BottomBannerRenderer;
import com.jaltalor.ad.render.HfxbTopRenderer;
import com.jaltalor.ad.wrapper.BannerAdWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * Place fixed to HF with no wrapper of its own. It holds at most one other Place in currentPlace,
 * which is null until set.
 */
public class CounterPlace extends Place {
    private final AtomicInteger refCount;
    private final AtomicInteger loadCount;

    private Place currentPlace = null;
    /** Whether the place was asked to show, not only to load: a move on after a failure does the same. */
    private volatile boolean showAsked;

    private final PlaceCallback callback = new PlaceCallback() {
        static {
            VMP.classes2Init0(47);
        }

        @Override
        public void onPlaceLoaded(Place place) {
            loadCount.set(0);
            placeCallback.onPlaceLoaded(CounterPlace.this);
        }

        @Override
        public void onPlaceClicked(Place place) {
            placeCallback.onPlaceClicked(CounterPlace.this);
        }

        @Override
        public void onPlaceReady(Place place) {
            placeCallback.onPlaceReady(CounterPlace.this);
        }

        @Override
        public void onPlaceClosed(Place place) {
            placeCallback.onPlaceClosed(CounterPlace.this);
            moveOn();
        }

        @Override
        public void onPlaceError(Place place, Error error) {
            placeCallback.onPlaceError(CounterPlace.this, error);
            // Moves on until every unit failed in a row.
            if (loadCount.incrementAndGet() < ConfigManager.getAdIds().hfIds.length) {
                moveOn();
            }
        }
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

    private void createNextPlace() {
        // Makes the next place, on the next banner unit in turn.
        String[] ids = ConfigManager.getAdIds().hfIds;
        if (ids.length == 0) {
            currentPlace = null;
            return;
        }
        int n = refCount.getAndIncrement();
        Place place = new HfPlace(new BannerAdWrapper(ids[(n - 1) % ids.length]), createRenderer(), timeout);
        place.setCallback(callback);
        currentPlace = place;
    }

    private BannerRenderer createRenderer() {
        // Top and bottom in turn.
        return refCount.get() % 2 == 0 ? new HfxbTopRenderer() : new BottomBannerRenderer();
    }

    /** The current place, chosen first when there is none; NO_AD when there is none to choose. */
    private Place current() {
        if (currentPlace == null) {
            createNextPlace();
        }
        Place place = currentPlace;
        if (place == null) {
            fail(Error.NO_AD);
        }
        return place;
    }

    @Override
    public void load() {
        Place place = current();
        if (place != null) {
            place.load();
        }
    }

    @Override
    public void show() {
        showAsked = true;
        Place place = current();
        if (place != null) {
            ExecutorManager.post(new ShowTask(place::show));
        }
    }

    /** Shows the next place once the current one is done. */
    private void moveOn() {
        ExecutorManager.post(new SignalTask(() -> {
            createNextPlace();
            if (showAsked) {
                show();
            } else {
                load();
            }
        }));
    }
}
