/*
 * Receives the result of the pause script run in an ad's web view. The value is ignored: loading
 * stops, and a WebViewLoadTask is posted so WebViewRenderer empties the page.
 */
package com.jaltalor.ad.render;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;

class JsValueCallback implements ValueCallback<String> {
    final WebViewRenderer owner;
    final WebView webView;

    static {
        VMP.classes2Init0(14);
    }

    JsValueCallback(final WebViewRenderer owner, final WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(final String value) {
        webView.stopLoading();
        ExecutorManager.post(new WebViewLoadTask(owner));
    }
}
