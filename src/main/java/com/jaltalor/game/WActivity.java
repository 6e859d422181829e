package com.jaltalor.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.StringDecoder;
import com.jaltalor.VMP;

public class WActivity extends Activity {
    private static String homeUrl;

    static {
        VMP.classes2Init0(54);
        homeUrl = StringDecoder.decode(new byte[]{}, "");
    }

    private void closeActivity(View view) {
        finish();
    }

    public void onClose(View view) {
        closeActivity(view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStop();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
}
