/*
 * Runnable bound to one RewardVideoWrapper, fixed at construction; run calls the wrapper's show,
 * and RewardPlace.show builds one per call.
 */
package com.jaltalor.ad.place;

import com.jaltalor.VMP;

public final class RewardAdTask implements Runnable {
    public final com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper;

    static {
        VMP.classes2Init0(289);
    }

    public RewardAdTask(com.jaltalor.ad.wrapper.RewardVideoWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.show();
    }
}
