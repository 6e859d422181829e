/*
 * Runnable posted by AbstractNativeRenderer.remove; running it calls hideContent, which does
 * nothing if another ad has become ready.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class NativeRenderStopTask implements Runnable {
    public final AbstractNativeRenderer owner;

    static {
        VMP.classes2Init0(298);
    }

    public NativeRenderStopTask(AbstractNativeRenderer owner) { this.owner = owner; }

    @Override
    public final void run() {
        owner.hideContent();
    }
}
