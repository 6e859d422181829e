// Stand-in for the log service client's result listener (com.aliyun.sls.android.producer.LogProducerCallback).
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    /**
     * One send finished, on okhttp's thread.
     *
     * @param result    a LogProducerResult code: 0 (OK) when the endpoint took the log
     * @param errorMsg  empty when OK, else what went wrong
     * @param context   the endpoint's reply body (empty when none)
     * @param count     how many logs the send carried
     * @param log_bytes size of the sent body in bytes
     */
    void onCall(int result, String errorMsg, String context, int count, int log_bytes);
}
