// Stand-in for the ad service's diagnosis steps (com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep): the stages of one ad.
package com.miui.zeus.mimo.sdk.diagnosis;

public enum DiagnosisStep {
    INIT,
    LOAD,
    RENDER,
    SHOW,
    CLOSE
}
