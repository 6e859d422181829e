/*
 * Runnable that calls markClosed on the FullScreenPlainRenderer it was built with each time it
 * runs.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class DelayedRunnable implements Runnable {
    public final FullScreenPlainRenderer owner;

    public DelayedRunnable(FullScreenPlainRenderer owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(262);
    }

    @Override
    public final void run() {
        owner.markClosed();
    }
}
