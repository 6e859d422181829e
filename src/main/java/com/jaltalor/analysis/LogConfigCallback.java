package com.jaltalor.analysis;

import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * LogConfigCallback 是请求的回调类，负责处理请求成功和失败的响应。
 * <p>
 * 继承自 {@link StringCallback}。
 */
class LogConfigCallback extends StringCallback {
    static {
        VMP.classes2Init0(309);
    }

    static void access$5600(String tokenDes) {
        LogProducerManager.onTokenResponse(tokenDes);
    }

    /**
     * 请求成功时的回调方法。
     *
     * @param response 服务器返回的字符串响应内容。
     * @param id 请求的唯一标识ID。
     */
    @Override
    public void onResponse(String response, int id) {
        ExecutorManager.execute(new TrackTask(response));
    }

    /**
     * 请求失败时的回调方法。
     *
     * @param call 请求的 Call 对象。
     * @param response 服务器返回的响应对象，可能为 null。
     * @param e 请求过程中捕获的异常对象。
     * @param id 请求的唯一标识ID。
     */
    @Override
    public void onError(Call call, Response response, Exception e, int id) {
        LogProducerManager.access$7600(false);
    }
}
