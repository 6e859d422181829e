package com.jaltalor.analysis;

import com.StringDecoder;
import com.jaltalor.VMP;

/**
 * 数据上传调度器。
 */
public final class AnalysisScheduler {
    private static final int retryLimit = 10;
    private static final String configValue;

    static {
        VMP.classes2Init0(95);
        configValue = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 启动调度器。
     */
    public static void start() {
        Qo0oOO0();
    }

    private static native void Qo0oOO0();

    private static native void o00QO0O();

    private static native boolean oQoOQOo();

    public static native void ooQQQoO();
}
