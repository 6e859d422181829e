/*
 * A Runnable that, when run, calls perform on the PendingPlace$Action it was given, and does
 * nothing else.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class PlaceTaskB implements Runnable {

    public final PendingPlace$Action target;

    static {
        VMP.classes2Init0(292);
    }

    public PlaceTaskB(PendingPlace$Action target) {
        this.target = target;
    }

    public final void run() {
        target.perform();
    }
}
