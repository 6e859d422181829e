/*
 * Full-screen interstitial renderer that keeps an SDK diagnosis session for each display. It
 * records a RENDER step with the unit id before showing, SHOW once the ad is ready, and CLOSE on
 * removal unless CLOSE is already the last step. release clears the session and drops it.
 */
package com.jaltalor.ad.render;

import com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep;
import com.miui.zeus.mimo.sdk.p6;
import com.miui.zeus.mimo.sdk.w2;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenMimoRenderer extends FullScreenInterstitialCoreRenderer {

    p6 sdkSession;

    static {
        VMP.classes2Init0(1);
    }

    @Override
    public void display(MMFullScreenInterstitialAd ad) {
        startDiagnosis(ad);
        super.display(ad);
        recordShow();
    }

    @Override
    public void release() {
        super.release();
        if (sdkSession != null) {
            sdkSession.clear();
            sdkSession = null;
        }
    }

    /** Starts the diagnosis log of the ad. */
    private void startDiagnosis(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        sdkSession = new p6();
        sdkSession.record(new w2(DiagnosisStep.RENDER, mmFullScreenInterstitialAd.getUnitId()));
    }

    @Override
    public void remove(MMFullScreenInterstitialAd ad) {
        recordClose();
        super.remove(ad);
    }

    private void recordShow() {
        // SHOW is logged only when the SDK reports the ad as showing.
        if (ready) {
            sdkSession.record(DiagnosisStep.SHOW);
        }
    }

    private void recordClose() {
        // The null check covers a remove before any display; the last-step check keeps a second
        // remove from logging CLOSE twice.
        if (sdkSession != null && sdkSession.lastStep() != DiagnosisStep.CLOSE) {
            sdkSession.record(DiagnosisStep.CLOSE);
        }
    }
}
