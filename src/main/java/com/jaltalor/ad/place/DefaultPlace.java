/*
 * Stands in for the NONE placement and never has an ad. load and show each post a task to
 * ExecutorManager that fails with Error.NO_AD, so the failure comes later and not inside the call.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.adsdk.util.ExecutorManager;

public class DefaultPlace extends Place {

    public DefaultPlace() {
        super(Placement.NONE, -1, false);
    }

    static {
        VMP.classes2Init0(34);
    }

    public void load() {
        ExecutorManager.post(new PlaceCallbackTask(() -> fail(Error.NO_AD)));
    }

    public void show() {
        ExecutorManager.post(new PlaceCallbackTask(() -> fail(Error.NO_AD)));
    }
}
