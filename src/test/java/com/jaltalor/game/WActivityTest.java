package com.jaltalor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.platform.R;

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

    @Test
    public void webScreenOpensItsPageWithJavaScriptPausesAndCloses() {
        String url = LocalConfig.server();
        ActivityController<WActivity> controller = Robolectric.buildActivity(WActivity.class,
                new Intent(App.getContext(), WActivity.class).putExtra(WActivity.EXTRA_URL, url)).setup();
        WebView web = controller.get().findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        controller.pause().resume();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        assertTrue(shadowOf(web).wasOnResumeCalled());

        controller.get().findViewById(R.id.btn_close).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void plainPageLoadsWithoutJavaScriptAndClosesWhenLeft() {
        String url = LocalConfig.server();
        ActivityController<XActivity> controller = Robolectric.buildActivity(XActivity.class,
                new Intent(App.getContext(), XActivity.class).putExtra(WActivity.EXTRA_URL, url)).setup();
        WebView web = (WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(web.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        controller.pause().stop();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        assertTrue(controller.get().isFinishing());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
