/*
 * Initializes the Umeng common SDK as a phone device, using the umeng key from the app info in
 * ConfigManager, once the application context is available.
 */
package com.jaltalor.analysis;

import android.content.Context;

import com.adsdk.callback.ContextCallback;
import com.jaltalor.VMP;
import com.jaltalor.conf.ConfigManager;
import com.umeng.commonsdk.UMConfigure;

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
    public void onContextReady(Context appContext) {
        UMConfigure.init(appContext, ConfigManager.getAppInfo().umengKey, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
