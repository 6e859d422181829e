/*
 * A Runnable that, when run, calls close on the ProxyPlace$CloseTask it was given and adds nothing
 * of its own.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class CallbackTask implements Runnable {
    public final ProxyPlace$CloseTask target;

    static {
        VMP.classes2Init0(177);
    }

    public CallbackTask(ProxyPlace$CloseTask target) {
        this.target = target;
    }

    public final void run() {
        target.close();
    }
}
