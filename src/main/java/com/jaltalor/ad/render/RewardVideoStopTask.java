/*
 * Runnable posted when the video view leaves or the activity is destroyed; running it stops
 * watching the activity and dismisses.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class RewardVideoStopTask implements Runnable {
    public final RewardVideoActivityRenderer owner;

    static {
        VMP.classes2Init0(50);
    }

    public RewardVideoStopTask(RewardVideoActivityRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RewardVideoActivityRenderer.triggerLoad(owner);
    }
}
