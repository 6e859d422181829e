/*
 * Builds a JG placement out of pooled reward ads. load only checks whether RewardPool or
 * RewardQueue holds an ad. show builds a new child place for each attempt and posts the child's
 * show to ExecutorManager. Attempts alternate between a RewardPlace on the pool's ad and a
 * SecondaryRewardPlace on the queue's ad, driven by showCount. The child's callback reports loads
 * and closes as this place, copying the child's reward flag first, and on an error starts one more
 * attempt, of the other kind, while loadCount allows.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.PlaceCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;

import java.util.concurrent.atomic.AtomicInteger;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.ad.pool.RewardPool;
import com.jaltalor.ad.pool.RewardQueue;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.render.RewardVideoRenderer2;

public class CounterPlace2 extends Place {

    public CounterPlace2() {
        super(Placement.JG, -1, false);
    }

    /**
     * Never reset, so the alternation carries over from one show to the next: the very first
     * attempt uses RewardPool.
     */
    private final AtomicInteger showCount = new AtomicInteger();
    /**
     * Retries left after an error; show sets it back to 1. getAndDecrement tests the old value:
     * the first error sees 1 > 0 and retries (now 0), the second sees 0 and reports the error (now
     * -1). This gives at most two attempts per show.
     */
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
        public void onPlaceLoaded(Place place) {
            // Reports this outer place, not the child, so callers only ever see one place.
            placeCallback.onPlaceLoaded(CounterPlace2.this);
        }

        @Override
        public void onPlaceError(Place place, Place.Error error) {
            // A failed place gives way to the next one, as long as tries are left.
            if (access$6600(CounterPlace2.this).getAndDecrement() > 0) {
                access$5600(CounterPlace2.this);
            } else {
                placeCallback.onPlaceError(CounterPlace2.this, error);
            }
        }

        @Override
        public void onPlaceClosed(Place place) {
            // Copies the child's reward flag onto this place before the close is passed on.
            setRewarded(place.isRewarded());
            placeCallback.onPlaceClosed(CounterPlace2.this);
        }
    };

    private void O00o0oQ() {
        // Reward places in turn, each on a ready ad of its pool.
        int n = showCount.getAndIncrement();
        // Example: showCount 0 gives a RewardPlace, 1 a SecondaryRewardPlace, 2 a RewardPlace
        // again. Both kinds are built with needReward true.
        Place place = n % 2 == 0
                ? new RewardPlace(RewardPool.getInstance().obtain(), new RewardVideoAdRenderer(), true)
                : new SecondaryRewardPlace(RewardQueue.getInstance().obtain(), new RewardVideoRenderer2(), true);
        place.setCallback(listener);
        // The child's show runs later as a posted ShowTask and not on the caller's stack, and this
        // holds for retries started from onPlaceError too.
        ExecutorManager.post(new ShowTask(place::show));
    }

    public void load() {
        // The pools load the ads: this place is loaded when one of them holds a ready one.
        if (RewardPool.getInstance().peek() != null || RewardQueue.getInstance().peek() != null) {
            placeCallback.onPlaceLoaded(this);
        } else {
            fail(Error.NO_AD);
        }
    }

    public void show() {
        // Reset before the first attempt, so every show gets its own retry.
        loadCount.set(1);
        O00o0oQ();
    }
}
