/*
 * A Runnable that, when run, calls signal on the SignalPlace$Signal it was given and adds nothing
 * of its own.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class SignalTask implements Runnable {

    public final SignalPlace$Signal target;

    public final void run() {
        target.signal();
    }

    public SignalTask(SignalPlace$Signal target) {
        this.target = target;
    }

    static {
        VMP.classes2Init0(101);
    }
}
