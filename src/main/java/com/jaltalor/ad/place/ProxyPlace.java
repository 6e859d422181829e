/*
 * Binds a SplashAdWrapper to the KP placement and hands it the renderer at construction. load
 * passes the wrapper with an ad callback and an id callback to the inherited prepare; show passes
 * it with an InterstitialAdTask. The ad callback forwards load, show, error and close events to
 * the inherited methods and destroys the wrapper on a cached or skipped ad. With the extra flag
 * set, it shows again after each close. The id callback reports clicks and calls closed directly,
 * not through the ad callback, so a close from it never starts the extra re-show.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.adsdk.callback.IdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.ad.wrapper.SplashAdWrapper;

public class ProxyPlace extends Place {

    private final SplashAdWrapper wrapper;


    /**
     * The full constructor: the two-argument one passes -1 and false. The renderer is set only on
     * a non-null wrapper.
     */
    public ProxyPlace(SplashAdWrapper wrapper, KpContainerRenderer renderer, int autoCloseTimeout, boolean isExtra) {
        super(Placement.KP, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if (wrapper != null) {
            wrapper.setRenderer(renderer);
        }
    }

    static SplashAdWrapper access$5600(ProxyPlace place) {
        return place.wrapper;
    }

    public ProxyPlace(SplashAdWrapper wrapper, KpContainerRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    static {
        VMP.classes2Init0(51);
    }

    /**
     * Protected, unlike the listeners of the other places here, so subclasses can reach it.
     */
    protected final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(311);
        }

        @Override
        public void onAdLoaded(String adId) {
            loaded();
        }

        @Override
        public void onAdShown(String adId) {
            shown(access$5600(ProxyPlace.this));
        }

        @Override
        public void onAdError(String adId) {
            failed();
        }

        @Override
        public void onAdClosed(String adId) {
            closed();
            // onEvent and closeOuter just call this place's show, which reuses the same wrapper.
            if (extra) {
                onEvent();
            }
        }

        @Override
        public void onAdCached(String adId) {
            // The video is over: so is the ad.
            access$5600(ProxyPlace.this).destroy();
        }

        private void closeOuter() {
            ProxyPlace.this.show();
        }

        public void onEvent() {
            closeOuter();
        }

        @Override
        public void onAdSkipped(String adId) {
            access$5600(ProxyPlace.this).destroy();
        }
    };

    private final IdCallback secondaryListener = new IdCallback() {


        static {
            VMP.classes2Init0(208);
        }

        @Override
        public void onAdClick(String adId) {
            clicked();
        }

        @Override
        public void onAdClose(String adId) {
            closed();
        }
    };

    public void load() {
        prepare(wrapper, listener, secondaryListener);
    }

    public void show() {
        show(wrapper, new InterstitialAdTask(wrapper));
    }
}
