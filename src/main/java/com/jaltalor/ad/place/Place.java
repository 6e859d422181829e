package com.jaltalor.ad.place;

import com.adsdk.callback.PlaceCallback;
import com.jaltalor.ad.Placement;

/**
 * One place of the screen where an ad shows. Q00O00Q prepares and loads its ad, oQoOQOo shows it;
 * what happens is told to its PlaceCallback.
 */
public abstract class Place {
    private static final PlaceCallback EMPTY_CALLBACK = new PlaceCallback() { };

    /** Where the ad shows; null for a place that renders nothing. */
    public final Placement placement;
    /** How long the ad may stay, in milliseconds; -1 for no limit. */
    public final int timeout;
    /** Whether this is an extra showing, beside the regular ones. */
    public final boolean extra;
    protected volatile PlaceCallback placeCallback = EMPTY_CALLBACK;

    protected Place(Placement placement, int timeout, boolean extra) {
        this.placement = placement;
        this.timeout = timeout;
        this.extra = extra;
    }

    public void setCallback(PlaceCallback callback) {
        placeCallback = callback == null ? EMPTY_CALLBACK : callback;
    }

    public abstract void Q00O00Q();

    public abstract void oQoOQOo();

    /** What went wrong with a place's ad. */
    public enum Error {
        NO_AD,
        LOAD_FAILED,
        SHOW_FAILED
    }
}
