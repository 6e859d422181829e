/*
 * A Runnable that calls call on the CallbackPlace$Callback it holds. DefaultPlace and
 * NoRenderPlace post these with lambdas through ExecutorManager.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class PlaceCallbackTask implements Runnable {

    public final CallbackPlace$Callback target;

    public PlaceCallbackTask(CallbackPlace$Callback target) {
        this.target = target;
    }

    static {
        VMP.classes2Init0(276);
    }

    public final void run() {
        target.call();
    }
}
