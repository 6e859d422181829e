package com.jaltalor.analysis;

import com.jaltalor.VMP;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * SchedulerCallback 继承自 {@link StringCallback}，
 * 用于处理调度请求的成功和失败回调。
 */
class SchedulerCallback extends StringCallback {
    static {
        VMP.classes2Init0(205);
    }

    /**
     * 请求成功时的回调方法。
     *
     * @param response 服务器返回的响应字符串。
     * @param id 请求的唯一标识符。
     */
    @Override
    public void onResponse(String response, int id) {
        AnalysisScheduler.onSchedule(response);
    }

    /**
     * 请求失败时的回调方法。
     *
     * @param call 发出请求的 Call 对象。
     * @param response 服务器返回的 Response 对象，可能为 null。
     * @param e 请求出错时捕获的异常对象。
     * @param id 请求的唯一标识符。
     */
    @Override
    public void onError(Call call, Response response, Exception e, int id) {
        AnalysisScheduler.onSchedule(null);
    }
}
