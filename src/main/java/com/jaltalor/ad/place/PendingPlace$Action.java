package com.jaltalor.ad.place;

/**
 * An action that a placement left pending until it can run.
 */
public interface PendingPlace$Action {
    void perform();
}
