package com.jaltalor.game;

import com.game.sdk.AdConfigHelper;
import com.jaltalor.ad.place.BannerPlace2;
import com.jaltalor.ad.place.CounterPlace;
import com.jaltalor.ad.place.Place;
import com.jaltalor.ad.place.ProxyPlace;
import com.jaltalor.ad.place.XftbPlace;
import com.jaltalor.ad.place.YsblPlace;
import com.jaltalor.ad.place.YscpPlace;
import com.jaltalor.ad.place.YshfPlace;
import com.jaltalor.ad.pool.AdPool;
import com.jaltalor.ad.pool.BannerPool;
import com.jaltalor.ad.pool.DrawSource;
import com.jaltalor.ad.pool.FeedSource;
import com.jaltalor.ad.pool.SplashPool;
import com.jaltalor.ad.render.BottomContainerRenderer;
import com.jaltalor.ad.render.FullScreenInterstitialCoreRenderer;
import com.jaltalor.ad.render.KpContainerRenderer;
import com.jaltalor.ad.render.NativeContainerRenderer;
import com.jaltalor.ad.render.TemplateRenderer;
import com.jaltalor.ad.render.UtLayoutNativeRenderer;
import com.jaltalor.ad.wrapper.AdWrapper;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.conf.ConfigResponse;

/**
 * The game's main screen, with its ad containers.
 */
public class MainActivity extends AActivity {

    /**
     * Shows the ads that the config asks for (1 = on) in the screen's containers, once the player
     * is signed in: c00 splash (fl_kp_container), c01 interstitial, c02 native interstitial over the
     * mask (fl_yscp_container), c03 banners top and bottom in turn, c04 native banner
     * (fl_yshf_bottom_container), c06 floating template, c07 native strip (fl_ystb_container);
     * c09 = 0 turns every ad off.
     */
    public void showAds() {
        ConfigResponse.ConfigData data = ConfigManager.getConfig().data;
        if (data.c09 == 0 || !AdConfigHelper.isReady()) {
            return;
        }
        if (data.c00 == 1) {
            show(new ProxyPlace(DrawSource.getInstance().acquire(), new KpContainerRenderer()));
        }
        if (data.c01 == 1) {
            show(new BannerPlace2(ad(BannerPool.getInstance()), new FullScreenInterstitialCoreRenderer()));
        }
        if (data.c02 == 1) {
            show(new YscpPlace(ad(SplashPool.getInstance()), new NativeContainerRenderer()));
        }
        if (data.c03 == 1) {
            show(new CounterPlace());
        }
        if (data.c04 == 1) {
            show(new YshfPlace(ad(SplashPool.getInstance()), new BottomContainerRenderer()));
        }
        if (data.c06 == 1) {
            show(new XftbPlace(FeedSource.getInstance().acquire(), new TemplateRenderer()));
        }
        if (data.c07 == 1) {
            show(new YsblPlace(ad(SplashPool.getInstance()), new UtLayoutNativeRenderer(), -1));
        }
    }

    /** The pool's best ready ad, or else a new one on its units that the place loads itself. */
    private static <T extends AdWrapper> T ad(AdPool<T> pool) {
        T wrapper = pool.obtain();
        return wrapper != null ? wrapper : pool.acquire();
    }

    private static void show(Place place) {
        place.show();
    }
}
