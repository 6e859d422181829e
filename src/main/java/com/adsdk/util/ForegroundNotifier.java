package com.adsdk.util;

import com.adsdk.callback.ActivityCallback;

/**
 * Tells the session's listeners that the app went to the foreground or to the background.
 */
public final class ForegroundNotifier {
    public final boolean foreground;

    public ForegroundNotifier(boolean foreground) {
        this.foreground = foreground;
    }

    public void notifyListeners() {
        for (ActivityCallback callback : GameSession.callbacks) {
            if (foreground) {
                callback.onForeground();
            } else {
                callback.onBackground();
            }
        }
    }
}
