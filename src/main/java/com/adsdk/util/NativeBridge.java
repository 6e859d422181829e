package com.adsdk.util;

import com.StringDecoder;
import com.core.util.Logger;
import com.jaltalor.VMP;
import com.jaltalor.analysis.AdReporter;
import com.jaltalor.analysis.LogController;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeBridge {
    private static final AtomicBoolean initialized;
    public static final String TAG;

    static {
        VMP.classes2Init0(99);
        TAG = StringDecoder.decode(new byte[]{}, "");
        initialized = new AtomicBoolean(true);
    }

    public static void init() {
        initialized.set(true);
        startNative();
    }

    public static void release() {
        if (initialized.getAndSet(false)) {
            stopNative();
            reset();
        }
    }

    public static void pause() {
        stopNative();
        ExecutorManager.post(HideTask.INSTANCE);
    }

    public static void reset() {
        ExecutorManager.post(HideTask.INSTANCE);
    }

    public static void setLevel(int level) {
        Logger.setLevel(level);
    }

    public static void setEnabled(boolean enabled) {
        if (enabled) {
            startNative();
        } else {
            stopNative();
        }
    }

    public static void flush() {
        ExecutorManager.execute(com.jaltalor.analysis.FlushTask.instance);
    }

    // 在调用者的线程上立即上传
    public static void sync() {
        com.jaltalor.analysis.FlushTask.instance.run();
    }

    private static void startNative() {
        if (initialized.get()) {
            AdReporter.enable();
            LogController.turnOn();
        }
    }

    private static void stopNative() {
        LogController.turnOff();
    }

    public static void start() {
        startNative();
    }
}
