/*
 * Single shared task used to start every upload round, either at once or after a delay; run calls
 * AnalysisScheduler.runRound.
 */
package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * StartupTask 是一个单例的可执行任务。
 */
public final class StartupTask implements Runnable {

    /**
     * 单例实例。
     */
    public static final StartupTask instance;

    static {
        VMP.classes2Init0(32);
        instance = new StartupTask();
    }

    /**
     * 私有构造函数，保证单例模式。
     */
    private StartupTask() {
    }

    @Override
    public final void run() {
        AnalysisScheduler.runRound();
    }
}
