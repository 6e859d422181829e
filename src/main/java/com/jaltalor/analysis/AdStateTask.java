package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * AdStateTask 是一个可执行的任务类，实现 {@link Runnable} 接口。
 * <p>
 * 它封装了一个内容标识与广告状态。
 */
public final class AdStateTask implements Runnable {

    /**
     * 内容标识符。
     */
    public final String content;
    /**
     * 广告状态。
     */
    public final AdState state;

    static {
        VMP.classes2Init0(246);
    }

    /**
     * 构造函数，初始化 AdStateTask 对象。
     *
     * @param content 内容标识符
     * @param state 广告状态
     */
    public AdStateTask(String content, AdState state) {
        this.content = content;
        this.state = state;
    }

    @Override
    public final void run() {
        AdReporter.access$5600(content, state);
    }
}
