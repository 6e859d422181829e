package com.adsdk.util;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.common.utils.SafeHandler;
import com.jaltalor.VMP;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorManager {
    private final ScheduledExecutorService executor;
    private final SafeHandler mainHandler;

    static {
        VMP.classes2Init0(273);
    }

    // 记录线程中未捕获的异常
    static void access$5600(Thread thread, Throwable e) {
        Log.e(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), e);
    }

    // 创建带递增编号名称的守护线程
    static Thread access$5800(AtomicInteger counter, Runnable runnable) {
        Thread thread = new Thread(runnable,
                StringDecoder.decode(new byte[]{}, "")
                + counter.incrementAndGet());
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(CrashHandler.INSTANCE);
        return thread;
    }

    private ExecutorManager() {
        mainHandler = new SafeHandler(Looper.getMainLooper());
        int poolSize = Runtime.getRuntime().availableProcessors() + 1;
        executor = createExecutor(poolSize);
    }

    public static native ExecutorManager getInstance();

    public static native void execute(Runnable task);

    public static native void executeWithPriority(Runnable task, int nice);

    public static native void submitWithPriority(Runnable task, int nice);

    public static native void post(Runnable task);

    public static native void postDelayed(Runnable task, long delayMs);

    public static native void scheduleDelayed(Runnable task, long delayMs);

    public static native void shutdown();

    @NonNull
    private static native ScheduledThreadPoolExecutor createExecutor(int poolSize);

    /**
     * 使用 Initialization-on-demand holder 实现延迟加载单例
     */
    private static class InstanceHolder {
        private static final ExecutorManager INSTANCE = new ExecutorManager();

        static ExecutorManager access$5600() {
            return INSTANCE;
        }
    }
}
