package com.jaltalor.ad.place;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.adsdk.callback.PlaceCallback;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.ad.pool.RewardQueue;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.render.TemplateRenderer;
import com.jaltalor.ad.wrapper.NativeAdWrapper;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;
import com.jaltalor.ad.wrapper.TemplateAdWrapper;
import com.jaltalor.analysis.AdReporter;
import com.jaltalor.analysis.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Until the executor, reporting, pools and wrappers land, they are stood in for here.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.adsdk.util", "com.jaltalor.analysis", "com.jaltalor.ad.pool"},
        shadows = {PlaceTest.Executor.class, PlaceTest.Reporter.class, PlaceTest.Queue.class})
public class PlaceTest {
    static final List<String> events = new ArrayList<>();

    @Implements(ExecutorManager.class)
    public static class Executor {
        @Implementation
        public static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        @Implementation
        public static void postDelayed(Runnable r, long ms) {
            new Handler(Looper.getMainLooper()).postDelayed(r, ms);
        }
    }

    @Implements(AdReporter.class)
    public static class Reporter {
        @Implementation
        public static void Qo0oOO0(String id, AdState state) {
            events.add(state + " " + id);
        }
    }

    @Implements(RewardQueue.class)
    public static class Queue {
        @Implementation
        public static RewardQueue getInstance() {
            return ReflectionHelpers.getStaticField(RewardQueue.class, "INSTANCE");
        }
    }

    static final PlaceCallback LOG = new PlaceCallback() {
        public void onPlaceLoaded(Place p) { events.add("loaded"); }
        public void onPlaceReady(Place p) { events.add("ready"); }
        public void onPlaceClosed(Place p) { events.add("closed"); }
        public void onPlaceError(Place p, Place.Error e) { events.add(e.name()); }
    };

    static class Native extends NativeAdWrapper {
        final boolean ok;
        Native(boolean ok) { super("ys"); this.ok = ok; }
        @Override public void setRenderer(NativeRenderer r) { }
        @Override public void Oo0Q0O0() { loaded = ok; if (ok) callback.onAdLoaded(id); else callback.onAdError(id); }
        @Override public boolean Q00O00Q() { return loaded; }
        @Override public void o00QO0O() { callback.onAdShown(id); }
        @Override public void QOoo0oO() { callback.onAdClosed(id); }
    }

    static class Template extends TemplateAdWrapper {
        Template() { super("xftb"); }
        @Override public void setRenderer(TemplateRenderer r) { }
        @Override public void Oo0Q0O0() { loaded = true; callback.onAdLoaded(id); }
        @Override public void o00QO0O() { events.add("show"); callback.onAdShown(id); }
        @Override public void QOoo0oO() { callback.onAdClosed(id); }
    }

    static class Reward extends RewardVideoWrapper {
        Reward() { super("jl"); }
        @Override public void setRenderer(RewardVideoAdRenderer r) { }
        @Override public void Oo0Q0O0() { loaded = true; callback.onAdLoaded(id); }
        @Override public boolean Q00O00Q() { return loaded; }
        @Override public void o00QO0O() { callback.onAdShown(id); }
        @Override public void QOoo0oO() { callback.onAdClosed(id); }
        void watch(boolean toTheEnd) {
            if (toTheEnd) { callback.onAdCached(id); callback.onAdRewarded(id); } else callback.onAdSkipped(id);
        }
    }

    private static void show(Place place) {
        events.clear();
        place.setCallback(LOG);
        place.oQoOQOo();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void placeLoadsShowsAndClosesAfterItsTimeout() {
        show(new YsblPlace(new Native(true), new NativeRenderer(), 1000));
        assertEquals(List.of("loaded", "ready"), events);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of("loaded", "ready", "closed"), events);
    }

    @Test
    public void missingOrFailingAdIsAnError() {
        show(new YscpPlace(null, new NativeRenderer()));
        assertEquals(List.of("NO_AD"), events);
        show(new YscpPlace(new Native(false), new NativeRenderer()));
        assertEquals(List.of("LOAD_FAILED"), events);
    }

    @Test
    public void dismissedAdShowsAgainOnlyForAnExtraPlace() {
        Template wrapper = new Template();
        show(new XftbPlace(wrapper, null, -1, true));
        wrapper.QOoo0oO();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "show", "ready", "closed", "show", "ready"), events);
        show(new XftbPlace(wrapper = new Template(), null));
        wrapper.QOoo0oO();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "show", "ready", "closed"), events);
    }

    @Test
    public void rewardIsGivenOnlyWhenEarnedAndAskedFor() {
        boolean[][] cases = {{true, true}, {true, false}, {false, true}};
        for (boolean[] c : cases) {
            Reward wrapper = new Reward();
            show(new RewardPlace2(wrapper, null, c[0]));
            wrapper.watch(c[1]);
            wrapper.QOoo0oO();
            List<String> expected = c[0] && c[1] ? List.of("loaded", "ready", "REWARD jl", "closed")
                    : List.of("loaded", "ready", "closed");
            assertEquals(expected, events);
        }
    }

    @Test
    public void counterPlace2TriesTheNextPlaceOnceBeforeFailing() {
        CounterPlace2 place = new CounterPlace2();
        show(place);
        assertEquals(List.of("NO_AD"), events);
        assertEquals(2, CounterPlace2.access$5800(place).get());
    }
}
