// Stand-in for the HTTP helper's built request (com.zhy.http.okhttp.request.RequestCall): runs it with okhttp3.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpClient client;
    private final Request request;
    private final int id;

    public RequestCall(OkHttpClient client, Request request, int id) {
        this.client = client;
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * Sends the request asynchronously; the callback is answered on okhttp's thread: onResponse for a 2xx reply,
     * else onError (response null for a failure without reply, e.g. no connection).
     */
    public void execute(final Callback<?> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(call, null, e, id);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (callback != null) {
                        deliver(call, response, callback);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliver(Call call, Response response, Callback<T> callback) {
        if (!response.isSuccessful()) {
            callback.onError(call, response, new IOException("HTTP " + response.code()), id);
            return;
        }
        T value;
        try {
            value = callback.parseNetworkResponse(response, id);
        } catch (Exception e) {
            callback.onError(call, response, e, id);
            return;
        }
        callback.onResponse(value, id);
    }
}
