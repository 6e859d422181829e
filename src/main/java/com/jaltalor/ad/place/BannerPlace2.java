/*
 * Binds an AltInterstitialWrapper to the BP placement. The constructor hands the renderer to the
 * wrapper. load passes the wrapper and an ad callback to the inherited prepare, and show passes
 * the wrapper with a WrapperTask that calls the wrapper's show. The callback turns the ad's load,
 * show, error and close events into the inherited loaded, shown, failed and closed. A cached or
 * skipped ad destroys the wrapper, and a close with the inherited extra flag set calls show again.
 */
package com.jaltalor.ad.place;

import com.adsdk.callback.AdCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;
import com.jaltalor.ad.render.FullScreenInterstitialCoreRenderer;
import com.jaltalor.ad.wrapper.AltInterstitialWrapper;

public class BannerPlace2 extends Place {

    private final AltInterstitialWrapper wrapper;

    /**
     * The full constructor: the shorter ones pass -1 for autoCloseTimeout and false for isExtra. A
     * null wrapper is stored as it is and gets no renderer.
     */
    public BannerPlace2(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, int autoCloseTimeout, boolean isExtra) {
        super(Placement.BP, autoCloseTimeout, isExtra);
        this.wrapper = wrapper;
        if(wrapper != null){
            wrapper.setRenderer(renderer);
        }
    }

    /**
     * Gives the anonymous listener the wrapper field.
     */
    static AltInterstitialWrapper access$5600(BannerPlace2 place) {
        return place.wrapper;
    }

    public BannerPlace2(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, boolean isExtra) {
        this(wrapper, renderer, -1, isExtra);
    }

    public BannerPlace2(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer, int autoCloseTimeout) {
        this(wrapper, renderer, autoCloseTimeout, false);
    }

    public BannerPlace2(AltInterstitialWrapper wrapper, FullScreenInterstitialCoreRenderer renderer) {
        this(wrapper, renderer, -1, false);
    }

    static {
        VMP.classes2Init0(270);
    }

    private final AdCallback listener = new AdCallback() {
        static {
            VMP.classes2Init0(74);
        }

        @Override
        public void onAdLoaded(String adId) {
            loaded();
        }

        @Override
        public void onAdShown(String adId) {
            shown(access$5600(BannerPlace2.this));
        }

        @Override
        public void onAdError(String adId) {
            failed();
        }

        @Override
        public void onAdClosed(String adId) {
            closed();
            // With extra set, each close goes through onEvent and closeOuter to this place's show,
            // which shows the same wrapper again.
            if (extra) {
                onEvent();
            }
        }

        @Override
        public void onAdCached(String adId) {
            // The video is over: so is the ad.
            access$5600(BannerPlace2.this).destroy();
        }

        private void closeOuter() {
            BannerPlace2.this.show();
        }

        public void onEvent() {
            closeOuter();
        }

        @Override
        public void onAdSkipped(String adId) {
            access$5600(BannerPlace2.this).destroy();
        }
    };

    public void load() {
        // Passes null as the third argument, where ConfigPlace and ProxyPlace pass a click and
        // close listener.
        prepare(wrapper, listener, null);
    }

    public void show() {
        show(wrapper, new WrapperTask(wrapper));
    }
}
