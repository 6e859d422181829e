/*
 * Loads the app's configuration in layers and tells listeners about it. The singleton's
 * constructor reads the bundled settings resource, starts from built-in defaults, applies any
 * config cached in preferences, then obtains a uid and requests the config from the server. A
 * valid reply with code 200 replaces the current config, is cached, and triggers onConfigLoaded,
 * plus onConfigUpdated if it differs. Other replies and network errors retry with growing delays
 * and, after five retries, reach onConfigError.
 */
package com.jaltalor.conf;

import ad.platform.R;

import com.StringDecoder;
import com.adsdk.callback.ConfigCallback;
import com.adsdk.util.ExecutorManager;
import com.alibaba.fastjson.JSON;
import com.common.utils.AppLogger;
import com.jaltalor.VMP;
import com.jaltalor.game.App;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public final class ConfigManager {
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    /**
     * With the counter check in handleError, a run of failures gets five retries spaced 2, 4, 6, 8
     * and 10 seconds apart; the sixth failure in a row is reported.
     */
    private static final int MAX_RETRY = 5;
    private static final int CODE_OK = 200;
    private static final long RETRY_DELAY = 2000;
    private static final String CACHE_KEY = "config";

    static {
        VMP.classes2Init0(130);
        KEY_PRIMARY = StringDecoder.decode(new byte[]{}, "");
        KEY_SECONDARY = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * The holder class is initialized, and the instance built, on the first call; the JVM runs
     * class initialization once even under concurrent calls.
     */
    public static ConfigManager getInstance() {
        return SingletonHolder.access$5600();
    }

    private static class SingletonHolder {
        private static final ConfigManager INSTANCE = new ConfigManager();

        static ConfigManager access$5600() {
            return INSTANCE;
        }
    }

    private int state;

    /**
     * 配置文件 default
     */
    private ConfigResponse defaultConfig = new ConfigResponse();
    /**
     * 网络请求的配置文件
     */
    private ConfigResponse config;

    private boolean initialized;

    /**
     * AppInfo对象
     */
    private final AppInfo appInfo;

    /**
     * 广告ID列表
     */
    private AdIds adIds;

    /**
     * 监听器列表
     */
    private final List<ConfigCallback> pendingListeners = new LinkedList<>();

    /**
     * 配置请求回调
     */
    private final StringCallback configCallback = new StringCallback() {
        static {
            VMP.classes2Init0(31);
        }

        @Override
        public void onResponse(String body, int id) {
            deliverBody(body);
        }

        @Override
        public void onError(Call call, Response response, Exception e, int id) {
            // No response object means the request got no answer (NETWORK); otherwise the server
            // answered with a failure (SERVER). Both go to handleError and may retry.
            access$5800(ConfigManager.this, response == null ? ConfigError.NETWORK : ConfigError.SERVER, e.getMessage());
        }

        public void deliverBody(String body) {
            handleBody(body);
        }

        private void handleBody(String body){
            parseResponse(body);
        }
    };


    private final ConfigHolder configHolder;

    /**
     * 获取配置文件
     *
     * @return 配置文件
     */
    public static ConfigResponse getConfig() {
        return getInstance().config;
    }

    /**
     * 获取AppInfo对象
     *
     * @return AppInfo
     */
    public static AppInfo getAppInfo() {
        return getInstance().appInfo;
    }

    private void loadDefaults() {
        // At this point the copied defaults carry zero-length ad arrays, so applyAdIds leaves
        // adIds equal to the bundled IDs.
        config = defaultConfig.copy();
        applyAdIds(config.adData);
    }

    /**
     * 获取广告ID
     *
     * @return AdIds对象
     */
    public static AdIds getAdIds() {
        return getInstance().adIds;
    }

    /**
     * 检查广告ID是否存在
     *
     * @return true：存在；false：不存在
     */
    public static boolean hasAdIds() {
        return !getAdIds().isEmpty();
    }

    private void loadCache() {
        String cached = LocalConfig.prefs().getString(cacheKey(), null);
        if (cached != null) {
            applyConfig(JSON.parseObject(cached, ConfigResponse.class));
        }
    }

    private void initConfig() {
        loadCache();
        loadFromNetwork();
    }

    public static String getConfigKey() {
        return getKeyPrefix() + KEY_PRIMARY;
    }

    public static String getKeyPrefix() {
        return KEY_SECONDARY;
    }

    public static void addListener(ConfigCallback listener) {
        getInstance().pendingListeners.add(listener);
        // onConfigInit is posted to every new listener at once, whether or not a config has been
        // loaded yet.
        postToMain(listener::onConfigInit);
    }

    public static void removeListener(ConfigCallback listener) {
        getInstance().pendingListeners.remove(listener);
    }

    public static boolean isInitialized() {
        return getInstance().initialized;
    }

    /**
     * Drops the cached config and returns to defaults, but starts no new request.
     */
    public static void clearConfig() {
        ConfigManager manager = getInstance();
        LocalConfig.prefs().edit().remove(cacheKey()).apply();
        manager.loadDefaults();
        manager.initialized = false;
    }

    public static void refreshFrom(ConfigManager from) {
        from.requestConfig();
    }

    static void access$5800(ConfigManager manager, ConfigError errorCode, String message) {
        manager.handleError(errorCode, message);
    }

    static String cacheKey() {
        return getConfigKey() + CACHE_KEY;
    }

    private ConfigManager() {
        // configHolder must exist before loadDefaults, since applyAdIds copies its adData.
        // initConfig runs last, so the first getInstance call also reads preferences and starts
        // the uid fetch. If this throws, the holder class fails to initialize and getInstance
        // keeps failing.
        configHolder = createHolder();
        appInfo = configHolder.appData;
        AppLogger.log(StringDecoder.decode(new byte[]{}, "") + appInfo);
        adIds = configHolder.adData.copy();
        loadDefaults();
        initConfig();
    }

    private static ConfigHolder createHolder() {
        try (InputStream in = App.getContext().getResources().openRawResource(R.raw.app_settings)) {
            return JSON.parseObject(in, ConfigHolder.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadFromNetwork() {
        // A fresh network load starts with a full retry budget; once the uid callback fires, the
        // task runs inline inside it.
        state = 0;
        LocalConfig.fetchUid(uid -> new ConfigLoadTask(this).run());
    }

    private void applyAdIds(AdIds apiAdIds) {
        // Starts from a fresh copy of the bundled IDs each time, so IDs from an earlier config
        // don't linger: bundled cpIds {"a"}, earlier config {"b"} and new config {} give {"a"}.
        AdIds ids = configHolder.adData.copy();
        ids.merge(apiAdIds);
        adIds = ids;
    }


    private void applyConfig(ConfigResponse configResponse) {
        config = configResponse;
        applyAdIds(configResponse.adData);
        initialized = true;
    }

    private void storeConfig(ConfigResponse configResponse) {
        LocalConfig.prefs().edit().putString(cacheKey(), JSON.toJSONString(configResponse)).apply();
    }

    private void parseResponse(String body) {
        ConfigResponse response;
        try {
            // Malformed JSON makes fastjson throw a JSONException, a RuntimeException, which is
            // handled like a missing reply.
            response = JSON.parseObject(body, ConfigResponse.class);
        } catch (RuntimeException e) {
            response = null;
        }
        // Shape is checked before the status code, so a reply lacking data or adData is a PARSE
        // error even with code 200.
        if (response == null || response.data == null || response.adData == null) {
            handleError(ConfigError.PARSE, body);
            return;
        }
        if (response.code != CODE_OK) {
            handleError(ConfigError.SERVER, body);
            return;
        }
        // Must be computed before applyConfig replaces config, or the reply would be compared with
        // itself. Settings are compared by their JSON text, ad IDs with isEqual.
        boolean changed = !config.isDataEqual(response.data) || !config.adData.isEqual(response.adData);
        applyConfig(response);
        storeConfig(response);
        // onConfigLoaded is posted on every valid reply, before onConfigUpdated, which only
        // follows a change.
        handleLoaded(response);
        if (changed) {
            handleUpdated(response);
        }
    }

    private void handleLoaded(ConfigResponse configResponse) {
        state = 0;
        postToMain(() -> {
            for (ConfigCallback listener : new ArrayList<>(pendingListeners)) {
                listener.onConfigLoaded(configResponse);
            }
        });
    }

    private void handleUpdated(ConfigResponse configResponse) {
        postToMain(() -> {
            for (ConfigCallback listener : new ArrayList<>(pendingListeners)) {
                listener.onConfigUpdated(configResponse);
            }
        });
    }

    private void handleError(ConfigError errorCode,String message) {
        if (state++ < MAX_RETRY) {
            ExecutorManager.postDelayed(new ConfigLoadTask(this), RETRY_DELAY * state);
        } else {
            state = 0;
            notifyError(errorCode, message);
        }
    }

    private void requestConfig() {
        OkHttpUtils.get().url(LocalConfig.server() + "config?uid=" + LocalConfig.uid()).build().execute(configCallback);
    }

    private void notifyError(ConfigError errorCode,String message) {
        AppLogger.log(errorCode + " " + message);
        postToMain(() -> {
            for (ConfigCallback listener : new ArrayList<>(pendingListeners)) {
                listener.onConfigError(errorCode, message);
            }
        });
    }

    private static void postToMain(Runnable runnable) {
        ExecutorManager.post(runnable);
    }
}
