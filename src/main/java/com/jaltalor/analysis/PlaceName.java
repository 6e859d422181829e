package com.jaltalor.analysis;

/**
 * The tracking points of the app whose state is logged.
 */
public enum PlaceName {
    APP,
    PRIVACY,
    MAIN,
    CONFIG,
    AD
}
