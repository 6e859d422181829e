package com.jaltalor.analysis;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.jaltalor.VMP;

/**
 * LogProducerListener 是阿里云日志生产者客户端的回调接口实现类。
 */
public final class LogProducerListener implements LogProducerCallback {

    /**
     * 单例实例，提供唯一的监听器对象。
     */
    public static final LogProducerListener instance;

    static {
        VMP.classes2Init0(263);
        instance = new LogProducerListener();
    }

    private LogProducerListener() {
    }

    /**
     * 回调函数，当日志上报操作完成时被调用。
     *
     * @param result     上报结果码
     * @param errorMsg   错误信息
     * @param context    上下文信息
     * @param count      日志条数
     * @param log_bytes  日志字节数
     */
    @Override
    public final void onCall(int result, String errorMsg, String context, int count, int log_bytes) {
        LogProducerManager.access$5600(result, errorMsg, context, count, log_bytes);
    }
}
