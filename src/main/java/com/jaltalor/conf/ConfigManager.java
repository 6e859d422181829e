package com.jaltalor.conf;

import com.StringDecoder;
import com.adsdk.callback.ConfigCallback;
import com.common.utils.AppLogger;
import com.jaltalor.VMP;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public final class ConfigManager {
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    private static final int MAX_RETRY = 5;

    static {
        VMP.classes2Init0(130);
        KEY_PRIMARY = StringDecoder.decode(new byte[]{}, "");
        KEY_SECONDARY = StringDecoder.decode(new byte[]{}, "");
    }

    public static native ConfigManager getInstance();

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
        public native void onResponse(String body, int id);

        @Override
        public native void onError(Call call, Response response, Exception e, int id);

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
    public static native ConfigResponse getConfig();

    /**
     * 获取AppInfo对象
     *
     * @return AppInfo
     */
    public static native AppInfo getAppInfo();

    private native void loadDefaults();

    /**
     * 获取广告ID
     *
     * @return AdIds对象
     */
    public static native AdIds getAdIds();

    /**
     * 检查广告ID是否存在
     *
     * @return true：存在；false：不存在
     */
    public static native boolean hasAdIds();

    private native void loadCache();

    private native void initConfig();

    public static native String getConfigKey();

    public static native String getKeyPrefix();

    public static native void addListener(ConfigCallback listener);

    public static native void removeListener(ConfigCallback listener);

    public static native boolean isInitialized();

    public static native void clearConfig();

    public static void refreshFrom(ConfigManager from) {
        from.requestConfig();
    }

    static void access$5800(ConfigManager manager, ConfigError errorCode, String message) {
        manager.handleError(errorCode, message);
    }

    private ConfigManager() {
        configHolder = createHolder();
        appInfo = configHolder.appData;
        AppLogger.log(StringDecoder.decode(new byte[]{}, "") + appInfo);
        adIds = configHolder.adData.copy();
        loadDefaults();
        initConfig();
    }

    private static native ConfigHolder createHolder();

    private native void loadFromNetwork();

    private native void applyAdIds(AdIds apiAdIds);


    private native void applyConfig(ConfigResponse configResponse);

    private native void storeConfig(ConfigResponse configResponse);

    private native void parseResponse(String body);

    private native void handleLoaded(ConfigResponse configResponse);

    private native void handleUpdated(ConfigResponse configResponse);

    private native void handleError(ConfigError errorCode,String message);

    private native void requestConfig();

    private native void notifyError(ConfigError errorCode,String message);

    private static native void postToMain(Runnable runnable);
}
