package com.jaltalor.ad.place;

/**
 * Signals a placement that something it waits for has happened.
 */
public interface SignalPlace$Signal {
    void signal();
}
