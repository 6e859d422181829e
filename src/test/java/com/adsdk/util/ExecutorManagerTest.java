/*
 * Checks both sides of ExecutorManager under Robolectric. Background tasks run at the thread
 * priority they were given, and a task that throws is only logged, without stopping the others.
 * Main-thread posts run in order, and a delayed post runs only once the looper clock has passed
 * its delay. Background results are awaited with a latch and a polling loop, while main-thread
 * posts are driven by idling the shadow main looper.
 */
package com.adsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExecutorManagerTest {

    @Test
    public void backgroundTasksRunWithTheirPriorityAndFailuresAreOnlyLogged() throws Exception {
        // Two counts: one for the task run directly at a priority and one for the delayed task.
        // The throwing task counts neither.
        CountDownLatch done = new CountDownLatch(2);
        List<Integer> seen = new CopyOnWriteArrayList<>();
        Runnable record = () -> {
            seen.add(Process.getThreadPriority(Process.myTid()));
            done.countDown();
        };
        ExecutorManager.execute(() -> {
            throw new IllegalStateException("boom");
        });
        ExecutorManager.executeWithPriority(record, Process.THREAD_PRIORITY_BACKGROUND);
        // After 50 ms scheduleDelayed hands the task to submitWithPriority, so record is reached
        // through both scheduling paths.
        ExecutorManager.scheduleDelayed(() -> ExecutorManager.submitWithPriority(record, Process.THREAD_PRIORITY_LOWEST), 50);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(seen.containsAll(List.of(Process.THREAD_PRIORITY_BACKGROUND, Process.THREAD_PRIORITY_LOWEST)));
        // The failing task's log entry may come after the latch opens, so ShadowLog is polled for
        // up to 5 s for a throwable carrying "boom". The check after the loop fails if the
        // deadline ran out.
        long end = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogs().stream().noneMatch(log -> log.throwable != null
                && "boom".equals(log.throwable.getMessage())) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(System.currentTimeMillis() < end);
    }

    @Test
    public void postsRunOnTheMainThreadInOrderAndSurviveFailures() {
        List<String> ran = new CopyOnWriteArrayList<>();
        // Posted first but delayed 1000 ms, so it must run after the plain posts made later.
        ExecutorManager.postDelayed(() -> ran.add("late"), 1000);
        ExecutorManager.post(() -> {
            throw new IllegalStateException("main boom");
        });
        ExecutorManager.post(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));

        // Runs only the tasks due now, so the throwing post must not block the one after it, and
        // the delayed task stays queued.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("main"), ran);
        // Advancing the clock 1000 ms makes the delayed task due.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of("main", "late"), ran);
    }
}
