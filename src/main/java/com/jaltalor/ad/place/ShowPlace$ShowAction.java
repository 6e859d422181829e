package com.jaltalor.ad.place;

/**
 * Shows a placement's ad.
 */
public interface ShowPlace$ShowAction {
    void show();
}
