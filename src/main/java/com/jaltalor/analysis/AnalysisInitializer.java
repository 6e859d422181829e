/*
 * Starts analytics in a fixed order: first Umeng with the app context, then log upload, which
 * requests a token, and last the scheduler's first schedule request.
 */
package com.jaltalor.analysis;

import android.content.Context;

import com.jaltalor.VMP;

/**
 * AnalysisInitializer 是一个工具类，负责初始化数据统计。
 */
public final class AnalysisInitializer {
    static {
        VMP.classes2Init0(315);
    }

    /**
     * 启动统计 SDK、日志服务和数据上传。
     */
    public static void init(Context appContext) {
        new UMAnalysis().onContextReady(appContext);
        LogProducerManager.init();
        AnalysisScheduler.start();
    }
}
