package com.adsdk.callback;

import android.content.Context;

public interface ContextCallback {

    void onContextReady(Context context);
}
