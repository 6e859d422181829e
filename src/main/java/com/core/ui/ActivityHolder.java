package com.core.ui;

import android.app.Activity;

import com.adsdk.util.GameSession;

/**
 * The activity that is on screen now, as GameSession tracks it.
 */
public final class ActivityHolder {
    private ActivityHolder() {
    }

    public static Activity getActivity() {
        return GameSession.getActivity();
    }
}
