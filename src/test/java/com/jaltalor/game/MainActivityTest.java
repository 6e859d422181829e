/*
 * Robolectric tests of MainActivity. With consent given and the config flags turned on, the
 * activity is expected to sign in, fill its ad containers and leave through the back key. Without
 * consent, the privacy dialog keeps returning until the player agrees. Config data and SdkHelper
 * fields are static, so the first test turns the flags back off and sets SdkHelper.enabled at its
 * end.
 */
package com.jaltalor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.platform.R;

import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adsdk.util.GameSession;
import com.game.sdk.SdkHelper;
import com.jaltalor.ad.layout.CappedInterceptLayout;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.conf.ConfigResponse;
import com.jaltalor.conf.LocalConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenSignsInShowsTheAdsTheConfigAsksForAndLeavesThroughTheGameCentre() {
        ConfigResponse.ConfigData data = ConfigManager.getConfig().data;
        // The config object is live, so setting these flags before the activity is built changes
        // which ads it shows.
        data.c00 = data.c01 = data.c02 = data.c04 = data.c06 = data.c07 = 1;
        // Consent and App.start() come before the activity is built, so no privacy dialog blocks
        // sign-in.
        LocalConfig.Privacy.agree();
        MiCommplatform.getInstance().onUserAgreed(App.getContext());
        App.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, GameSession.getActivity());
        // pendingLogin is false, so the login did not have to wait.
        assertFalse(ReflectionHelpers.getStaticField(SdkHelper.class, "pendingLogin"));
        // 100 steps of 10 ms give the delayed ad loads and shows one second of main looper time.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // Each of these five containers holds exactly one ad.
        for (int id : new int[]{R.id.fl_kp_container, R.id.fl_hfxb_top_container, R.id.fl_yshf_bottom_container,
                R.id.fl_yscp_container, R.id.fl_ystb_container}) {
            assertEquals(1, ((ViewGroup) activity.contentView.findViewById(id)).getChildCount());
        }
        // the floating template: the wrapper's own container, over the content
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The third child of the content view is a CappedInterceptLayout that has been laid out
        // with a non-zero height.
        assertTrue(content.getChildAt(2) instanceof CappedInterceptLayout && content.getChildAt(2).getHeight() > 0);
        // Switched off so that later tests do not start with these ads turned on.
        data.c00 = data.c01 = data.c02 = data.c04 = data.c06 = data.c07 = 0;

        // Back-down is consumed without finishing; the activity finishes and the process is killed
        // on back-up.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ReflectionHelpers.setStaticField(SdkHelper.class, "enabled", true);
    }

    @Test
    public void privacyDialogAsksUntilTheConsentIsGiven() {
        // No consent has been given in this test, so setup shows the privacy dialog.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_privacy);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(XActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // Declining hides the dialog and shows the not_agree_msg toast; a pause and resume bring
        // the dialog back.
        dialog.findViewById(R.id.btn_decline).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(App.getContext().getString(R.string.not_agree_msg), ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertTrue(dialog.isShowing());

        // Agreeing stores the consent and passes it to the game centre, and leaves no login
        // pending.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(LocalConfig.Privacy.isAgreed());
        assertTrue(MiCommplatform.getInstance().isUserAgreed());
        assertFalse(ReflectionHelpers.getStaticField(SdkHelper.class, "pendingLogin"));
    }
}
