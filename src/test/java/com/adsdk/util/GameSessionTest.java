/*
 * Drives activities through their lifecycle with Robolectric and records what GameSession reports
 * to a registered ActivityCallback, and which activity getActivity returns. A pause is reported
 * only after GameSession.PAUSE_DELAY of main-looper time without a resume, so the tests idle the
 * shadow looper by that delay to see it.
 */
package com.adsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.adsdk.callback.ActivityCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameSessionTest {
    private final List<String> events = new ArrayList<>();
    private final ActivityCallback listener = new ActivityCallback() {
        @Override
        public void onForeground() { events.add("foreground"); }
        @Override
        public void onBackground() { events.add("background"); }
        @Override
        public void onPause() { events.add("pause"); }
        @Override
        public void onResume() { events.add("resume"); }
        @Override
        public void onActivityDestroyed(Activity activity) { events.add("destroyed"); }
        @Override
        public void onActivityStopped(Activity activity) { events.add("stopped"); }
    };

    @Before
    public void setUp() {
        // the session is one per process: forget what earlier tests' activities left
        GameSession.started = 0;
        GameSession.resumed = 0;
        GameSession.paused = false;
        GameSession.callbacks.clear();
        GameSession.init(RuntimeEnvironment.getApplication());
        GameSession.addCallback(listener);
    }

    @Test
    public void listenersFollowTheAppThroughItsLife() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        idle(0);
        assertSame(controller.get(), GameSession.getActivity());
        assertEquals(List.of("foreground"), events);

        controller.pause();
        // Waiting out the full delay lets this first pause be reported.
        idle(GameSession.PAUSE_DELAY);
        controller.resume();
        idle(0);
        controller.pause().stop().destroy();
        idle(GameSession.PAUSE_DELAY);
        // The second pause waits out PAUSE_DELAY, so it is reported after stopped, destroyed and
        // background, which are reported as the lifecycle calls happen.
        assertEquals(List.of("foreground", "pause", "resume", "stopped", "destroyed", "background", "pause"),
                events);
        // With its only activity destroyed, the session holds no activity.
        assertNull(GameSession.getActivity());
    }

    @Test
    public void goingFromOneActivityToTheNextIsNoPauseAndKeepsTheNewOne() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop().destroy();
        // The first activity pauses only while the second is starting, so neither a pause nor a
        // background is reported.
        idle(GameSession.PAUSE_DELAY);

        assertEquals(List.of("foreground", "stopped", "destroyed"), events);
        // The newer activity stays current even though the older one is destroyed after it
        // started.
        assertSame(second.get(), GameSession.getActivity());

        // the wait counts from the last pause
        second.pause();
        idle(GameSession.PAUSE_DELAY - 100);
        second.resume().pause();
        // If the wait counted from the first pause it would have run out 100 ms into this idle. No
        // pause appears, so the wait restarted at the second pause.
        idle(200);
        assertEquals(List.of("foreground", "stopped", "destroyed"), events);
    }

    /**
     * Runs the main-looper tasks due within ms of fake time; 0 runs only what is due now.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
