/*
 * Tests the ad renderers against the layout's containers with the mediation SDK's ad objects. For
 * each it checks where the view lands, that it is visible and ready, and that remove followed by
 * release takes it away and calls the SdkCallback onStop once. The main looper is drained after
 * each render and removal, so posted work is done before the checks. Counts in calls run across a
 * whole test, so assertions compare against earlier counts.
 */
package com.jaltalor.ad.render;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.adsdk.callback.SdkCallback;
import com.adsdk.util.GameSession;
import com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd.TemplateAdInteractionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import ad.platform.R;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * calls[0] counts onStart and calls[1] counts onStop. The template test also counts render
     * failures in calls[0].
     */
    private final int[] calls = new int[2];
    private final SdkCallback listener = new SdkCallback() {
        public void onStart() { calls[0]++; }
        public void onStop() { calls[1]++; }
    };

    @Before
    public void setUp() {
        GameSession.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        activity.setContentView(R.layout.activity_main);
    }

    /**
     * Sets the listener before rendering so no start or stop is missed, then runs the posted
     * main-thread work.
     */
    private <T> void render(BaseAdRenderer<T> renderer, T ad) {
        renderer.setListener(listener);
        renderer.render(ad);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks up the whole parent chain, so the ad view counts as shown even when wrapped in extra
     * layers inside the container.
     */
    private static boolean within(View view, View container) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == container) {
                return true;
            }
        }
        return false;
    }

    /** Shows the item, finds its view in the container, takes it off and releases: the listener hears once. */
    private <T> void showAndTakeOff(BaseAdRenderer<T> renderer, T item, View adView, int id) {
        render(renderer, item);
        View container = activity.findViewById(id);
        assertTrue(renderer.isReady() && within(adView, container) && container.getVisibility() == View.VISIBLE);
        // Stop count before removal, so exactly one more is expected after it.
        int stops = calls[1];
        renderer.remove(item);
        renderer.release();
        ShadowLooper.idleMainLooper();
        assertFalse(renderer.isReady() || within(adView, container));
        assertEquals(stops + 1, calls[1]);
    }

    @Test
    public void bannerAndSplashShowInTheirContainersAndGo() {
        MMBannerAd ad = new MMBannerAd(activity, "b", null);
        // The second half of the banner pair is null here.
        showAndTakeOff(new BottomBannerRenderer(), Pair.create(ad, null), ad.getAdView(), R.id.fl_hfxb_bottom_container);
        View splash = new View(activity);
        showAndTakeOff(new KpContainerRenderer(), splash, splash, R.id.fl_kp_container);
        // After removal both containers are hidden as GONE, not just emptied.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_hfxb_bottom_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_kp_container).getVisibility());
    }

    @Test
    public void nativeRenderersShowTemplateAdsInTheirContainers() {
        NativeRenderer[] renderers = {new TopContainerRenderer(), new BottomContainerRenderer(),
                new NativeContainerRenderer(), new TopContainerRenderer2(), new UtLayoutNativeRenderer()};
        int[] containers = {R.id.fl_yshf_top_container, R.id.fl_yshf_bottom_container, R.id.fl_yscp_container,
                R.id.fl_yshf_top_container, R.id.fl_ystb_container};
        for (int i = 0; i < renderers.length; i++) {
            MMTemplateAd ad = new MMTemplateAd(activity, "t", null);
            render(renderers[i], Pair.create(ad, null));
            // Only the third renderer, NativeContainerRenderer, shows the background mask
            // fl_bg_mask.
            assertEquals(i == 2, activity.findViewById(R.id.fl_bg_mask).getVisibility() == View.VISIBLE);
            // The ad has already been rendered once, so showAndTakeOff renders it a second time
            // before taking it off.
            showAndTakeOff(renderers[i], Pair.create(ad, null), ad.getAdView(), containers[i]);
        }
        // The mask is hidden again once the last renderer is done.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_bg_mask).getVisibility());
    }

    @Test
    public void webViewRendererPausesAndEmptiesTheAdsPage() {
        MMTemplateAd ad = new MMTemplateAd(activity, "t", null);
        // The template's view holds a WebView, which remove has to pause by script and then blank.
        WebView web = new WebView(activity);
        ((FrameLayout) ad.getAdView()).addView(web);
        WebViewRenderer renderer = new WebViewRenderer();
        render(renderer, Pair.create(ad, null));
        renderer.remove(Pair.create(ad, null));
        ShadowWebView shadow = shadowOf(web);
        assertEquals(WebViewRenderer.PAUSE_SCRIPT, shadow.getLastEvaluatedJavascript());
        // The script's callback is answered by hand; only after that does the renderer load
        // BLANK_URL.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        ShadowLooper.idleMainLooper();
        assertEquals(WebViewRenderer.BLANK_URL, shadow.getLastLoadedUrl());
    }

    @Test
    public void templateRendererShowsInTheContainerGivenElseFails() {
        MMTemplateAd ad = new MMTemplateAd(activity, "t", null);
        // A proxy listener counts onAdRenderFailed in calls[0] and returns null for all other
        // methods.
        Pair<MMTemplateAd, TemplateAdInteractionListener> item = new Pair<>(ad, (TemplateAdInteractionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{TemplateAdInteractionListener.class},
                (proxy, method, args) -> method.getName().equals("onAdRenderFailed") ? calls[0]++ : null));
        TemplateRenderer renderer = new TemplateRenderer();
        // With no container set, rendering fails through the ad's listener.
        render(renderer, item);
        assertEquals(1, calls[0]);
        // Once given fl_yscp_container, the same item shows there.
        renderer.setContainer(activity.findViewById(R.id.fl_yscp_container));
        showAndTakeOff(renderer, item, ad.getAdView(), R.id.fl_yscp_container);
    }

    @Test
    public void fullScreenRenderersShowOverTheActivityAndClose() {
        FullScreenInterstitialRenderer[] renderers = {new InterstitialRenderer(),
                new FullScreenInterstitialCoreRenderer(), new FullScreenPlainRenderer(), new FullScreenMimoRenderer()};
        for (int i = 0; i < renderers.length; i++) {
            MMFullScreenInterstitialAd ad = new MMFullScreenInterstitialAd(activity, "f", null);
            render(renderers[i], ad);
            assertTrue(ad.isShowing() && renderers[i].isReady());
            // remove closes the ad at once, but onStop comes only after STOP_DELAY_MS of looper
            // time, one more per renderer.
            renderers[i].remove(ad);
            assertFalse(ad.isShowing());
            ShadowLooper.idleMainLooper(FullScreenPlainRenderer.STOP_DELAY_MS, TimeUnit.MILLISECONDS);
            assertEquals(i + 1, calls[1]);
        }
        // FullScreenMimoRenderer's sdkSession records CLOSE as its last diagnosis step.
        assertEquals(DiagnosisStep.CLOSE, ((FullScreenMimoRenderer) renderers[3]).sdkSession.lastStep());
    }

    @Test
    public void rewardRenderersWatchTheVideosActivity() {
        MMRewardVideoAd ad = new MMRewardVideoAd(activity, "r", null);
        ActivityRewardVideoRenderer watcher = new ActivityRewardVideoRenderer();
        render(watcher, ad);
        // While the video shows, handleTouch returns false. After the activity is paused, stopped
        // and destroyed, the watcher stops once and returns true.
        assertTrue(ad.isShowing() && watcher.isReady() && !watcher.handleTouch(null, null));
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[1]);
        assertTrue(watcher.handleTouch(null, null));

        // A fresh activity and layout for the second renderer; the counts in calls carry over.
        setUp();
        MMRewardVideoAd video = new MMRewardVideoAd(activity, "r", null);
        View other = new View(activity);
        // Another view is added to the content, so its removal can be told apart from the video
        // ending.
        activity.addContentView(other, new FrameLayout.LayoutParams(1, 1));
        render(new RewardVideoActivityRenderer(), video);
        assertEquals(1, calls[0]);
        // another view leaving the screen does not end the video
        ((ViewGroup) other.getParent()).removeView(other);
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[1]);
        // Closing the video is what ends it, raising the stop count to 2.
        video.close();
        ShadowLooper.idleMainLooper();
        assertEquals(2, calls[1]);
    }
}
