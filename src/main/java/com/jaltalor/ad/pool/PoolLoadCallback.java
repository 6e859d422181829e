package com.jaltalor.ad.pool;

import com.jaltalor.ad.pool.LoadCallback;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AdWrapper;

/**
 * 广告池为单个广告注册的回调
 */
class PoolLoadCallback implements LoadCallback {
    final AdPool pool;
    final AdWrapper wrapper;

    static {
        VMP.classes2Init0(37);
    }

    PoolLoadCallback(final AdPool pool, final AdWrapper wrapper) {
        this.pool = pool;
        this.wrapper = wrapper;
    }

    @Override
    public native void onLoaded(String message);

    @Override
    public native void onFailed(String message);
}
