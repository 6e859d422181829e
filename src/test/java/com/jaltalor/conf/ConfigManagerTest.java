/*
 * Tests how ConfigManager starts from bundled settings or a cached answer, fetches /config from
 * the mock server, stores and clears its cache, and retries before reporting an error. A
 * ConfigCallback records lifecycle events by name and errors by enum name. Because fetches finish
 * on other threads and retries run on the main looper, await() both sleeps and advances the looper
 * clock until the expected event shows up.
 */
package com.jaltalor.conf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.adsdk.callback.ConfigCallback;
import com.alibaba.fastjson.JSON;
import com.jaltalor.game.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    /**
     * A server answer that sets c00 to 3 and cpIds to "srv-cp"; the second test also writes it
     * straight into the cache.
     */
    private static final String ANSWER = "{\"code\":200,\"data\":{\"c00\":3},\"adData\":{\"cpIds\":[\"srv-cp\"]}}";
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private final ConfigCallback callback = new ConfigCallback() {
        public void onConfigInit() { events.add("init"); }
        public void onConfigLoaded(ConfigResponse config) { events.add("loaded"); }
        public void onConfigUpdated(ConfigResponse config) { events.add("updated"); }
        public void onConfigError(ConfigError error, String message) { events.add(error.name()); }
    };

    @Before
    public void setUp() throws Exception {
        // The same fixed address the analytics tests use.
        server.start(InetAddress.getByName("127.0.0.1"), 18473);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Up to 300 rounds, each sleeping 20 ms for network threads and moving the main looper clock
     * on by 1 s so delayed retries run; on timeout the assertion message lists the events seen.
     */
    private void await(String event) throws InterruptedException {
        for (int i = 0; i < 300 && !events.contains(event); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(events.toString(), events.contains(event));
    }

    /**
     * MockWebServer hands out queued responses in order, one per request.
     */
    private void enqueue(int times, String body) {
        for (int i = 0; i < times; i++) {
            server.enqueue(new MockResponse().setBody(body));
        }
    }

    // ConfigManager is built once per class loader: each test asks for a sandbox of its own.
    @Test
    @Config(instrumentedPackages = "sandbox.first")
    public void settingsThenAnAnswerAppliedStoredAnnouncedAndCleared() throws Exception {
        // Set before the first request, because the request path carries the id as uid=dev-1.
        Settings.Secure.putString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        // Before any answer, the values come from the bundled settings, and the manager is not yet
        // initialized.
        assertEquals("app-1", ConfigManager.getAppInfo().appId);
        assertArrayEquals(new String[]{"ad-unit-8"}, ConfigManager.getAdIds().ysIds);
        assertTrue(ConfigManager.hasAdIds());
        assertFalse(ConfigManager.isInitialized());
        assertEquals(1, ConfigManager.getConfig().data.c03);

        enqueue(1, ANSWER);
        ConfigManager.addListener(callback);
        await("updated");
        assertEquals("/config?uid=dev-1", server.takeRequest().getPath());
        assertEquals(Arrays.asList("init", "loaded", "updated"), events);
        assertEquals(3, ConfigManager.getConfig().data.c00);
        // cpIds come from the server while hfIds keep their bundled value, so the answer is merged
        // rather than replacing every array.
        assertArrayEquals(new String[]{"srv-cp"}, ConfigManager.getAdIds().cpIds);
        assertArrayEquals(new String[]{"ad-unit-2"}, ConfigManager.getAdIds().hfIds);
        assertTrue(ConfigManager.isInitialized());
        // The applied answer is also stored under cacheKey() in LocalConfig's prefs.
        String stored = LocalConfig.prefs().getString(ConfigManager.cacheKey(), null);
        assertEquals(3, JSON.parseObject(stored, ConfigResponse.class).data.c00);

        ConfigManager.clearConfig();
        assertFalse(ConfigManager.isInitialized());
        // Clearing restores the bundled values and deletes the cached answer.
        assertEquals(0, ConfigManager.getConfig().data.c00);
        assertArrayEquals(new String[]{"ad-unit-1"}, ConfigManager.getAdIds().cpIds);
        assertNull(LocalConfig.prefs().getString(ConfigManager.cacheKey(), null));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.second")
    public void cacheComesFirstAndStaysThroughRetriesAndErrors() throws Exception {
        // A cached answer is present before first use, so the manager is initialized at once from
        // it.
        LocalConfig.prefs().edit().putString(ConfigManager.cacheKey(), ANSWER).commit();
        ConfigManager.addListener(callback);
        assertTrue(ConfigManager.isInitialized());
        assertEquals(3, ConfigManager.getConfig().data.c00);
        assertArrayEquals(new String[]{"srv-cp"}, ConfigManager.getAdIds().cpIds);

        server.enqueue(new MockResponse().setResponseCode(500));
        enqueue(1, "{\"code\":1}");
        enqueue(1, ANSWER);
        // A 500 and a body with code 1 are both retried, and the third request succeeds; no
        // "updated" follows because the answer matches the cache.
        await("loaded");
        assertEquals(3, server.getRequestCount());

        for (int i = 0; i < 6; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        // Six 500s in a row end in a SERVER error after six more requests, from 3 to 9.
        ConfigManager.refreshFrom(ConfigManager.getInstance());
        await("SERVER");
        assertEquals(9, server.getRequestCount());

        enqueue(5, "not json");
        // A null data field counts as a parse failure, so six bad answers end in PARSE after
        // requests 10 to 15.
        enqueue(1, "{\"code\":200,\"data\":null}");
        ConfigManager.refreshFrom(ConfigManager.getInstance());
        await("PARSE");
        assertEquals(15, server.getRequestCount());

        server.shutdown();
        // With the server down, the refresh fails with NETWORK.
        ConfigManager.refreshFrom(ConfigManager.getInstance());
        await("NETWORK");
        assertEquals(Arrays.asList("init", "loaded", "SERVER", "PARSE", "NETWORK"), events);
        // The cached value survives every failed refresh.
        assertEquals(3, ConfigManager.getConfig().data.c00);
    }
}
