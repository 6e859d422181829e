package com.jaltalor.analysis;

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

    public static native void Q00O00Q(String adInstanceId, AdState state, String message);

    public static native void Qo0oOO0(String adInstanceId, AdState state);

    public static native void o00QO0O();

    private static native void oQoOQOo(String adInstanceId, AdState state, String message);
}
