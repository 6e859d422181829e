/*
 * Extends the container renderer to empty an ad's web page when the ad is removed. remove finds
 * the first WebView in the ad view depth-first, stores it in webView and, with JavaScript on, runs
 * PAUSE_SCRIPT. The script's JsValueCallback stops loading and posts a WebViewLoadTask, which
 * calls Oo0O0QQ to load BLANK_URL, clear the history and drop the reference. The container removal
 * in super.remove runs at once, before the posted unload.
 */
package com.jaltalor.ad.render;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * 基于 WebView 的广告渲染器
 */
public class WebViewRenderer extends NativeContainerRenderer {

    /** Stops what the page plays before it is emptied. */
    static final String PAUSE_SCRIPT = "document.querySelectorAll('video,audio').forEach(function(m){m.pause()})";
    static final String BLANK_URL = "about:blank";

    private WebView webView;

    static {
        VMP.classes2Init0(118);
    }

    /** The first web view in the ad's view, or null. */
    static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so a WebView nested in an earlier child wins over a
            // direct later child.
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (ad != null) {
            WebView web = find(ad.first.getAdView());
            if (web != null) {
                unloadPage(web);
            }
        }
        super.remove(ad);
    }

    private void clearWebView() {
        webView.clearHistory();
        webView = null;
    }

    public static void refreshWeb(WebViewRenderer webViewRenderer) {
        webViewRenderer.Oo0O0QQ();
    }

    /** The ad's page is going: pauses its media, then (JsValueCallback, WebViewLoadTask) empties it. */
    private void unloadPage(WebView webView) {
        this.webView = webView;
        // enableJavaScript turns JavaScript on and reports whether the setting took; if it did
        // not, the page is emptied at once without pausing.
        if (enableJavaScript()) {
            webView.evaluateJavascript(PAUSE_SCRIPT, new JsValueCallback(this, webView));
        } else {
            Oo0O0QQ();
        }
    }

    private void Oo0O0QQ() {
        // webView is null once an earlier call has emptied the page, so a repeated call does
        // nothing.
        if (webView != null) {
            webView.loadUrl(BLANK_URL);
            clearWebView();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private boolean enableJavaScript() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        return settings.getJavaScriptEnabled();
    }
}
