package com.jaltalor.analysis;

/**
 * The state of a tracking point.
 */
public enum PlaceState {
    START,
    SUCCESS,
    FAIL
}
