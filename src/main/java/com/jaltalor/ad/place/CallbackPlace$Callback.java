package com.jaltalor.ad.place;

/**
 * Tells a placement's callback what happened.
 */
public interface CallbackPlace$Callback {
    void call();
}
