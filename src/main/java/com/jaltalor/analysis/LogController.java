/*
 * Holds the global switch that gates log records and upload rounds; state starts at 0, which
 * equals ON, so logging stays on until turnOff.
 */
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

    private static final int ON = 0;
    private static final int OFF = 1;

    public static void turnOn() {
        state = ON;
    }

    public static void turnOff() {
        state = OFF;
    }

    /**
     * 日志上报是否打开（默认打开）
     */
    static boolean isOn() {
        return state == ON;
    }
}
