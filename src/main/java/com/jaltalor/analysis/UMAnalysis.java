package com.jaltalor.analysis;

import android.content.Context;

import com.adsdk.callback.ContextCallback;
import com.jaltalor.VMP;

/**
 * UMAnalysis 是友盟统计的初始化与管理类。
 * <p>
 * 该类实现了 {@link ContextCallback} 接口。
 * </p>
 */
public final class UMAnalysis implements ContextCallback {
    static {
        VMP.classes2Init0(260);
    }

    @Override
    public native void onContextReady(Context appContext);
}
