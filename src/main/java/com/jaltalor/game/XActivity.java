package com.jaltalor.game;

import android.app.Activity;
import android.os.Bundle;

import com.jaltalor.VMP;

public class XActivity extends Activity {
    static {
        VMP.classes2Init0(153);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStop();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
}
