package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

public final class BannerTask implements Runnable {
    public final BannerAdWrapper owner;

    public BannerTask(BannerAdWrapper owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(112);
    }

    @Override
    public final void run() {
        owner.refreshBanner();
    }
}
