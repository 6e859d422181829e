package com.jaltalor.game;

import android.app.Application;
import android.content.Context;

import com.adsdk.callback.ConfigCallback;
import com.adsdk.util.GameSession;
import com.game.sdk.AdConfigHelper;
import com.game.sdk.SdkHelper;
import com.jaltalor.analysis.AnalysisInitializer;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;
import com.jaltalor.conf.ConfigError;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.conf.ConfigResponse;

/**
 * The application: holds its context for the rest of the app and starts what the app needs:
 * session tracking, config, reporting, the ad mediation and the game centre.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LogProducerManager.O0oQo0o(PlaceName.APP, PlaceState.START);
        GameSession.init(this);
        LogProducerManager.O0oQo0o(PlaceName.CONFIG, PlaceState.START);
        ConfigManager.getInstance();
        ConfigManager.addListener(new ConfigCallback() {
            @Override
            public void onConfigLoaded(ConfigResponse config) {
                LogProducerManager.O0oQo0o(PlaceName.CONFIG, PlaceState.SUCCESS);
            }

            @Override
            public void onConfigError(ConfigError error, String message) {
                LogProducerManager.O0oQo0o(PlaceName.CONFIG, PlaceState.FAIL);
            }
        });
        AnalysisInitializer.oQoOQOo(this);
        AdConfigHelper.o00QO0O();
        SdkHelper.init();
        LogProducerManager.O0oQo0o(PlaceName.APP, PlaceState.SUCCESS);
    }
}
