/*
 * Checks how SdkHelper.LoginListener handles sign-in results, reading SdkHelper's private static
 * pendingLogin and loginInProgress flags by reflection. A failed sign-in shows a toast and marks a
 * login as pending, and loginIfPending clears that mark. A result that says a login is still
 * executing keeps loginInProgress set and nothing pending, until success clears it.
 */
package com.game.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaltalor.conf.LocalConfig;
import com.jaltalor.game.App;
import com.jaltalor.game.MainActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperTest {

    private static boolean flag(String name) {
        return ReflectionHelpers.getStaticField(SdkHelper.class, name);
    }

    @Test
    public void failedSignInTellsThePlayerAndRetriesOnResume_oneInProgressIsAwaited() {
        // Consent and the user agreement are given first, then MainActivity is set up.
        LocalConfig.Privacy.agree();
        MiCommplatform.getInstance().onUserAgreed(App.getContext());
        Robolectric.buildActivity(MainActivity.class).setup();

        new SdkHelper.LoginListener().finishLoginProcess(MiErrorCode.MI_LOGIN_FAILED, null);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(flag("pendingLogin"));
        SdkHelper.loginIfPending();
        assertFalse(flag("pendingLogin"));
        assertFalse(flag("loginInProgress"));

        // Forces a login in progress to see how the executing result treats it.
        ReflectionHelpers.setStaticField(SdkHelper.class, "loginInProgress", true);
        new SdkHelper.LoginListener().finishLoginProcess(MiErrorCode.MI_LOGIN_EXECUTING, null);
        assertTrue(flag("loginInProgress"));
        assertFalse(flag("pendingLogin"));
        new SdkHelper.LoginListener().finishLoginProcess(MiErrorCode.MI_LOGIN_SUCCESS, MiCommplatform.LOCAL_ACCOUNT);
        assertFalse(flag("loginInProgress"));
    }
}
