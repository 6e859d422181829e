/*
 * Runnable that AbstractNativeRenderer.render posts when its layout is not yet attached; running
 * it attaches the layout and shows the ad.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class NativeRenderStartTask implements Runnable {
    public final AbstractNativeRenderer owner;

    static {
        VMP.classes2Init0(98);
    }

    public NativeRenderStartTask(AbstractNativeRenderer owner) { this.owner = owner; }

    @Override
    public final void run() {
        AbstractNativeRenderer.triggerRender(owner);
    }
}
