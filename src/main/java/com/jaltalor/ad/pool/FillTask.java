/*
 * Runnable that setSources schedules after refillDelay seconds; it reaches the private fill
 * through the static fillFor bridge.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;

/**
 * 广告补充任务
 */
public final class FillTask implements Runnable {
    /**
     * 需要填充广告的目标池
     */
    public final AdPool pool;

    static {
        VMP.classes2Init0(299);
    }

    /**
     * 构造方法，传入目标广告池
     *
     * @param pool 待填充的广告池实例
     */
    public FillTask(AdPool pool) {
        this.pool = pool;
    }

    /**
     * 执行任务
     */
    @Override
    public final void run() {
        AdPool.fillFor(pool);
    }
}
