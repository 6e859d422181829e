package com.jaltalor.ad.pool;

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

    private final AtomicInteger requestCount = new AtomicInteger();

    private final AtomicLong lastRun = new AtomicLong();

    private final Lock fillLock = new ReentrantLock();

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
        return Math.max(intervalMillis, baseTime) + refillInterval;
    }

    static Lock sortLockOf(AdPool pool) {
        return pool.sortLock;
    }

    /**
     * 按价格降序比较
     */
    static int compareByPrice(AdWrapper wrapper, AdWrapper wrapper1) {
        return Float.compare(wrapper1.price, wrapper.price);
    }

    public static void fillFor(AdPool pool) {
        pool.fill();
    }

    /**
     * 缩容
     */
    private native void prune();

    public static void pruneFor(AdPool pool) {
        pool.prune();
    }

    /**
     * 刷新
     */
    private native void refresh();

    private native void reschedule();

    /**
     * 补充广告
     */
    private native void fill();

    public static void refreshFor(AdPool pool) {
        pool.refresh();
    }

    private native void loadAds(int count);

    private native T findReady();

    public native int readyCount();

    /**
     * 获取广告实例
     */
    public native T obtain();

    protected native Comparator<T> comparator();

    @Override
    public native void setSources(String[] ids);

    public native T peek();

    /**
     * 判断广告是否可被接受加入池中
     */
    protected abstract boolean accepts(T wrapper);

    public native T poll();

    /**
     * 计算下一次执行时间戳
     */
    public long nextTime(long a, long b) {
        return computeNextTime(a, b);
    }

    /**
     * 重置广告池
     */
    public native void reset();

    /**
     * 判断广告是否有效
     */
    protected abstract boolean isValid(T wrapper);
}
