/*
 * Runnable that, when the executor runs it, calls TopContainerRenderer2.attachContainerTo with the
 * renderer it was made for.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class AdHostTask implements Runnable {
    public final TopContainerRenderer2 owner;

    static {
        VMP.classes2Init0(160);
    }

    public AdHostTask(TopContainerRenderer2 owner) { this.owner = owner; }

    @Override public final void run() {
        TopContainerRenderer2.attachContainerTo(owner);
    }
}
