// Stand-in for the game-centre sign-in service's exit listener (com.xiaomi.gamecenter.sdk.OnExitListner).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
