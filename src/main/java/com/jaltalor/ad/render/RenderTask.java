package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class RenderTask implements Runnable {
    public final TemplateRenderer owner;

    public RenderTask(TemplateRenderer owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(172);
    }

    @Override
    public final void run() {
        TemplateRenderer.refreshTemplate(owner);
    }
}
