package com.adsdk.util;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.common.utils.SafeHandler;
import com.jaltalor.VMP;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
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

    public static ExecutorManager getInstance() {
        return InstanceHolder.access$5600();
    }

    public static void execute(Runnable task) {
        getInstance().executor.execute(task);
    }

    public static void executeWithPriority(Runnable task, int nice) {
        getInstance().executor.execute(withPriority(task, nice));
    }

    public static void submitWithPriority(Runnable task, int nice) {
        getInstance().executor.submit(withPriority(task, nice));
    }

    public static void post(Runnable task) {
        getInstance().mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        getInstance().mainHandler.postDelayed(task, delayMs);
    }

    public static void removeCallbacks(Runnable task) {
        getInstance().mainHandler.removeCallbacks(task);
    }

    public static void scheduleDelayed(Runnable task, long delayMs) {
        getInstance().executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void shutdown() {
        getInstance().executor.shutdown();
    }

    @NonNull
    private static ScheduledThreadPoolExecutor createExecutor(int poolSize) {
        AtomicInteger counter = new AtomicInteger();
        return new ScheduledThreadPoolExecutor(poolSize, runnable -> access$5800(counter, runnable)) {
            // 任务的异常被包在 Future 里，取出来交给 CrashHandler
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                super.afterExecute(r, t);
                if (t == null && r instanceof Future && ((Future<?>) r).isDone()) {
                    try {
                        ((Future<?>) r).get();
                    } catch (ExecutionException e) {
                        t = e.getCause();
                    } catch (CancellationException | InterruptedException ignored) {
                    }
                }
                if (t != null) {
                    CrashHandler.INSTANCE.uncaughtException(Thread.currentThread(), t);
                }
            }
        };
    }

    // 以给定的线程优先级运行任务，之后恢复线程原来的优先级
    private static Runnable withPriority(Runnable task, int nice) {
        return () -> {
            int old = Process.getThreadPriority(Process.myTid());
            Process.setThreadPriority(nice);
            try {
                task.run();
            } finally {
                Process.setThreadPriority(old);
            }
        };
    }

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
