/*
 * Checks ToastManager's on-screen text, shown in a TextView inside a container added as the last
 * child of the activity's content, each text lasting 1500 ms of main-looper time. showText queues
 * behind the text on screen, showMessage replaces the queue, and NativeBridge.reset removes both
 * along with the view.
 */
package com.adsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToastManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Initialises the session so that the activity built next is tracked as the current one.
        GameSession.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void queuedTextsShowOneAfterAnother() {
        ToastManager.showMessage("first");
        ToastManager.showText("second");
        idle(0);
        // Only the first text is visible; the second waits its turn.
        assertEquals("first", shown(activity));

        idle(1500);
        assertEquals("second", shown(activity));
        idle(1500);
        assertNull(shown(activity));
    }

    @Test
    public void newMessageReplacesTheQueueAtOnce() {
        ToastManager.showMessage("first");
        ToastManager.showText("queued");
        idle(0);
        ToastManager.showMessage("");
        // An empty message and a null text come in between. Only "now" is on screen 200 ms later,
        // and nothing after another 1500 ms, so "queued" was dropped.
        ToastManager.showText(null);
        ToastManager.showMessage("now");
        idle(200);
        assertEquals("now", shown(activity));
        idle(1500);
        assertNull(shown(activity));
    }

    @Test
    public void bridgeResetDropsEverythingAndTheNextActivityGetsItsOwnView() {
        ToastManager.showMessage("first");
        ToastManager.showText("queued");
        idle(0);
        NativeBridge.reset();
        idle(3000);
        // After the reset the last content child is no longer a ViewGroup, so the container is
        // gone from this activity.
        assertSame(null, textView(activity));

        // The new activity becomes current, and the text appears in a container added to it.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        ToastManager.showText("there");
        idle(0);
        assertEquals("there", shown(next));
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String shown(Activity activity) {
        TextView text = textView(activity);
        // A missing or hidden view reads as null, which is how the tests see that nothing is
        // shown.
        return text != null && text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    // the toast's container is the last view added to the content
    private static TextView textView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        // Takes the container's first child to be the TextView; if anything other than a ViewGroup
        // is last in content, there is no toast container.
        return last instanceof ViewGroup ? (TextView) ((ViewGroup) last).getChildAt(0) : null;
    }
}
