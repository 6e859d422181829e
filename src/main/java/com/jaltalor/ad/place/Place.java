package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.adsdk.callback.PlaceCallback;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.wrapper.AdWrapper;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;

/**
 * One place of the screen where an ad shows. load prepares and loads its ad, show shows it;
 * what happens is told to its PlaceCallback and to the AD tracking point.
 */
public abstract class Place {
    private static final PlaceCallback EMPTY_CALLBACK = new PlaceCallback() { };

    /** Where the ad shows; null for a place that renders nothing. */
    public final Placement placement;
    /** How long the ad may stay, in milliseconds; -1 for no limit. */
    public final int timeout;
    /** Whether the place shows its ad again once it is dismissed (where its listener says so). */
    public final boolean extra;
    protected volatile PlaceCallback placeCallback = EMPTY_CALLBACK;
    /** The show that waits for the ad to load. */
    private volatile PendingPlace$Action pending;
    private volatile boolean prepared;
    /** Whether a load is under way: a show meanwhile waits for it and starts no second one. */
    private volatile boolean loading;
    private volatile boolean showing;
    /** Counts the showings, so a time-out only closes the showing it was set for. */
    private volatile int round;
    /** Whether this showing gave its reward (earned and asked for). */
    private volatile boolean rewarded;

    protected Place(Placement placement, int timeout, boolean extra) {
        this.placement = placement;
        this.timeout = timeout;
        this.extra = extra;
    }

    public void setCallback(PlaceCallback callback) {
        placeCallback = callback == null ? EMPTY_CALLBACK : callback;
    }

    /** Whether the showing gave its reward; the PlaceCallback reads it on onPlaceClosed. */
    public boolean isRewarded() {
        return rewarded;
    }

    protected final void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public abstract void load();

    public abstract void show();

    /** Gives the wrapper this place's listeners, then loads it, or tells listener its ad is held ready. */
    protected final void prepare(AdWrapper wrapper, AdCallback listener, IdCallback idListener) {
        if (wrapper == null) {
            fail(Error.NO_AD);
            return;
        }
        wrapper.setCallback(listener);
        if (idListener != null) {
            wrapper.setIdCallback(idListener);
        }
        prepared = true;
        loading = true;
        LogProducerManager.reportPlace(PlaceName.AD, PlaceState.START);
        if (wrapper.isReady()) {
            ExecutorManager.post(new NestedAdTask(() -> listener.onAdLoaded(wrapper.id)));
        } else {
            wrapper.load();
        }
    }

    /** Runs task (the wrapper's show) on the main thread, once the ad has loaded. */
    protected final void show(AdWrapper wrapper, Runnable task) {
        if (wrapper == null) {
            fail(Error.NO_AD);
            return;
        }
        if (prepared && wrapper.isReady()) {
            showing = true;
            ExecutorManager.post(task);
            return;
        }
        pending = () -> {
            showing = true;
            task.run();
        };
        if (!loading) {
            loading = true;
            // Posted: a show again from the wrapper's close must not load inside that close.
            ExecutorManager.post(this::load);
        }
    }

    protected final void loaded() {
        loading = false;
        placeCallback.onPlaceLoaded(this);
        PendingPlace$Action action = pending;
        pending = null;
        if (action != null) {
            ExecutorManager.post(new PlaceTaskB(action));
        }
    }

    /** The ad is on screen: it is closed after timeout ms when there is one. */
    protected final void shown(AdWrapper wrapper) {
        int shownRound = ++round;
        showing = true;
        rewarded = false;
        LogProducerManager.reportPlace(PlaceName.AD, PlaceState.SUCCESS);
        if (timeout >= 0) {
            ExecutorManager.postDelayed(new CallbackTask(() -> {
                if (round == shownRound) {
                    wrapper.destroy();
                }
            }), timeout);
        }
        placeCallback.onPlaceReady(this);
    }

    protected final void clicked() {
        placeCallback.onPlaceClicked(this);
    }

    /** Passes on the first close of a showing; says whether this was it. */
    protected final boolean closed() {
        if (!showing) {
            return false;
        }
        showing = false;
        round++;
        placeCallback.onPlaceClosed(this);
        return true;
    }

    protected final void failed() {
        fail(showing ? Error.SHOW_FAILED : Error.LOAD_FAILED);
    }

    protected final void fail(Error error) {
        loading = false;
        pending = null;
        showing = false;
        LogProducerManager.reportPlace(PlaceName.AD, PlaceState.FAIL);
        placeCallback.onPlaceError(this, error);
    }

    /** What went wrong with a place's ad. */
    public enum Error {
        NO_AD,
        LOAD_FAILED,
        SHOW_FAILED
    }
}
