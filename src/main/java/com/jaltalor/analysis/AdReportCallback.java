package com.jaltalor.analysis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.jaltalor.VMP;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * AdReportCallback 是广告上报请求的回调处理类。
 * <p>
 * 继承自 {@link StringCallback}，用于接收请求的响应和错误回调。
 * </p>
 */
class AdReportCallback extends StringCallback {
    static {
        VMP.classes2Init0(308);
    }

    /**
     * 请求成功后的回调方法，接收服务器返回的响应字符串。
     *
     * @param response 服务器返回的响应内容。
     * @param id 请求的唯一标识ID。
     */
    @Override
    public void onResponse(String response, int id) {
        AdResponseInfo info;
        try {
            info = JSON.parseObject(response, AdResponseInfo.class);
        } catch (JSONException e) {
            info = null;
        }
        if (info != null && info.code == AnalysisScheduler.CODE_OK) {
            AnalysisScheduler.onUploaded();
        } else {
            AnalysisScheduler.onFailed();
        }
    }

    /**
     * 请求失败时的回调方法。
     *
     * @param call 本次请求的 Call 对象。
     * @param response 请求返回的原始 Response 对象，可能为 null。
     * @param e 发生的异常对象。
     * @param id 请求的唯一标识ID。
     */
    @Override
    public void onError(Call call, Response response, Exception e, int id) {
        AnalysisScheduler.onFailed();
    }
}
