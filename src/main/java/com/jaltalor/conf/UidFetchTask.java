/*
 * Runnable holding a uid and a UidCallback; running it passes the uid to onUid, so the hand-off
 * can be queued like any other task.
 */
package com.jaltalor.conf;

import com.jaltalor.VMP;

public final class UidFetchTask implements Runnable {
    public final UidCallback listener;
    public final String uid;

    static {
        VMP.classes2Init0(145);
    }

    public UidFetchTask(UidCallback listener, String uid) {
        this.listener = listener;
        this.uid = uid;
    }

    @Override
    public final void run() {
        listener.onUid(uid);
    }
}
