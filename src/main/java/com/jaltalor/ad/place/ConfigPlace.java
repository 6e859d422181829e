/*
 * Binds an InterstitialWrapper to the QPSS placement. load hands the wrapper, an ad callback and
 * an id callback to the inherited prepare. show passes a new BannerAdTask built on the wrapper.
 * The ad callback turns load, show, error and close events into the inherited loaded, shown,
 * failed and closed, and destroys the wrapper when the ad is cached or skipped. The id callback
 * reports clicks and sends its close through the ad callback's onAdClosed, so both sources of a
 * close end in closed.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.InterstitialRenderer;
import com.jaltalor.ad.wrapper.InterstitialWrapper;

public class ConfigPlace extends Place {

    private final InterstitialWrapper wrapper;

    /**
     * The full constructor: the shorter ones pass -1 for autoCloseTimeout and false for isExtra.
     * The renderer is set only on a non-null wrapper.
     */
    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int autoCloseTimeout, boolean isExtra) {
        super(Placement.QPSS, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if(wrapper != null){
            wrapper.setRenderer(renderer);
        }
    }

    static InterstitialWrapper access$5600(ConfigPlace place) {
        return place.wrapper;
    }

    /**
     * Lets the id callback reach the ad callback, so both close paths share one handler.
     */
    static AdCallback access$5800(ConfigPlace place) {
        return place.listener;
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer,boolean isExtra) {
        this(wrapper, renderer, -1, isExtra);
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer, int autoCloseTimeout) {
        this(wrapper, renderer, autoCloseTimeout, false);
    }

    public ConfigPlace(InterstitialWrapper wrapper, InterstitialRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    static {
        VMP.classes2Init0(237);
    }

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(10);
        }

        @Override
        public void onAdLoaded(String adId) {
            loaded();
        }

        @Override
        public void onAdShown(String adId) {
            shown(access$5600(ConfigPlace.this));
        }

        @Override
        public void onAdError(String adId) {
            failed();
        }

        @Override
        public void onAdClosed(String adId) {
            closed();
        }

        @Override
        public void onAdCached(String adId) {
            // The video is over: so is the ad.
            access$5600(ConfigPlace.this).destroy();
        }

        @Override
        public void onAdSkipped(String adId) {
            access$5600(ConfigPlace.this).destroy();
        }
    };

    private final IdCallback secondaryListener = new IdCallback() {
        static {
            VMP.classes2Init0(17);
        }

        @Override
        public void onAdClick(String adId) {
            clicked();
        }

        @Override
        public void onAdClose(String adId) {
            // Each close event from this source calls closed once more, on top of any close the ad
            // callback gets by itself.
            access$5800(ConfigPlace.this).onAdClosed(adId);
        }
    };

    public void load() {
        prepare(wrapper, listener, secondaryListener);
    }

    public void show() {
        show(wrapper, new BannerAdTask(wrapper));
    }
}
