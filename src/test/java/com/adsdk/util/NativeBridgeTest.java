/*
 * Checks that NativeBridge.setLevel above DEBUG keeps Logger.log from writing under the "Logger"
 * tag, while DEBUG lets it through.
 */
package com.adsdk.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.core.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @Test
    public void levelAboveDebugQuietsTheSdkLog() {
        NativeBridge.setLevel(Log.WARN);
        Logger.log("quiet");
        NativeBridge.setLevel(Log.DEBUG);
        Logger.log("loud");

        // Only the message logged at DEBUG reaches ShadowLog.
        assertEquals(1, ShadowLog.getLogsForTag("Logger").size());
        assertEquals("loud", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }
}
