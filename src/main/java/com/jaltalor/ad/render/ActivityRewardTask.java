/*
 * Runnable posted when the watched activity is destroyed; running it closes the video through
 * ActivityRewardVideoRenderer.requestClose on the renderer it was made for.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class ActivityRewardTask implements Runnable {
    public final ActivityRewardVideoRenderer owner;

    static {
        VMP.classes2Init0(183);
    }

    public ActivityRewardTask(ActivityRewardVideoRenderer owner) { this.owner = owner; }

    @Override public final void run() {
        ActivityRewardVideoRenderer.requestClose(owner);
    }
}
