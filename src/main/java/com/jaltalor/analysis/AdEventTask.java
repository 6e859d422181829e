package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * AdEventTask 是一个可执行任务，封装单个广告事件的数据。
 */
public final class AdEventTask implements Runnable {

    /**
     * 广告实例ID。
     */
    public final String adId;

    /**
     * 广告当前状态。
     */
    public final AdState state;

    /**
     * 事件的附加信息字符串。
     */
    public final String message;

    static {
        VMP.classes2Init0(269);
    }

    /**
     * 构造函数，初始化广告事件的各项数据。
     *
     * @param adId 广告实例ID。
     * @param state 广告状态。
     * @param message 事件附加信息。
     */
    public AdEventTask(String adId, AdState state, String message) {
        this.adId = adId;
        this.state = state;
        this.message = message;
    }

    @Override
    public final void run() {
        AdReporter.access$5800(adId, state, message);
    }
}
