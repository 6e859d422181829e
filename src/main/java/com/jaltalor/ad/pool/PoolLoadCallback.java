/*
 * Per-wrapper load listener that settles a pool's pending count and decides whether the loaded
 * wrapper joins that pool.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.ad.pool.LoadCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AdWrapper;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * 广告池为单个广告注册的回调
 */
class PoolLoadCallback implements LoadCallback {
    final AdPool pool;
    final AdWrapper wrapper;

    static {
        VMP.classes2Init0(37);
    }

    PoolLoadCallback(final AdPool pool, final AdWrapper wrapper) {
        this.pool = pool;
        this.wrapper = wrapper;
    }

    @Override
    public void onLoaded(String message) {
        // Decremented before the accept check, so a rejected load still frees its slot for the
        // next fill.
        AdPool.requestCountOf(pool).decrementAndGet();
        if (!pool.accepts(wrapper)) {
            wrapper.destroy();
            return;
        }
        Lock lock = AdPool.sortLockOf(pool);
        lock.lock();
        try {
            List<AdWrapper> wrappers = AdPool.wrappersOf(pool);
            wrappers.add(wrapper);
            // Re-sorted on every add so findReady's first valid hit is the highest price.
            wrappers.sort(pool.comparator());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onFailed(String message) {
        AdPool.requestCountOf(pool).decrementAndGet();
        // A failed wrapper is discarded, never added to the pool.
        wrapper.destroy();
    }
}
