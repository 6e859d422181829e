/*
 * Runnable that AbstractNativeRenderer.render posts when its layout is already attached; running
 * it lays the shown ad out again.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class NativeRenderRefreshTask implements Runnable {
    public final AbstractNativeRenderer owner;

    static {
        VMP.classes2Init0(171);
    }

    public NativeRenderRefreshTask(AbstractNativeRenderer owner) { this.owner = owner; }

    @Override public final void run() {
        AbstractNativeRenderer.refreshRenderer(owner);
    }
}
