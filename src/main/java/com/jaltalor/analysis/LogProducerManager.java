package com.jaltalor.analysis;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.core.util.Logger;
import com.jaltalor.VMP;

import java.lang.ref.WeakReference;

/**
 * 日志生产者管理器
 * <p>
 * 管理 LogProducerClient 及其配置。
 */
public final class LogProducerManager {

    /**
     * 全局 LogProducerClient 实例
     */
    private static LogProducerClient client;

    private static final String projectName;

    private static final String logstoreName;

    private static final String endpointHost;

    /**
     * LogProducerConfig 配置引用（弱引用）
     */
    private static WeakReference<LogProducerConfig> configRef;

    private static volatile boolean initialized;

    private static volatile boolean uploading;

    private static volatile boolean debugEnabled;

    private static volatile TokenResponse tokenResponse;

    private static volatile long lastUploadTime;

    static {
        VMP.classes2Init0(46);
        projectName = StringDecoder.decode(new byte[]{}, "");
        logstoreName = StringDecoder.decode(new byte[]{},
                "");
        endpointHost = StringDecoder.decode(new byte[]{},
                "");
        configRef = new WeakReference<>(null);
        initialized = false;
        uploading = false;
        debugEnabled = false;
        tokenResponse = new TokenResponse();
        lastUploadTime = 0L;
    }

    static void access$5600(int result, String errorMsg, String context, int count, int logBytes) {
        Logger.log(StringDecoder.decode(new byte[]{}, "") + result
                + StringDecoder.decode(new byte[]{}, "") + errorMsg
                + StringDecoder.decode(new byte[]{},
                "") + context);
    }

    static void access$6600(PlaceName placeName, PlaceState placeState) {
        o00oQo0(placeName, placeState);
    }

    static boolean access$7600(boolean value) {
        initialized = value;
        return value;
    }

    public static native void O00o0oQ();

    private static native void O0oO00o(PlaceName placeName, PlaceState placeState);

    public static native void O0oQo0o(PlaceName placeName, PlaceState placeState);

    private static native boolean OQ00QOQ();

    private static native void Oo0O0QQ();

    static native void Oo0Q0O0(String tokenDes);

    private static native void Oo0QOOQ();

    private static native void OoQO0O0();

    private static native long Q00O00Q();

    private static native void QOoo0oO(TokenResponse token);

    /**
     * 初始化日志上报系统。
     */
    public static void init() {
        Oo0QOOQ();
    }

    private static native void QQooQQ0();

    @NonNull
    private static native LogProducerConfig Qo0oOO0() throws LogProducerException;

    private static native void o00oQo0(PlaceName placeName, PlaceState placeState);

    private static native void oQOO0oo();

    private static native void ooOoOOO();

    private static native long ooQQQoO();
}
