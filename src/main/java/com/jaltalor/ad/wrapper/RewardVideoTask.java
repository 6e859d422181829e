/*
 * Runnable that passes its RewardVideoWrapper to the static triggerShowReward, which renders the
 * loaded video.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

public final class RewardVideoTask implements Runnable {
    public final RewardVideoWrapper owner;

    public RewardVideoTask(RewardVideoWrapper owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(178);
    }

    @Override
    public final void run() {
        RewardVideoWrapper.triggerShowReward(owner);
    }
}
