// Stand-in for the log service client (com.aliyun.sls.android.producer.LogProducerClient): POSTs each log, as JSON,
// to the configured endpoint with okhttp3 and reports each send through LogProducerCallback.
package com.aliyun.sls.android.producer;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LogProducerClient {
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private volatile boolean destroyed;

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        this(config, null);
    }

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("no config");
        }
        this.config = config;
        this.callback = callback;
    }

    /**
     * Queues one log: its contents go as one JSON object in the body of a POST to the endpoint, with the
     * non-empty project, logstore, topic, access key id and security token as X-Log-* headers.
     * Answers OK when queued, INVALID for a null log or a destroyed client; the send's own result comes
     * later through the callback.
     */
    public LogProducerResult addLog(Log log) {
        if (log == null || destroyed) {
            return LogProducerResult.INVALID;
        }
        final byte[] body = new JSONObject(new java.util.LinkedHashMap<String, Object>(log.getContent()))
                .toJSONString().getBytes(StandardCharsets.UTF_8);
        Request.Builder request = new Request.Builder()
                .url(config.getEndpoint())
                .post(RequestBody.create(JSON, body));
        header(request, "X-Log-Project", config.getProject());
        header(request, "X-Log-Logstore", config.getLogstore());
        header(request, "X-Log-Topic", config.getTopic());
        header(request, "X-Log-Access-Key-Id", config.getAccessKeyId());
        header(request, "X-Log-Security-Token", config.getSecurityToken());
        HTTP.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(LogProducerResult.NETWORK_ERROR, String.valueOf(e.getMessage()), "", body.length);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String reply = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        report(LogProducerResult.OK, "", reply, body.length);
                    } else {
                        report(LogProducerResult.SERVER_ERROR, "HTTP " + response.code(), reply, body.length);
                    }
                } finally {
                    response.close();
                }
            }
        });
        return LogProducerResult.OK;
    }

    private static void header(Request.Builder request, String name, String value) {
        if (value != null && !value.isEmpty()) {
            request.header(name, value);
        }
    }

    private void report(LogProducerResult result, String errorMsg, String context, int bytes) {
        if (callback != null) {
            callback.onCall(result.code(), errorMsg, context, 1, bytes);
        }
    }

    /** Later addLog calls answer INVALID; sends already queued still finish. */
    public void destroyLogProducer() {
        destroyed = true;
    }
}
