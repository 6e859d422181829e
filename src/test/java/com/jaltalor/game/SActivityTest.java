/*
 * Robolectric tests of the SActivity consent screen. Tapping the link in the privacy text opens
 * WActivity with a URL extra. Agreeing stores consent in both LocalConfig and MiCommplatform,
 * hides the splash content, and starts MainActivity once SPLASH_MILLIS pass on the main looper.
 * Declining shows a toast and finishes without storing consent. When consent is already stored,
 * the content never shows and MainActivity starts exactly once, even across a recreate.
 */
package com.jaltalor.game;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.platform.R;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jaltalor.conf.LocalConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SActivityTest {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees the next
     * start. If nothing was started it yields null and this helper throws a NullPointerException.
     */
    private static String next(SActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeRecordsTheConsentAndOpensTheGame() {
        SActivity activity = Robolectric.buildActivity(SActivity.class).setup().get();
        View content = activity.findViewById(R.id.splash_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        TextView text = activity.findViewById(R.id.tv_privacy);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // Consuming this intent here matters: otherwise the later next() call would return
        // WActivity instead of MainActivity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.hasExtra(WActivity.EXTRA_URL));

        activity.findViewById(R.id.btn_agree).performClick();

        assertTrue(LocalConfig.Privacy.isAgreed());
        assertTrue(MiCommplatform.getInstance().isUserAgreed());
        assertEquals(View.GONE, content.getVisibility());
        // Advancing the main looper's clock by SPLASH_MILLIS runs the delayed start posted by the
        // agree click.
        ShadowLooper.idleMainLooper(SActivity.SPLASH_MILLIS, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineTellsWhyAndLeaves_consentGivenGoesStraightOn() {
        SActivity declined = Robolectric.buildActivity(SActivity.class).setup().get();
        declined.findViewById(R.id.btn_decline).performClick();
        assertEquals(declined.getString(R.string.not_agree_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(declined.isFinishing());
        assertFalse(LocalConfig.Privacy.isAgreed());

        // The stored consent is what makes the second instance skip the consent content.
        LocalConfig.Privacy.agree();
        SActivity agreed = Robolectric.buildActivity(SActivity.class).setup().recreate().get();
        assertEquals(View.GONE, agreed.findViewById(R.id.splash_content).getVisibility());
        ShadowLooper.idleMainLooper(SActivity.SPLASH_MILLIS, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(agreed));
        assertNull(shadowOf(agreed).getNextStartedActivity()); // once, after a rotation too
    }
}
