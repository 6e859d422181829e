package com.jaltalor.ad.place;

/**
 * Closes a placement's ad once its time is up.
 */
public interface ProxyPlace$CloseTask {
    void close();
}
