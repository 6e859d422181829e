/*
 * Queues log records and sends them through an Aliyun LogProducerClient using short-lived
 * credentials fetched from the app server. add stamps each record with server time and either
 * sends the queue or asks for a token; requestToken lets only one request run, and only after
 * init. The reply comes back through LogConfigCallback and TrackTask to onTokenResponse, which
 * either applies the token or clears initialized so a later record can try again. applyToken sets
 * the clock offset, builds or updates the client, schedules FlushTask one minute before expiry and
 * sends whatever is pending.
 */
package com.jaltalor.analysis;

import androidx.annotation.NonNull;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.core.util.Logger;
import com.jaltalor.VMP;
import com.jaltalor.conf.LocalConfig;
import com.jaltalor.game.App;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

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

    /**
     * Acts as the token-request-in-flight flag: set by requestToken, cleared when a token is
     * applied or rejected, or when the request fails.
     */
    private static volatile boolean initialized;

    /**
     * Set only by init; until then records queue and no token is requested.
     */
    private static volatile boolean uploading;

    private static volatile boolean debugEnabled;

    /**
     * Starts with an empty credentials object whose expiration is 0, so canSend is false before
     * the first token.
     */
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
        recordPlace(placeName, placeState);
    }

    /**
     * Lets the request error callback clear the in-flight flag so the next add or flush can ask
     * again.
     */
    static boolean access$7600(boolean value) {
        initialized = value;
        return value;
    }

    /**
     * 刷新：还没有 token 时去取，到期前换新 token，把排队的日志发出去（FlushTask）。
     */
    public static void flush() {
        // Renews when there is no client or within RENEW_BEFORE of expiry; for example, expiration
        // at server time 600000 triggers a request from 540000 on.
        if (client == null || currentServerTime() >= tokenResponse.token.expiration - RENEW_BEFORE) {
            requestToken();
        }
        if (canSend()) {
            sendPending();
        }
    }

    private static void addPlaceLog(PlaceName placeName, PlaceState placeState) {
        Log log = new Log();
        log.putContent("place", placeName.name());
        log.putContent("state", placeState.name());
        add(log);
    }

    public static void reportPlace(PlaceName placeName, PlaceState placeState) {
        ExecutorManager.execute(new PlaceEventTask(placeName, placeState));
    }

    /**
     * 有客户端且 token 未过期时才能发送。
     */
    private static boolean canSend() {
        return client != null && currentServerTime() < tokenResponse.token.expiration;
    }

    /**
     * 向服务器请求日志服务的 token（LogConfigCallback）。
     */
    private static void sendTokenRequest() {
        OkHttpUtils.get().url(LocalConfig.server() + "log/token").build().execute(new LogConfigCallback());
    }

    static void onTokenResponse(String tokenDes) {
        TokenResponse token;
        try {
            token = JSON.parseObject(tokenDes, TokenResponse.class);
        } catch (JSONException e) {
            token = null;
        }
        // Requiring a non-null token keeps tokenResponse.token non-null, which canSend, flush and
        // millisUntilRenewal read without a check.
        if (token != null && token.code == CODE_OK && token.token != null) {
            applyToken(token);
        } else {
            initialized = false;
        }
    }

    private static void requestToken() {
        // 池里的几个线程会同时记日志：只让一个去取 token
        // 玩家同意后 init() 才打开上报：之前的日志只排队，不取 token
        synchronized (LogProducerManager.class) {
            if (initialized || !uploading) {
                return;
            }
            initialized = true;
        }
        sendTokenRequest();
    }

    /**
     * 在 token 到期前安排刷新。
     */
    private static void scheduleFlush() {
        ExecutorManager.scheduleDelayed(FlushTask.instance, millisUntilRenewal());
    }

    /**
     * 服务器的当前时间。
     */
    private static long currentServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    private static void applyToken(TokenResponse token) {
        tokenResponse = token;
        // Example: serverTime 1005000 received at local time 1000000 gives an offset of 5000,
        // which currentServerTime adds to every later reading.
        timeOffset = token.serverTime - System.currentTimeMillis();
        updateCredentials();
        scheduleFlush();
        // 取到了：token 过期（比如设备睡过了换新的时候）后，下一条日志再去取
        initialized = false;
        if (canSend()) {
            sendPending();
        }
    }

    /**
     * 初始化日志上报系统。
     */
    public static void init() {
        uploading = true;
        requestToken();
    }

    /**
     * 把新凭证交给现有配置，没有时建客户端。
     */
    private static void updateCredentials() {
        // A null config, either never built or cleared from the weak reference, leads to a new
        // config and client; otherwise the existing config takes the new keys.
        LogProducerConfig config = configRef.get();
        if (config == null) {
            createClient();
        } else {
            StsCredentials credentials = tokenResponse.token;
            config.resetSecurityToken(credentials.accessKeyId, credentials.accessKeySecret,
                    credentials.securityToken);
        }
    }

    @NonNull
    private static LogProducerConfig createConfig() throws LogProducerException {
        StsCredentials credentials = tokenResponse.token;
        return new LogProducerConfig(App.getContext(), LocalConfig.server() + "log/store", projectName, logstoreName,
                credentials.accessKeyId, credentials.accessKeySecret, credentials.securityToken);
    }

    private static void recordPlace(PlaceName placeName, PlaceState placeState) {
        if (LogController.isOn()) {
            addPlaceLog(placeName, placeState);
        }
    }

    /**
     * 把排队的日志交给客户端。
     */
    private static void sendPending() {
        Log log;
        // Drains until poll returns null, so records added by other threads during the loop are
        // sent too.
        while ((log = pending.poll()) != null) {
            client.addLog(log);
        }
        lastUploadTime = currentServerTime();
    }

    /**
     * 建配置和客户端。
     */
    private static void createClient() {
        try {
            LogProducerConfig config = createConfig();
            configRef = new WeakReference<>(config);
            client = new LogProducerClient(config, LogProducerListener.instance);
        } catch (LogProducerException e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * 距离该换 token 还有多少毫秒。
     */
    private static long millisUntilRenewal() {
        // Example: expiration 600000 at server time 0 gives 540000 ms; a token already inside its
        // last minute gives MIN_DELAY, 1000 ms.
        return Math.max(tokenResponse.token.expiration - RENEW_BEFORE - currentServerTime(), MIN_DELAY);
    }

    static final int CODE_OK = 200;

    /**
     * 到期前多久换 token。
     */
    static final long RENEW_BEFORE = 60 * 1000L;

    private static final long MIN_DELAY = 1000L;

    /**
     * 还没发出的日志：没有可用 token 时留在这里，拿到后发出。
     */
    private static final Queue<Log> pending = new ConcurrentLinkedQueue<>();

    /**
     * 服务器时间减本地时间。
     */
    private static volatile long timeOffset;

    /**
     * 记一条日志：能发就发，否则排队，并在会话没开始时开始。
     */
    static void add(Log log) {
        // Server time, not device time, once a token has set timeOffset.
        log.putContent("time", String.valueOf(currentServerTime()));
        pending.add(log);
        if (canSend()) {
            sendPending();
        } else {
            // requestToken returns at once when a request is in flight or init has not run,
            // leaving the record queued.
            requestToken();
        }
    }
}
