/*
 * Game screen that adds its layout on top of UActivity's content and ties SDK work to the
 * lifecycle. Creation reports the MAIN place, initializes NativeBridge and asks for login. Pause,
 * resume and destroy run shared task instances, and each resume may show the privacy dialog and
 * completes a pending login. The back key never closes the screen directly but asks the SDK to
 * exit.
 */
package com.jaltalor.game;

import ad.platform.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.util.NativeBridge;
import com.game.sdk.DestroyTask;
import com.game.sdk.PauseTask;
import com.game.sdk.PrivacyDialog;
import com.game.sdk.ResumeTask;
import com.game.sdk.SdkHelper;
import com.jaltalor.VMP;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;

public class AActivity extends UActivity {

    protected View contentView;
    /**
     * True between onPause and onResume; subclasses can read it.
     */
    protected boolean paused = false;

    private final PrivacyDialog helper = new PrivacyDialog();

    static {
        VMP.classes2Init0(49);
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        contentView = getLayoutInflater().inflate(R.layout.activity_main, null);
        // addContentView adds to what UActivity has already set, rather than replacing it as
        // setContentView would.
        addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        LogProducerManager.reportPlace(PlaceName.MAIN, PlaceState.START);
        NativeBridge.init();
        SdkHelper.requestLogin();
    }


    @Override
    protected void onStop() {
        super.onStop();
        NativeBridge.flush();
    }

    @Override
    protected void onDestroy() {
        // The dialog is released while the activity still exists, before the destroy task and
        // super.onDestroy.
        helper.release();
        DestroyTask.instance.run();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        PauseTask.instance.run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        ResumeTask.instance.run();
        helper.showIfNotAgreed();
        SdkHelper.loginIfPending();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Back presses are always consumed, so the system never finishes the activity; only the
        // key release asks to exit, giving one request per press.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            SdkHelper.requestExit(this);
        }
        return true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            // Android 8.0 lets no translucent screen fix its orientation: the game keeps the current one.
        }
    }
}
