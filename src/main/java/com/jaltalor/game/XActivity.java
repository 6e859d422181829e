package com.jaltalor.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltalor.VMP;

/**
 * A plain page over the game (the in-game privacy dialog's links): no JavaScript, no close
 * button (back returns to the game), and it closes once the player leaves it.
 */
public class XActivity extends Activity {
    private WebView webView;

    static {
        VMP.classes2Init0(153);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(WActivity.EXTRA_URL));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isChangingConfigurations()) {
            finish();
        }
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
