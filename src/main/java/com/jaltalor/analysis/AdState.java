package com.jaltalor.analysis;

/**
 * The states of one ad that are reported.
 */
public enum AdState {
    LOAD,
    LOADED,
    LOAD_ERROR,
    SHOW,
    SHOW_ERROR,
    CLICK,
    CLOSE,
    SKIP,
    REWARD
}
