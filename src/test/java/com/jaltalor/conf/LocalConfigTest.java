/*
 * Tests that LocalConfig.fetchUid delivers the device id only through the main looper and keeps a
 * found id, and that UidFetchListener runs its task only once.
 */
package com.jaltalor.conf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import com.jaltalor.game.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {

    @Test
    public void deviceIdIsHandedOnceOnSuccessAndFailure() {
        ContentResolver resolver = App.getContext().getContentResolver();
        List<String> uids = new ArrayList<>();
        // A missing id is delivered as ""; once "dev-1" has been read, it is handed out again even
        // after the setting is cleared.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, null);
        LocalConfig.fetchUid(uids::add);
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dev-1");
        LocalConfig.fetchUid(uids::add);
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, null);
        LocalConfig.fetchUid(uids::add);
        // Nothing is delivered before the main looper runs.
        assertEquals(0, uids.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("", "dev-1", "dev-1"), uids);

        List<String> runs = new ArrayList<>();
        // The task reads LocalConfig.uid(), which is already "dev-2" when it runs, and only the
        // first call runs it.
        UidFetchListener listener = new UidFetchListener(() -> runs.add(LocalConfig.uid()));
        listener.onSuccess("dev-2");
        listener.onFailure("");
        listener.onSuccess("dev-3");
        assertEquals(Arrays.asList("dev-2"), runs);
    }
}
