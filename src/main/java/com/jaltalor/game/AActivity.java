package com.jaltalor.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.game.sdk.PrivacyDialog;
import com.jaltalor.VMP;

public class AActivity extends UActivity {

    protected View contentView;
    protected boolean paused = false;

    private final PrivacyDialog helper = new PrivacyDialog();

    static {
        VMP.classes2Init0(49);
    }

    @SuppressLint("InflateParams")
    private native void initViews();

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    protected native void onStop();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native void setRequestedOrientation(int requestedOrientation);
}
