package com.jaltalor.ad.pool;

/**
 * Tells who asked for an ad whether its load succeeded.
 */
public interface LoadCallback {
    void onLoaded(String message);

    void onFailed(String message);
}
