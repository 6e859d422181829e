package com.jaltalor.game;

import android.app.Application;
import android.content.Context;

import com.game.sdk.SdkHelper;

/**
 * The application: holds its context for the rest of the app and starts what the app needs.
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
        SdkHelper.init();
    }
}
