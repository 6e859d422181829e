package com.jaltalor.ad.render;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.webkit.WebView;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * 基于 WebView 的广告渲染器
 */
public class WebViewRenderer extends NativeContainerRenderer {

    static {
        VMP.classes2Init0(118);
    }

    @Override
    public native void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad);

    private native void O0oQo0o();

    public static void refreshWeb(WebViewRenderer webViewRenderer) {
        webViewRenderer.Oo0O0QQ();
    }

    private native void QOoo0oO(WebView webView);

    private native void Oo0O0QQ();

    @SuppressLint("SetJavaScriptEnabled")
    private native boolean QQooQQ0();
}
