/*
 * Update function for AtomicLong.updateAndGet that turns the stored next-run time into a new one
 * through the pool's nextTime, using a fixed current time.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;

import java.util.function.LongUnaryOperator;

public final class DelayOperator implements LongUnaryOperator {

    public final AdPool pool;
    public final long base;

    static {
        VMP.classes2Init0(89);
    }

    public DelayOperator(AdPool pool, long baseTime) {
        this.pool = pool;
        base = baseTime;
    }

    @Override
    public final long applyAsLong(long target) {
        return pool.nextTime(target, base);
    }
}
