/*
 * Runnable that JsValueCallback posts after the pause script; running it loads the blank page into
 * the pending web view and forgets that view.
 */
package com.jaltalor.ad.render;

import com.jaltalor.VMP;

public final class WebViewLoadTask implements Runnable {
    public final WebViewRenderer owner;

    static {
        VMP.classes2Init0(65);
    }

    public WebViewLoadTask(WebViewRenderer owner) { this.owner = owner; }

    @Override public final void run() {
        WebViewRenderer.refreshWeb(owner);
    }
}
