/*
 * Runnable that makes its ConfigManager send one config request; it serves both the first load and
 * each delayed retry.
 */
package com.jaltalor.conf;

import com.jaltalor.VMP;

public final class ConfigLoadTask implements Runnable {
    public final ConfigManager owner;

    static {
        VMP.classes2Init0(168);
    }

    public ConfigLoadTask(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConfigManager.refreshFrom(owner);
    }
}
