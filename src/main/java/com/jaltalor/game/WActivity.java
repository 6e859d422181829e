/*
 * In-app browser screen: it loads the address from EXTRA_URL, or homeUrl when that extra is
 * missing, with JavaScript and DOM storage on. The WebView is paused and resumed with the activity
 * and destroyed when the activity stops while finishing; onClose finishes it.
 */
package com.jaltalor.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.platform.R;

import com.StringDecoder;
import com.jaltalor.VMP;

public class WActivity extends Activity {
    private static String homeUrl;

    /** The intent extra with the address to open; without it the home page opens. */
    public static final String EXTRA_URL = "url";

    private WebView webView;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url != null ? url : homeUrl);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Destroying only when finishing keeps the page for a screen that is merely hidden, such
        // as when another activity covers it.
        if (isFinishing()) {
            webView.destroy();
        }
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
