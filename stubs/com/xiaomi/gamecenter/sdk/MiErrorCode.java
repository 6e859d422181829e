// Stand-in for the game-centre sign-in service's result codes (com.xiaomi.gamecenter.sdk.MiErrorCode).
package com.xiaomi.gamecenter.sdk;

public final class MiErrorCode {
    public static final int MI_LOGIN_SUCCESS = 0;
    public static final int MI_LOGIN_FAILED = -1;
    /** A sign-in is already running; its own answer follows. */
    public static final int MI_LOGIN_EXECUTING = -18006;
    /** The player chose to leave the game. */
    public static final int MI_EXIT = 10001;

    private MiErrorCode() {
    }
}
