/*
 * Runs each kind of ad place end to end against the layout's containers, recording what the place
 * reports through PlaceCallback. Reports are recorded as loaded, ready, click, closed (or rewarded
 * when the place is rewarded), or the error's name. The show helper clears the record, sets the
 * callback, calls show and drains the main looper, so each list holds only what that show caused.
 * Timed places are then driven by idling the looper past their duration.
 */
package com.jaltalor.ad.place;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsdk.callback.PlaceCallback;
import com.adsdk.util.GameSession;
import com.jaltalor.ad.pool.RewardQueue;
import com.jaltalor.ad.render.*;
import com.jaltalor.ad.wrapper.*;
import com.jaltalor.conf.ConfigManager;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.platform.R;

// A sandbox of its own, so the pools and config it changes stay apart from other tests; the
// reward queue gets no ad units here.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jaltalor.ad.pool", shadows = PlaceTest.Queue.class)
public class PlaceTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * Shadow that returns RewardQueue's static INSTANCE field as it stands, instead of running the
     * real getInstance.
     */
    @Implements(RewardQueue.class)
    public static class Queue {
        @Implementation
        public static RewardQueue getInstance() {
            return ReflectionHelpers.getStaticField(RewardQueue.class, "INSTANCE");
        }
    }

    private final PlaceCallback log = new PlaceCallback() {
        public void onPlaceLoaded(Place place) { events.add("loaded"); }
        public void onPlaceReady(Place place) { events.add("ready"); }
        public void onPlaceClicked(Place place) { events.add("click"); }
        public void onPlaceClosed(Place place) { events.add(place.isRewarded() ? "rewarded" : "closed"); }
        public void onPlaceError(Place place, Place.Error error) { events.add(error.name()); }
    };

    @Before
    public void setUp() {
        GameSession.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Places look up their containers by id in this layout.
        activity.setContentView(R.layout.activity_main);
    }

    /**
     * Clearing first means assertions see only this show; idle(0) runs the main-thread work the
     * show posted.
     */
    private void show(Place place) {
        events.clear();
        place.setCallback(log);
        place.show();
        idle(0);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Number of views in a container; 0 means the place took its ad away.
     */
    private int ads(int id) {
        ViewGroup container = activity.findViewById(id);
        return container.getChildCount();
    }

    @Test
    public void bannerShowsInItsContainerUntilItsTimeout() {
        // A banner held for 1000 ms. The ad view clicked next is the first child of the
        // container's first child.
        show(new HfPlace(new BannerAdWrapper("unit-1"), new HfxbTopRenderer(), 1000));
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.fl_hfxb_top_container)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, ads(R.id.fl_hfxb_top_container));
        // When the 1000 ms run out, the place reports closed and empties the container.
        idle(1000);
        assertEquals(List.of("loaded", "ready", "click", "closed"), events);
        assertEquals(0, ads(R.id.fl_hfxb_top_container));
    }

    @Test
    public void interstitialShowsAgainWhenDismissedAndExtra() {
        // a show while its load is under way waits for that load and starts no second one
        Place place = new ConfigPlace(new InterstitialWrapper("unit-1"), new InterstitialRenderer());
        place.load();
        show(place);
        assertEquals(List.of("loaded", "ready"), events);

        // The alternate interstitial runs for 1000 ms. Its closing is followed by a second loaded
        // and ready.
        show(new BpssPlace(new AltInterstitialWrapper("unit-1"), new FullScreenPlainRenderer(), 1000, true));
        idle(1000);
        // the delayed stop (300 ms) of the closed ad leaves the one shown again
        idle(400);
        assertEquals(List.of("loaded", "ready", "closed", "loaded", "ready"), events);
    }

    @Test
    public void templateShowsOnceAndSplashUntilTheServiceEndsIt() {
        TemplateAdWrapper template = new TemplateAdWrapper("unit-1");
        show(new XftbPlace(template, new TemplateRenderer()));
        // Destroying the template wrapper from outside ends the show, which the place reports as
        // closed.
        template.destroy();
        idle(0);
        assertEquals(List.of("loaded", "ready", "closed"), events);

        show(new ProxyPlace(new SplashAdWrapper("unit-1"), new KpContainerRenderer()));
        assertEquals(1, ads(R.id.fl_kp_container));
        // The splash stays in fl_kp_container until 3000 ms of looper time pass, then closes and
        // empties it.
        idle(3000);
        assertEquals(List.of("loaded", "ready", "closed"), events);
        assertEquals(0, ads(R.id.fl_kp_container));
    }

    @Test
    public void nativeShowsAndErrorsAreTold() {
        // The native top ad is held for 1000 ms, then closed.
        show(new YshfPlace(new NativeAdWrapper("unit-1"), new TopContainerRenderer(), 1000));
        idle(1000);
        assertEquals(List.of("loaded", "ready", "closed"), events);
        // A null wrapper is reported as NO_AD, with no loaded event.
        show(new YscpPlace(null, new NativeRenderer()));
        assertEquals(List.of("NO_AD"), events);
        // An empty unit id fails to load, reported as LOAD_FAILED.
        show(new YscpPlace(new NativeAdWrapper(""), new NativeRenderer()));
        assertEquals(List.of("LOAD_FAILED"), events);
    }

    @Test
    public void rewardIsGivenOnlyWhenEarnedAndAskedFor() {
        // Each pair is {the place's reward flag, whether the video is watched to the end}. Only
        // both true ends in rewarded; a skipped video or an unset flag ends in closed.
        boolean[][] cases = {{true, true}, {false, true}, {true, false}};
        for (boolean[] testCase : cases) {
            MMRewardVideoAd[] video = new MMRewardVideoAd[1];
            show(new RewardPlace2(new RewardVideoWrapper("unit-1"), new RewardVideoAdRenderer() {
                // The anonymous renderer keeps the ad it is given, so the test can complete or
                // skip the video and close it itself.
                public void render(MMRewardVideoAd ad) { super.render(video[0] = ad); }
            }, testCase[0]));
            if (testCase[1]) video[0].completeVideo(); else video[0].skipVideo();
            video[0].close();
            assertEquals(List.of("loaded", "ready", testCase[0] && testCase[1] ? "rewarded" : "closed"), events);
        }
    }

    @Test
    public void rotatingPlacesMoveOnWhenOneFails() {
        // The first banner unit id is empty, so its load fails and the place moves on to the
        // second id.
        ConfigManager.getAdIds().hfIds = new String[]{"", "unit-1"};
        show(new CounterPlace());
        // The failure is reported, then the next unit loads and shows in the bottom banner
        // container.
        assertEquals(List.of("LOAD_FAILED", "loaded", "ready"), events);
        assertEquals(1, ads(R.id.fl_hfxb_bottom_container));
        // asked only to load, it moves on to load the next unit and shows nothing
        CounterPlace banners = new CounterPlace();
        banners.setCallback(log);
        events.clear();
        banners.load();
        idle(0);
        assertEquals(List.of("LOAD_FAILED", "loaded"), events);

        CounterPlace2 place = new CounterPlace2();
        show(place);
        assertEquals(List.of("NO_AD"), events);
        // After NO_AD, the count returned by access$5800 stands at 2.
        assertEquals(2, CounterPlace2.access$5800(place).get());
    }
}
