package com.jaltalor.ad.place;

import com.jaltalor.VMP;

/**
 * Runnable bound to one TemplateAdWrapper, fixed at construction.
 */
public final class SplashAdTask implements Runnable {
    public final com.jaltalor.ad.wrapper.TemplateAdWrapper wrapper;

    static {
        VMP.classes2Init0(144);
    }

    public SplashAdTask(com.jaltalor.ad.wrapper.TemplateAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.show();
    }
}
