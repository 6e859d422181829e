/*
 * Carries a place name and state from LogProducerManager.reportPlace onto an executor; run hands
 * them to recordPlace, which queues a log with both names only while LogController is on.
 */
package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * 打点任务类，封装打点位置与状态，可提交到线程中执行。
 */
public final class PlaceEventTask implements Runnable {

    /**
     * 打点位置
     */
    public final PlaceName placeName;

    /**
     * 打点状态
     */
    public final PlaceState placeState;

    static {
        VMP.classes2Init0(140);
    }

    /**
     * 构造方法。
     *
     * @param placeName  打点位置
     * @param placeState 打点状态
     */
    public PlaceEventTask(PlaceName placeName, PlaceState placeState) {
        this.placeName = placeName;
        this.placeState = placeState;
    }

    @Override
    public final void run() {
        LogProducerManager.access$6600(placeName, placeState);
    }
}
