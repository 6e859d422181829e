package com.jaltalor.game;

import ad.platform.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.conf.LocalConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class SActivity extends Activity {

    private static final String privacyUrl;

    static {
        VMP.classes2Init0(209);
        privacyUrl = StringDecoder.decode(new byte[]{}, "");
    }


    private native void updateState(int state);

    private native void bindViews();

    private native void setupViews();

    private native void initDialog();

    public void onAgree(View splash_content, View splash_content2) {
        onAgreeClicked(splash_content, splash_content2);
    }

    public void onDecline(View view) {
        onDeclineClicked(view);
    }

    public void onContinue() {
        launchMain();
    }

    private void launchMain() {
        startActivity(new Intent(App.getContext(), MainActivity.class));
        finish();
    }

    static void access$5600(View view, Button button) {
        view.setVisibility(View.VISIBLE);
        button.requestFocus();
    }

    private void onAgreeClicked(View splash_content, View splash_content2) {
        LocalConfig.Privacy.agree();
        MiCommplatform.getInstance().onUserAgreed(App.getContext());
        splash_content.setVisibility(View.GONE);
        updateState(0);
    }

    private void onDeclineClicked(View view) {
        Toast.makeText(SActivity.this, R.string.not_agree_msg, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private class LinkSpan extends ClickableSpan {
        String url;

        static {
            VMP.classes2Init0(120);
        }

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public native void updateDrawState(TextPaint ds);

        @Override
        public native void onClick(View widget);
    }
}
