package com.adsdk.util;

import com.StringDecoder;
import com.jaltalor.VMP;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeBridge {
    private static final AtomicBoolean initialized;
    public static final String TAG;

    static {
        VMP.classes2Init0(99);
        TAG = StringDecoder.decode(new byte[]{}, "");
        initialized = new AtomicBoolean(true);
    }

    public native static void init();

    public native static void release();

    public native static void pause();

    public native static void reset();

    public native static void setLevel(int level);

    public native static void setEnabled(boolean enabled);

    public native static void flush();

    public native static void sync();

    private native static void startNative();

    private static native void stopNative();

    public static void start() {
        startNative();
    }
}
