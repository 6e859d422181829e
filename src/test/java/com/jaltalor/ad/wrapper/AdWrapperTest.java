/*
 * Drives each kind of ad wrapper through load, show, interaction and teardown under Robolectric,
 * and checks the exact order of callbacks it fires. Each test gives a wrapper a renderer, passes
 * it through loaded() and then calls show(). Most renderers are anonymous ones that draw into the
 * shared screen layout and log "off" when asked to remove an ad. loaded() wires one recording
 * proxy as all three callbacks, so callback events and renderer events interleave in a single
 * list. Load and show work lands on the main looper, so idle() must run between steps before views
 * can be clicked or events compared.
 */
package com.jaltalor.ad.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.adsdk.util.GameSession;
import com.jaltalor.ad.pool.LoadCallback;
import com.jaltalor.ad.render.BannerRenderer;
import com.jaltalor.ad.render.FullScreenInterstitialRenderer;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.ad.render.NativeRenderer;
import com.jaltalor.ad.render.RewardVideoAdRenderer;
import com.jaltalor.ad.render.RewardVideoRenderer;
import com.jaltalor.ad.render.TemplateRenderer;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdWrapperTest {
    /**
     * Every callback in the order it was called, each named without its "on" prefix, mixed with
     * the "off" entries that logging renderers add on remove.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The layout the test renderers draw into; clickAd expects the ad view to be the first child
     * of the first view added here.
     */
    private final FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        GameSession.init(RuntimeEnvironment.getApplication());
        // A real activity is set up so that GameSession.getActivity() returns one; the
        // container-less reward video test looks for its ad in that activity's content view.
        Robolectric.buildActivity(Activity.class).setup();
    }

    /**
     * Returns the same wrapper after loading it and idling the looper, so a test can chain show()
     * and compare load events first; onAdLoaded, for example, is recorded as "AdLoaded".
     */
    private <T extends AdWrapper> T loaded(T wrapper) {
        // every callback a wrapper calls is written down by name, less its "on"
        Object callbacks = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdCallback.class, IdCallback.class, LoadCallback.class},
                (proxy, method, args) -> events.add(method.getName().substring(2)));
        // The casts hold because the single proxy implements all three interfaces, so any callback
        // from any of them lands in the same list.
        wrapper.setCallback((AdCallback) callbacks);
        wrapper.setIdCallback((IdCallback) callbacks);
        wrapper.setLoadCallback((LoadCallback) callbacks);
        wrapper.load();
        // Loading finishes through posted work; without this idle the load events would come after
        // show() or not at all.
        idle();
        return wrapper;
    }

    /**
     * Runs only the tasks already due on the main looper; delayed tasks also need the clock to
     * move, as in the splash test's idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works only when the renderer added its own container to the screen first and the ad view
     * sits first inside that container.
     */
    private void clickAd() {
        ((ViewGroup) screen.getChildAt(0)).getChildAt(0).performClick();
    }

    @Test
    public void bannerShowsThroughItsRendererUntilDestroyed() {
        // The expected order is AdLoaded then Loaded on load, AdShown then AdShow on show, and on
        // destroy the renderer's remove ("off") before AdClosed and AdClose.
        BannerAdWrapper wrapper = new BannerAdWrapper("banner");
        wrapper.setRenderer(new BannerRenderer(0) {
            public void render(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) {
                item.first.showAd(bannerContainer, item.second);
            }
            public void remove(Pair<MMBannerAd, MMBannerAd.AdBannerActionListener> item) { events.add("off"); }
            // Storing the container in bannerContainer is what lets render show the ad inside the
            // view that was just put on the screen.
            public void setContainer(ViewGroup container) { screen.addView(bannerContainer = container); }
            public void release() { }
        });
        loaded(wrapper).show();
        idle();
        clickAd();
        assertTrue(wrapper.isReady());
        // toString is expected to name the unit id; the empty-unit test also uses it as its
        // failure message.
        assertTrue(wrapper.toString().contains("banner"));
        wrapper.destroy();

        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClick, off, AdClosed, AdClose]", events.toString());
        // Ready while shown, no longer ready once destroyed.
        assertFalse(wrapper.isReady());
    }

    @Test
    public void templateAndNativeShowInTheirContainers() {
        // The template wrapper is expected to produce the same sequence as the banner, through the
        // same kind of renderer.
        TemplateAdWrapper template = new TemplateAdWrapper("template");
        template.setRenderer(new TemplateRenderer() {
            public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
                ad.first.showAd(container, ad.second);
            }
            public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) { events.add("off"); }
            public void setContainer(ViewGroup container) { screen.addView(this.container = container); }
            public void release() { }
        });
        loaded(template).show();
        idle();
        clickAd();
        template.destroy();
        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClick, off, AdClosed, AdClose]", events.toString());

        // Cleared so that the native wrapper's sequence is compared on its own.
        events.clear();
        NativeAdWrapper wrapper = new NativeAdWrapper("native");
        // A stock NativeRenderer without a container; it logs no "off", so the expected list goes
        // straight from AdShow to AdClosed.
        NativeRenderer renderer = new NativeRenderer();
        wrapper.setRenderer(renderer);
        loaded(wrapper).show();
        // Ready just after show() but not after the posted tasks run, with no click or destroy in
        // between.
        assertTrue(wrapper.isReady());
        idle();
        assertFalse(wrapper.isReady());
        renderer.release();
        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClosed, AdClose]", events.toString());
    }

    @Test
    public void interstitialClosesOnTheRenderersStop() {
        // A one-element array lets the anonymous renderer hand the shown ad back to the test,
        // because the class may capture only effectively final locals.
        MMFullScreenInterstitialAd[] shown = new MMFullScreenInterstitialAd[1];
        FullScreenInterstitialRenderer renderer = new FullScreenInterstitialRenderer() {
            // The ad view goes straight onto the screen, so the click below targets
            // screen.getChildAt(0) itself instead of using clickAd.
            public void render(MMFullScreenInterstitialAd ad) { ad.showAd(screen); shown[0] = ad; }
            public void remove(MMFullScreenInterstitialAd ad) { events.add("off"); }
            public void setContainer(ViewGroup container) { }
            public void release() { }
            public void display(MMFullScreenInterstitialAd ad) { }
        };
        InterstitialWrapper wrapper = new InterstitialWrapper("video");
        wrapper.setRenderer(renderer);
        loaded(wrapper).show();
        idle();
        screen.getChildAt(0).performClick();
        // Completing the video reports AdCached and skipping reports AdSkipped; nothing closes
        // until the renderer signals a stop.
        shown[0].completeVideo();
        shown[0].skipVideo();
        renderer.notifyStop();

        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClick, AdCached, AdSkipped, off, AdClosed, AdClose]", events.toString());
        // The screen ends up empty although this renderer's remove only logs.
        assertEquals(0, screen.getChildCount());
        assertFalse(wrapper.isReady());

    }

    @Test
    public void rewardVideoRewardsAFinishedVideo() {
        MMRewardVideoAd[] shown = new MMRewardVideoAd[1];
        RewardVideoWrapper wrapper = new RewardVideoWrapper("reward");
        wrapper.setRenderer(new RewardVideoAdRenderer() {
            public void render(MMRewardVideoAd ad) { ad.showAd(screen); shown[0] = ad; }
            public void remove(MMRewardVideoAd ad) { events.add("off"); }
            public void setContainer(ViewGroup container) { }
            public void release() { }
        });
        loaded(wrapper).show();
        idle();
        // A finished video is expected to give AdCached then AdRewarded, where the interstitial
        // gave AdSkipped after a skip.
        shown[0].completeVideo();
        wrapper.destroy();

        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdCached, AdRewarded, off, AdClosed, AdClose]", events.toString());
        assertFalse(wrapper.isReady());
    }

    @Test
    public void rewardVideoRendererWithoutAContainerPlaysOverTheScreen() {
        // No container is set here, so the ad is expected to be placed over the activity's own
        // content.
        RewardVideoWrapper wrapper = new RewardVideoWrapper("unit-r2");
        wrapper.setRenderer(new RewardVideoRenderer());
        loaded(wrapper).show();
        idle();
        ViewGroup content = GameSession.getActivity().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // The video is removed through posted work, so the looper is idled before the content is
        // checked.
        wrapper.closeVideo();
        idle();

        assertEquals(0, content.getChildCount());
        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClosed, AdClose]", events.toString());
        assertTrue(ShadowLog.getLogsForTag("AppLogger").isEmpty()); // no task failed
    }

    @Test
    public void splashShowsUntilItDismissesItself() {
        // The renderer adds the ad view directly to the screen, so clickAd clicks the first child
        // inside that ad view; remove takes it off again and logs nothing.
        SplashAdWrapper wrapper = new SplashAdWrapper("splash");
        wrapper.setRenderer(new KpContainerRenderer() {
            public void render(View adView) { screen.addView(adView); }
            public void remove(View adView) { screen.removeView(adView); }
            public void setContainer(ViewGroup container) { }
            public void release() { }
        });
        loaded(wrapper).show();
        idle();
        clickAd();
        // Moving the main looper clock on by 3000 ms runs the delayed dismissal, which a plain
        // idle() would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));

        assertEquals("[AdLoaded, Loaded, AdShown, AdShow, AdClick, AdClosed, AdClose]", events.toString());
        assertEquals(0, screen.getChildCount());
    }

    @Test
    public void anEmptyUnitFailsToLoadAndToShow() {
        // One instance of every wrapper kind, each with an empty unit id and no renderer.
        AdWrapper[] wrappers = {new BannerAdWrapper(""), new TemplateAdWrapper(""), new NativeAdWrapper(""),
                new InterstitialWrapper(""), new AltInterstitialWrapper(""), new RewardVideoWrapper(""),
                new SplashAdWrapper("")};
        for (AdWrapper wrapper : wrappers) {
            events.clear();
            loaded(wrapper).show();
            idle();
            // Loading is expected to fail with AdError then Failed, and showing an unloaded
            // wrapper with AdError then AdFail; the wrapper's toString names the one that fails.
            assertEquals(wrapper.toString(), "[AdError, Failed, AdError, AdFail]", events.toString());
            assertFalse(wrapper.isReady());
        }
    }
}
