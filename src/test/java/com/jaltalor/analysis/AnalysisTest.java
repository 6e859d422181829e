package com.jaltalor.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adsdk.util.NativeBridge;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.game.App;
import com.jaltalor.game.SActivity;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.platform.R;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Each upload to /log/store, in arrival order.
     */
    private final BlockingQueue<RecordedRequest> logs = new LinkedBlockingQueue<>();
    /**
     * Each request for a token; tests take entries from here to know a token request happened.
     */
    private final BlockingQueue<RecordedRequest> tokens = new LinkedBlockingQueue<>();
    /**
     * Counts report requests so the dispatcher can answer the first two with 200 and every later
     * one with 500.
     */
    private final AtomicInteger reports = new AtomicInteger();
    /**
     * Starts as a 500 so that no token is granted until a test sets one.
     */
    private volatile MockResponse token = new MockResponse().setResponseCode(500);

    @Before
    public void setUp() throws Exception {
        // a fresh log session for each test, reporting started
        field(LogProducerManager.class, "uploading").set(null, true);
        // These are statics that persist between tests, so the client, config reference, init flag
        // and token are reset, and the pending queue is emptied in place.
        field(LogProducerManager.class, "client").set(null, null);
        field(LogProducerManager.class, "configRef").set(null, new WeakReference<>(null));
        field(LogProducerManager.class, "initialized").set(null, false);
        field(LogProducerManager.class, "tokenResponse").set(null, new TokenResponse());
        ((Queue<?>) field(LogProducerManager.class, "pending").get(null)).clear();
        // Reporting starts disabled; the first test relies on this to check that an event sent
        // before enable() is dropped.
        field(AdReporter.class, "enabled").set(null, false);
        LogController.turnOn();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/log/token":
                        tokens.add(request);
                        return token;
                    case "/log/store":
                        logs.add(request);
                        return new MockResponse().setBody("ok");
                    case "/analysis/schedule":
                        return new MockResponse().setBody("{\"interval\":300}");
                    case "/analysis/report":
                        // Two successes followed by failures give the retry test a fixed count to
                        // expect.
                        return reports.incrementAndGet() <= 2 ? new MockResponse().setBody("{\"code\":200}")
                                : new MockResponse().setResponseCode(500);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 18473);
    }

    @After
    public void tearDown() throws Exception {
        // period and retryDelay are static, so both are set to an hour here to keep one test's
        // short delay from running on into the next.
        AnalysisScheduler.period = AnalysisScheduler.retryDelay = 3600_000L;
        server.shutdown();
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * serverTime is 5 s ahead of the local clock and the expiration is serverTime plus ttl; with
     * ttl 3600000 the token lasts one hour of server time.
     */
    private static MockResponse token(String sts, long ttl) {
        long serverTime = System.currentTimeMillis() + 5000;
        return new MockResponse().setBody("{\"code\":200,\"serverTime\":" + serverTime + ",\"token\":{\"accessKeyId\":\"id\","
                + "\"accessKeySecret\":\"secret\",\"securityToken\":\"" + sts + "\",\"expiration\":" + (serverTime + ttl) + "}}");
    }

    @Test
    public void adEventsReachTheLogServiceOnlyWhileReportingIsOn() throws Exception {
        token = token("sts-1", 3600_000L);
        // Sent before enable(), so u1 never reaches the log service.
        AdReporter.report("u1", AdState.LOAD);
        AdReporter.enable();
        AdReporter.report("u2", AdState.SHOW_ERROR, "no fill");
        AdReporter.report("u3", AdState.REWARD);
        // The two uploads may arrive in either order, so they are keyed by adId.
        Map<String, JSONObject> byId = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            // poll returns null after 5 s with no upload, and the test then fails on getBody.
            JSONObject log = JSON.parseObject(logs.poll(5, TimeUnit.SECONDS).getBody().readUtf8());
            byId.put(log.getString("adId"), log);
        }
        assertEquals("SHOW_ERROR", byId.get("u2").getString("state"));
        assertEquals("no fill", byId.get("u2").getString("message"));
        assertEquals("REWARD", byId.get("u3").getString("state"));
        // A report without a message is sent with an empty message.
        assertEquals("", byId.get("u3").getString("message"));

        LogController.turnOff();
        AdReporter.report("u4", AdState.CLICK, "");
        LogProducerManager.reportPlace(PlaceName.AD, PlaceState.START);
        assertNull(logs.poll(500, TimeUnit.MILLISECONDS));
        // One token request for the whole test: the token fetched for u2 and u3 is reused.
        assertEquals(1, tokens.size());
    }

    @Test
    public void placeEventsWaitForATokenAndTheTokenIsRenewed() throws Exception {
        // The first token request gets a 500 and the second a 403 body; the sleeps let each
        // failure be handled, and with no token every event stays queued.
        token = new MockResponse().setResponseCode(500);
        LogProducerManager.reportPlace(PlaceName.APP, PlaceState.START);
        tokens.take();
        Thread.sleep(200);
        token = new MockResponse().setBody("{\"code\":403}");
        LogProducerManager.reportPlace(PlaceName.PRIVACY, PlaceState.FAIL);
        tokens.take();
        Thread.sleep(200);
        assertNull(logs.poll());

        // This token expires just 1500 ms past the RENEW_BEFORE margin, so once it arrives the
        // three queued events go out and a renewal soon follows.
        token = token("sts-1", LogProducerManager.RENEW_BEFORE + 1500);
        LogProducerManager.reportPlace(PlaceName.CONFIG, PlaceState.SUCCESS);
        Set<String> sent = new TreeSet<>();
        for (int i = 0; i < 3; i++) {
            RecordedRequest request = logs.poll(5, TimeUnit.SECONDS);
            assertEquals("sts-1", request.getHeader("X-Log-Security-Token"));
            JSONObject log = JSON.parseObject(request.getBody().readUtf8());
            sent.add(log.getString("place") + " " + log.getString("state"));
        }
        assertEquals("[APP START, CONFIG SUCCESS, PRIVACY FAIL]", sent.toString());

        token = token("sts-2", 3600_000L);
        // take() removes the request already answered with sts-1, and the poll then waits for the
        // renewal request, which gets sts-2.
        tokens.take();
        assertNotNull(tokens.poll(5, TimeUnit.SECONDS));
        Thread.sleep(200);
        LogProducerManager.reportPlace(PlaceName.MAIN, PlaceState.SUCCESS);
        assertEquals("sts-2", logs.poll(5, TimeUnit.SECONDS).getHeader("X-Log-Security-Token"));

        // the token ran out before its renewal came (the device slept): the next event asks for one
        token = token("sts-3", 3600_000L);
        // Two hours of offset is more than sts-2's one-hour lifetime, so the held token no longer
        // counts as valid.
        field(LogProducerManager.class, "timeOffset").set(null, 7200_000L);
        LogProducerManager.reportPlace(PlaceName.MAIN, PlaceState.START);
        assertEquals("sts-3", logs.poll(5, TimeUnit.SECONDS).getHeader("X-Log-Security-Token"));
    }

    @Test
    public void theFlushOnStopAsksForTheTokenThatQueuedEventsWaitFor() throws Exception {
        // The token request gets a 500, so this event stays queued until flush() asks for a new
        // token.
        LogProducerManager.reportPlace(PlaceName.APP, PlaceState.START);
        tokens.take();
        Thread.sleep(200);
        token = token("sts-1", 3600_000L);
        NativeBridge.flush();
        assertEquals("APP", JSON.parseObject(logs.poll(5, TimeUnit.SECONDS).getBody().readUtf8()).getString("place"));
    }

    @Test
    public void eventsBeforeConsentWaitAndGoOutOnceThePlayerAgrees() throws Exception {
        // Uploading off and App not started match a fresh install, where the consent screen comes
        // first.
        field(LogProducerManager.class, "uploading").set(null, false);
        ReflectionHelpers.setStaticField(App.class, "started", false);
        token = token("sts-1", 3600_000L);
        SActivity consent = Robolectric.buildActivity(SActivity.class).setup().get();
        // Nothing is sent, not even a token request, before the player agrees.
        assertNull(tokens.poll(500, TimeUnit.MILLISECONDS));
        assertNull(logs.poll());

        consent.findViewById(R.id.btn_agree).performClick();
        List<String> expected = List.of("PRIVACY START", "PRIVACY SUCCESS", "APP SUCCESS");
        Set<String> sent = new TreeSet<>();
        // The loop ends as soon as every expected event is seen or a 5 s poll comes back empty;
        // other events may also be collected.
        for (RecordedRequest log; !sent.containsAll(expected) && (log = logs.poll(5, TimeUnit.SECONDS)) != null; ) {
            JSONObject json = JSON.parseObject(log.getBody().readUtf8());
            sent.add(json.getString("place") + " " + json.getString("state"));
        }
        assertTrue(sent.toString(), sent.containsAll(expected));
        // All the events after consent share a single token request.
        assertEquals(1, tokens.size());
    }

    @Test
    public void uploadsRepeatAndRetryAtMostRetryLimitTimes() throws Exception {
        // With a 10 ms retry delay, the 13 requests fit in well under the 10 s limit.
        AnalysisScheduler.retryDelay = 10;
        AnalysisScheduler.start();
        long end = System.currentTimeMillis() + 10_000;
        while (reports.get() < 13 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The extra wait catches any request beyond the limit before the count is checked.
        Thread.sleep(150);
        // The 2 requests answered with 200 plus 11 that got a 500.
        assertEquals(2 + 11, reports.get());
    }

    @Test
    public void analyticsStartsWithTheAppsUmengKey() throws Exception {
        AnalysisInitializer.init(RuntimeEnvironment.getApplication());
        // Init configures Umeng with the umengKey from the app info and also leads to a token
        // request.
        assertNotNull(UMConfigure.getAppKey());
        assertEquals(ConfigManager.getAppInfo().umengKey, UMConfigure.getAppKey());
        assertNotNull(tokens.poll(5, TimeUnit.SECONDS));
    }
}
