/*
 * Turns ad state events into log records. Both report overloads do nothing until enable is called.
 * After that they post an AdEventTask or AdStateTask, which calls back through the access methods
 * into oQoOQOo on an executor thread. oQoOQOo builds a Log with the ad id, state name and message
 * and queues it with LogProducerManager, but only while LogController is on.
 */
package com.jaltalor.analysis;

import com.adsdk.util.ExecutorManager;
import com.aliyun.sls.android.producer.Log;
import com.jaltalor.VMP;

/**
 * AdReporter 是一个广告状态事件上报工具类。
 */
public final class AdReporter {

    private static boolean enabled;

    static {
        VMP.classes2Init0(279);
    }

    static void access$5600(String adInstanceId, AdState state) {
        oQoOQOo(adInstanceId, state, "");
    }

    static void access$5800(String adInstanceId, AdState state, String message) {
        oQoOQOo(adInstanceId, state, message);
    }

    public static void report(String adInstanceId, AdState state, String message) {
        if (enabled) {
            ExecutorManager.execute(new AdEventTask(adInstanceId, state, message));
        }
    }

    public static void report(String adInstanceId, AdState state) {
        if (enabled) {
            ExecutorManager.execute(new AdStateTask(adInstanceId, state));
        }
    }

    public static void enable() {
        enabled = true;
    }

    private static void oQoOQOo(String adInstanceId, AdState state, String message) {
        if (!LogController.isOn()) {
            return;
        }
        Log log = new Log();
        log.putContent("adId", adInstanceId);
        log.putContent("state", state.name());
        log.putContent("message", message);
        LogProducerManager.add(log);
    }
}
