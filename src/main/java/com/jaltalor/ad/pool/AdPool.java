/*
 * Keeps a price-sorted list of loaded ad wrappers that callers take with obtain or poll, and tops
 * it up by asking acquire for new wrappers and loading them. Each load reports back through
 * PoolLoadCallback, which adds a ready wrapper under sortLock and re-sorts, while requestCount
 * tracks loads still in flight. setSources clears the pool and, if any usable id exists, schedules
 * a first fill after refillDelay seconds. After each fill, reschedule may queue a RefreshTask
 * every refillInterval seconds, and each obtain queues a PruneTask that drops invalid wrappers and
 * refills when few are ready.
 */
package com.jaltalor.ad.pool;

import android.os.SystemClock;

import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AdWrapper;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 抽象广告池，负责管理广告实例。
 *
 * @param <T> 广告实例类型，必须继承 {@link AdWrapper}
 */
public abstract class AdPool<T extends AdWrapper> extends AdSource<T> {

    /**
     * 广告实例列表
     */
    private final List<T> wrappers = new CopyOnWriteArrayList<>();

    /**
     * Loads started by loadAds and not yet answered; PoolLoadCallback decrements it on success or
     * failure, and fill counts it against free room.
     */
    private final AtomicInteger requestCount = new AtomicInteger();

    /**
     * Next refresh time in elapsed-realtime seconds; reschedule queues nothing while this still
     * lies in the future.
     */
    private final AtomicLong lastRun = new AtomicLong();

    /**
     * Callers of fill that find it taken return at once rather than waiting.
     */
    private final Lock fillLock = new ReentrantLock();

    /**
     * Guards reading and reordering the list: peek, poll and the load callback's add-and-sort all
     * take it.
     */
    private final Lock sortLock = new ReentrantLock();

    /**
     * 广告池容量上限
     */
    private final int maxSize;

    /**
     * 最少保留数量
     */
    private final int refillThreshold;

    /**
     * 首次延迟
     */
    private final int refillDelay;

    /**
     * 间隔
     */
    private final int refillInterval;

    static {
        VMP.classes2Init0(108);
    }

    /**
     * 构造方法，初始化广告池参数，负值按0处理
     */
    protected AdPool(String name, int max, int minKeep, int firstDelay, int interval) {
        super(name);
        this.maxSize = Math.max(max, 0);
        this.refillThreshold = Math.max(minKeep, 0);
        this.refillDelay = Math.max(firstDelay, 0);
        this.refillInterval = Math.max(interval, 0);
    }

    static List wrappersOf(AdPool pool) {
        return pool.wrappers;
    }

    static AtomicInteger requestCountOf(AdPool pool) {
        return pool.requestCount;
    }

    /**
     * 计算下一次执行时间戳：取两者中较大者再加上间隔
     */
    private long computeNextTime(long baseTime, long intervalMillis) {
        // Starts from whichever is later, the stored time or the given one, so a stale stored time
        // never schedules into the past: with refillInterval 2, stored 0 and now 100, the result
        // is 102.
        return Math.max(intervalMillis, baseTime) + refillInterval;
    }

    static Lock sortLockOf(AdPool pool) {
        return pool.sortLock;
    }

    /**
     * 按价格降序比较
     */
    static int compareByPrice(AdWrapper wrapper, AdWrapper wrapper1) {
        // Arguments are swapped so higher prices sort first: for prices 1.5 and 3.0 the result is
        // positive, placing 3.0 ahead.
        return Float.compare(wrapper1.price, wrapper.price);
    }

    public static void fillFor(AdPool pool) {
        pool.fill();
    }

    /**
     * 缩容
     */
    private void prune() {
        for (T wrapper : wrappers) {
            // only one it took out itself: poll may have handed it out meanwhile
            if (!isValid(wrapper) && wrappers.remove(wrapper)) {
                wrapper.destroy();
            }
        }
        if (readyCount() <= refillThreshold) {
            fill();
        }
    }

    public static void pruneFor(AdPool pool) {
        pool.prune();
    }

    /**
     * 刷新
     */
    private void refresh() {
        prune();
        fill();
    }

    private void reschedule() {
        // Seconds, to match lastRun; the delay below converts back, so next 102 at now 100 waits
        // 2000 ms.
        long now = SystemClock.elapsedRealtime() / 1000;
        if (refillInterval == 0 || lastRun.get() > now) {
            return;
        }
        long next = lastRun.updateAndGet(new DelayOperator(this, now));
        ExecutorManager.scheduleDelayed(new RefreshTask(this), (next - now) * 1000);
    }

    /**
     * 补充广告
     */
    private void fill() {
        if (!fillLock.tryLock()) {
            return;
        }
        try {
            // Free room counts pending loads too: maxSize 5 with 2 held and 1 in flight requests
            // 2; a zero or negative result loads nothing.
            loadAds(maxSize - wrappers.size() - requestCount.get());
            reschedule();
        } finally {
            fillLock.unlock();
        }
    }

    public static void refreshFor(AdPool pool) {
        pool.refresh();
    }

    private void loadAds(int count) {
        for (int i = 0; i < count; i++) {
            T wrapper = acquire();
            // acquire returns null when no usable unit id exists, so the remaining iterations are
            // skipped.
            if (wrapper == null) {
                return;
            }
            requestCount.incrementAndGet();
            wrapper.setLoadCallback(new PoolLoadCallback(this, wrapper));
            wrapper.load();
        }
    }

    private T findReady() {
        // The list is re-sorted by price after each add, so the first valid wrapper is the
        // highest-priced ready one.
        for (T wrapper : wrappers) {
            if (isValid(wrapper)) {
                return wrapper;
            }
        }
        return null;
    }

    public int readyCount() {
        int count = 0;
        for (T wrapper : wrappers) {
            if (isValid(wrapper)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取广告实例
     */
    public T obtain() {
        T wrapper = poll();
        ExecutorManager.execute(new PruneTask(this));
        return wrapper;
    }

    protected Comparator<T> comparator() {
        return (Comparator<T>) PriorityComparator.INSTANCE;
    }

    @Override
    public void setSources(String[] ids) {
        // Held wrappers from the old ids are destroyed before the new ids take effect.
        reset();
        super.setSources(ids);
        if (isReady()) {
            ExecutorManager.scheduleDelayed(new FillTask(this), refillDelay * 1000L);
        }
    }

    public T peek() {
        sortLock.lock();
        try {
            return findReady();
        } finally {
            sortLock.unlock();
        }
    }

    /**
     * 判断广告是否可被接受加入池中
     */
    protected abstract boolean accepts(T wrapper);

    public T poll() {
        sortLock.lock();
        try {
            T wrapper = findReady();
            if (wrapper != null) {
                wrappers.remove(wrapper);
                // handed out: its later loads are its place's, not the pool's
                wrapper.setLoadCallback(null);
            }
            return wrapper;
        } finally {
            sortLock.unlock();
        }
    }

    /**
     * 计算下一次执行时间戳
     */
    public long nextTime(long a, long b) {
        return computeNextTime(a, b);
    }

    /**
     * 重置广告池
     */
    public void reset() {
        for (T wrapper : wrappers) {
            if (wrappers.remove(wrapper)) {
                wrapper.destroy();
            }
        }
    }

    /**
     * 判断广告是否有效
     */
    protected abstract boolean isValid(T wrapper);

    /**
     * 是否还能放入广告
     */
    protected boolean hasRoom() {
        return wrappers.size() < maxSize;
    }
}
