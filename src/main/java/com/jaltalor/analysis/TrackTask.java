/*
 * Moves a token reply body from LogConfigCallback onto an executor; run passes it to
 * LogProducerManager.onTokenResponse for parsing and applying.
 */
package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * 封装单条内容的任务类。
 */
public final class TrackTask implements Runnable {

    /**
     * 任务内容数据。
     */
    public final String content;

    static {
        VMP.classes2Init0(45);
    }

    /**
     * 构造函数，初始化内容。
     *
     * @param content 内容数据
     */
    public TrackTask(String content) {
        this.content = content;
    }

    @Override
    public final void run() {
        LogConfigCallback.access$5600(content);
    }
}
