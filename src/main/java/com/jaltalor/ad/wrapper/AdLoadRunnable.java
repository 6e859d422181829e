/*
 * Wraps a ReportTask so that its report call can be handed to an executor and run later on another
 * thread.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

/**
 * 持有一个 {@link ReportTask} 并在 run 中处理它的任务类。
 */
public final class AdLoadRunnable implements Runnable {
    public final ReportTask task;

    static {
        VMP.classes2Init0(206);
    }

    public AdLoadRunnable(ReportTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.report();
    }
}
