/*
 * Tests two screens that show the page named by EXTRA_URL, opened here with LocalConfig.server().
 * WActivity loads it into R.id.web_view with JavaScript on, passes pause and resume through to the
 * WebView, finishes on btn_close, and destroys the WebView once stopped. XActivity loads it with
 * JavaScript off, stays open across a recreate, and finishes itself and destroys its WebView when
 * stopped.
 */
package com.jaltalor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.platform.R;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jaltalor.conf.LocalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WActivityTest {

    /**
     * Builds the screen from an explicit intent carrying the URL extra. setup() drives it through
     * create, start and resume, and the controller is returned so a test can drive later lifecycle
     * steps.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        return Robolectric.buildActivity(screen,
                new Intent(App.getContext(), screen).putExtra(WActivity.EXTRA_URL, LocalConfig.server())).setup();
    }

    @Test
    public void webScreenOpensItsPageWithJavaScriptPausesResumesAndCloses() {
        ActivityController<WActivity> controller = open(WActivity.class);
        WebView web = controller.get().findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(LocalConfig.server(), shadowOf(web).getLastLoadedUrl());
        controller.pause().resume();
        assertTrue(shadowOf(web).wasOnPauseCalled() && shadowOf(web).wasOnResumeCalled());

        controller.get().findViewById(R.id.btn_close).performClick();
        assertTrue(controller.get().isFinishing());
        // finish() only marks the activity, so pause and stop are driven by hand to reach the step
        // where the WebView is destroyed.
        controller.pause().stop();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void plainPageOpensWithoutJavaScriptAndClosesWhenLeft() {
        ActivityController<XActivity> controller = open(XActivity.class);
        // a rotation is no leaving: the page stays open
        XActivity first = controller.get();
        // recreate() swaps in a new instance, so later lookups go through controller.get() and not
        // through first.
        controller.recreate();
        assertFalse(first.isFinishing());
        // XActivity's WebView has no id, so it is found as the first child of the content frame.
        WebView web = (WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(web.getSettings().getJavaScriptEnabled());
        assertEquals(LocalConfig.server(), shadowOf(web).getLastLoadedUrl());
        // This stop comes without finish() or a configuration change, and the test expects
        // XActivity to finish itself on it.
        controller.pause().stop();
        assertTrue(controller.get().isFinishing() && shadowOf(web).wasDestroyCalled());
    }
}
