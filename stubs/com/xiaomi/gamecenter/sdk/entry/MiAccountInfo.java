// Stand-in for the game-centre sign-in service's account record (com.xiaomi.gamecenter.sdk.entry.MiAccountInfo).
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    private final String uid;
    private final String sessionId;
    private final String nickName;

    public MiAccountInfo(String uid, String sessionId, String nickName) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNickName() {
        return nickName;
    }
}
