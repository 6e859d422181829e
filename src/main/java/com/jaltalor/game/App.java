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
import com.jaltalor.conf.LocalConfig;

/**
 * The application: holds its context for the rest of the app and starts what the app needs:
 * session tracking, and, once the player has agreed to the privacy policy, config, reporting, the
 * ad mediation and the game centre.
 */
public class App extends Application {
    private static Context context;
    private static boolean started;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        GameSession.init(this);
        if (LocalConfig.Privacy.isAgreed()) {
            start();
        }
    }

    /** Starts what needs the player's consent, once: config, reporting, the mediation, the game centre. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        LogProducerManager.reportPlace(PlaceName.APP, PlaceState.START);
        LogProducerManager.reportPlace(PlaceName.CONFIG, PlaceState.START);
        ConfigManager.getInstance();
        ConfigManager.addListener(new ConfigCallback() {
            @Override
            public void onConfigLoaded(ConfigResponse config) {
                LogProducerManager.reportPlace(PlaceName.CONFIG, PlaceState.SUCCESS);
            }

            @Override
            public void onConfigError(ConfigError error, String message) {
                LogProducerManager.reportPlace(PlaceName.CONFIG, PlaceState.FAIL);
            }
        });
        AnalysisInitializer.init(context);
        AdConfigHelper.init();
        SdkHelper.init();
        LogProducerManager.reportPlace(PlaceName.APP, PlaceState.SUCCESS);
    }
}
