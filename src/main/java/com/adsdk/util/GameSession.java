/*
 * Tracks the app's activities through one lifecycle listener registered on the application. It
 * counts started and resumed activities, keeps a weak reference to the latest started or resumed
 * one, and passes resume, stop and destroy events on to the registered ActivityCallback listeners.
 * The first start and the last stop post a foreground or a background notification through
 * ExecutorManager.
 */
package com.adsdk.util;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.adsdk.callback.ActivityCallback;
import com.adsdk.callback.ActivityLifecycleListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: keeps the one on screen for the renderers and tells the
 * ActivityCallback listeners what happens to them.
 */
public final class GameSession implements ActivityLifecycleListener {
    /**
     * One shared instance, so init can unregister exactly what it registered before.
     */
    static final GameSession INSTANCE = new GameSession();
    /**
     * Copy-on-write, so a listener may add or remove callbacks while the loops below iterate.
     */
    static final List<ActivityCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Weak, so a finished activity can still be collected; getActivity may then return null.
     */
    private static volatile WeakReference<Activity> current = new WeakReference<>(null);
    static volatile int started;
    static volatile int resumed;
    static volatile boolean paused;
    // 最后一个 activity 暂停后等这么久，仍没有恢复才算应用暂停
    static final long PAUSE_DELAY = 500L;

    private GameSession() {
    }

    public static void init(Application application) {
        // Unregistering first means repeated init calls leave a single registration.
        application.unregisterActivityLifecycleCallbacks(INSTANCE);
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static Activity getActivity() {
        return current.get();
    }

    static void setActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void addCallback(ActivityCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void removeCallback(ActivityCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        setActivity(activity);
        // The old count is tested. Switching from A to B starts B (1→2) before A stops (2→1), so
        // neither foreground nor background is posted.
        if (started++ == 0) {
            ExecutorManager.post(new ScheduleTask(new ForegroundNotifier(true)));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        setActivity(activity);
        for (ActivityCallback callback : callbacks) {
            callback.onActivityResumed(activity);
        }
        resumed++;
        ExecutorManager.post(RefreshTask.INSTANCE);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        resumed--;
        // Dropping the queued DelayTask before posting it again means each pause restarts the wait
        // and only one stays pending.
        ExecutorManager.removeCallbacks(DelayTask.INSTANCE);
        ExecutorManager.postDelayed(DelayTask.INSTANCE, PAUSE_DELAY);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (ActivityCallback callback : callbacks) {
            callback.onActivityStopped(activity);
        }
        if (--started == 0) {
            ExecutorManager.post(new ScheduleTask(new ForegroundNotifier(false)));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityCallback callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
        // Only when the held activity is the one destroyed, so a newer activity is not cleared.
        if (getActivity() == activity) {
            ExecutorManager.post(ClearTask.INSTANCE);
        }
    }
}
