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
    public void QQ0OoO0(MMFullScreenInterstitialAd ad) {
        OoQO0O0(ad);
        super.QQ0OoO0(ad);
        OoQQ00O();
    }

    @Override
    public void oQoOQOo() {
        super.oQoOQOo();
        if (sdkSession != null) {
            sdkSession.clear();
            sdkSession = null;
        }
    }

    /** Starts the diagnosis log of the ad. */
    private void OoQO0O0(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        sdkSession = new p6();
        sdkSession.record(new w2(DiagnosisStep.RENDER, mmFullScreenInterstitialAd.getUnitId()));
    }

    @Override
    public void O0oO00o(MMFullScreenInterstitialAd ad) {
        oOoooo0();
        super.O0oO00o(ad);
    }

    private void OoQQ00O() {
        if (ready) {
            sdkSession.record(DiagnosisStep.SHOW);
        }
    }

    private void oOoooo0() {
        if (sdkSession != null && sdkSession.lastStep() != DiagnosisStep.CLOSE) {
            sdkSession.record(DiagnosisStep.CLOSE);
        }
    }
}
