package com.jaltalor.ad.render;

import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenPlainRenderer extends FullScreenInterstitialCoreRenderer {

    /** How long after its close the game gets the screen back. */
    static final long STOP_DELAY_MS = 300;

    /** The stop that a close sets off; a show before it runs cancels it, so it ends no new ad. */
    private final DelayedRunnable stop = new DelayedRunnable(this);

    static {
        VMP.classes2Init0(24);
    }

    /** Always over the current activity. */
    @Override
    public void display(MMFullScreenInterstitialAd ad) {
        ExecutorManager.removeCallbacks(stop);
        ad.showAd(GameSession.getActivity());
        ready = ad.isShowing();
    }

    @Override
    public void remove(MMFullScreenInterstitialAd ad) {
        if (ad != null) {
            ad.close();
        }
        scheduleStop();
    }

    private void scheduleStop() {
        ExecutorManager.postDelayed(stop, STOP_DELAY_MS);
    }
}
