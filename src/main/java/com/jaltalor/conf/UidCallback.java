package com.jaltalor.conf;

/**
 * Receives the device's id once it is known (empty when the device offers none).
 */
public interface UidCallback {
    void onUid(String uid);
}
