/*
 * Runnable that calls attachAd on its TemplateAdWrapper each time it runs; the owner is all it
 * holds.
 */
package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

public final class TouchTask implements Runnable {

    public final TemplateAdWrapper owner;

    public TouchTask(TemplateAdWrapper owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(83);
    }

    @Override
    public final void run() {
        owner.attachAd();
    }
}
