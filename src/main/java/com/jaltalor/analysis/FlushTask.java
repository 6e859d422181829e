/*
 * Single shared task that LogProducerManager schedules ahead of token expiry; run calls flush,
 * which renews the token when due and sends queued logs.
 */
package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * FlushTask 是一个单例的可执行任务。
 */
public final class FlushTask implements Runnable {

    /**
     * 单例实例，提供全局唯一的实例访问点。
     */
    public static final FlushTask instance;

    static {
        VMP.classes2Init0(55);
        instance = new FlushTask();
    }

    /**
     * 私有构造函数，保证单例模式。
     */
    private FlushTask() {
    }

    @Override
    public final void run() {
        LogProducerManager.flush();
    }
}
