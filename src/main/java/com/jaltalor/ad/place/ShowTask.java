/*
 * A Runnable that calls show on the ShowPlace$ShowAction it holds. CounterPlace2 posts one with a
 * child place's show method reference.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class ShowTask implements Runnable {

    public final ShowPlace$ShowAction target;

    public final void run() {
        target.show();
    }

    public ShowTask(ShowPlace$ShowAction target) {
        this.target = target;
    }

    static {
        VMP.classes2Init0(274);
    }
}
