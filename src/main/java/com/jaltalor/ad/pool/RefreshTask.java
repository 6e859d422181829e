/*
 * Runnable that reschedule queues for the next refresh time; through refreshFor it prunes then
 * fills, and that fill may queue another RefreshTask.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;

/**
 * 广告刷新任务
 */
public final class RefreshTask implements Runnable {
    /**
     * 需要刷新的广告池
     */
    public final AdPool pool;

    static {
        VMP.classes2Init0(212);
    }

    /**
     * 构造方法，传入目标广告池
     *
     * @param pool 广告池实例
     */
    public RefreshTask(AdPool pool) {
        this.pool = pool;
    }

    /**
     * 执行刷新逻辑
     */
    @Override
    public final void run() {
        AdPool.refreshFor(pool);
    }
}
