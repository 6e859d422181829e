/*
 * Runnable that obtain queues after each take; through pruneFor it drops invalid wrappers and
 * refills when few remain ready.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;

/**
 * 广告池缩容任务
 */
public final class PruneTask implements Runnable {
    /**
     * 需要执行缩容的广告池实例
     */
    public final AdPool pool;

    static {
        VMP.classes2Init0(201);
    }

    /**
     * 构造方法，传入需要缩容的广告池
     *
     * @param pool 广告池实例
     */
    public PruneTask(AdPool pool) {
        this.pool = pool;
    }

    /**
     * 执行缩容任务
     */
    @Override
    public final void run() {
        AdPool.pruneFor(pool);
    }
}
