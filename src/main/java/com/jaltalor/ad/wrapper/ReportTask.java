package com.jaltalor.ad.wrapper;

import com.jaltalor.analysis.AdReporter;
import com.jaltalor.analysis.AdState;

/**
 * One ad event to report: the ad's unit id, its state and a message.
 */
public final class ReportTask {
    public final String adId;
    public final AdState state;
    public final String message;

    public ReportTask(String adId, AdState state, String message) {
        this.adId = adId;
        this.state = state;
        this.message = message;
    }

    public void report() {
        AdReporter.report(adId, state, message);
    }
}
