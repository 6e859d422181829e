/*
 * Runnable posted for each view added over the activity; running it calls notifyStart, which sends
 * the listener onStart only while ready.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class RewardVideoStartTask implements Runnable {
    public final RewardVideoActivityRenderer owner;

    static {
        VMP.classes2Init0(293);
    }

    public RewardVideoStartTask(RewardVideoActivityRenderer owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        RewardVideoActivityRenderer.triggerShow(owner);
    }
}
