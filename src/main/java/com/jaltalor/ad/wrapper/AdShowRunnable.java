/*
 * Wraps a FullScreenInterstitialWrapper so an executor can run it later; run passes the held
 * wrapper to the static FullScreenInterstitialWrapper.performShow.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

/**
 * 持有一个 {@link FullScreenInterstitialWrapper} 并在 run 中处理它的任务类。
 */
public final class AdShowRunnable implements Runnable{
    public final FullScreenInterstitialWrapper task;

    static {
        VMP.classes2Init0(284);
    }

    public AdShowRunnable(FullScreenInterstitialWrapper task) {
        this.task = task;
    }

    @Override
    public final void run() {
        FullScreenInterstitialWrapper.performShow(task);
    }
}
