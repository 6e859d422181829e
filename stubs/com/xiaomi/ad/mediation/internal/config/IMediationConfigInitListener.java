// Stand-in for the ad service's start-up listener (com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener).
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
