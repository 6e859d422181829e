package com.jaltalor.ad;

/**
 * Where an ad shows: interstitials (QP, QPSS, BP, BPSS), banner (HF), reward video (JG, JL),
 * splash (KP), template (XFTB), native (YSBL, YSCP, YSCPSS, YSHF); NONE for a place with no ad.
 */
public enum Placement {
    QP,
    BP,
    BPSS,
    QPSS,
    HF,
    JG,
    JL,
    KP,
    XFTB,
    YSBL,
    YSCP,
    YSCPSS,
    YSHF,
    NONE
}
