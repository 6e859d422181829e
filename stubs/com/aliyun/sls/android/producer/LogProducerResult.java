// Stand-in for the log service client's result codes (com.aliyun.sls.android.producer.LogProducerResult).
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    /** Taken (by addLog: queued for sending; in onCall: the endpoint answered 2xx). */
    OK(0),
    /** A null log, or the client was destroyed. */
    INVALID(1),
    /** No reply from the endpoint (connection failed). */
    NETWORK_ERROR(2),
    /** The endpoint answered with a non-2xx status. */
    SERVER_ERROR(3);

    private final int code;

    LogProducerResult(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public boolean isOk() {
        return this == OK;
    }
}
