package com.jaltalor.analysis;

import com.jaltalor.VMP;

/**
 * 日志上报开关控制器
 */
public final class LogController {
    /**
     * 当前状态
     */
    private static volatile int state;

    static {
        VMP.classes2Init0(165);
    }

    public static native void o00QO0O();

    public static native void oQoOQOo();
}
