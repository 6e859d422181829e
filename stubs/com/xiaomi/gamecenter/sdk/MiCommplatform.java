// Stand-in for the game-centre sign-in service (com.xiaomi.gamecenter.sdk.MiCommplatform): no server, fixed answers.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public final class MiCommplatform {
    /** The account every sign-in answers with. */
    public static final MiAccountInfo LOCAL_ACCOUNT = new MiAccountInfo("local", "local-session", "Player");

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    private volatile boolean userAgreed;

    private MiCommplatform() {
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Records that the user accepted the privacy terms. */
    public void onUserAgreed(Context context) {
        userAgreed = true;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    /** Answers finishLoginProcess(MI_LOGIN_SUCCESS, LOCAL_ACCOUNT) on the calling thread. */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(MiErrorCode.MI_LOGIN_SUCCESS, LOCAL_ACCOUNT);
    }

    /** Answers onExit(MI_EXIT) on the calling thread: the stand-in asks nothing, the player leaves. */
    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(MiErrorCode.MI_EXIT);
    }
}
