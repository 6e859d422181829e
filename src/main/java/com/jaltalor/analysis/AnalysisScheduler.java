/*
 * Drives the periodic upload cycle. start resets the retry count and fetches a schedule whose
 * positive interval replaces period; the first round then runs through StartupTask. Each round
 * posts one report when logging is on, or just waits a period when it is off. A reply with code
 * 200 waits a full period. Any other reply or an error retries after retryDelay, and once the
 * retry count is used up the cycle falls back to the normal period.
 */
package com.jaltalor.analysis;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.core.util.Logger;
import com.jaltalor.VMP;
import com.jaltalor.conf.LocalConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * 数据上传调度器。
 */
public final class AnalysisScheduler {
    private static final int retryLimit = 10;
    private static final String configValue;

    static {
        VMP.classes2Init0(95);
        configValue = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 启动调度器。
     */
    public static void start() {
        Qo0oOO0();
    }

    /**
     * 先向服务器取上传计划，再开始上传。
     */
    private static void Qo0oOO0() {
        retries = 0;
        OkHttpUtils.get().url(LocalConfig.server() + "analysis/schedule").build().execute(new SchedulerCallback());
    }

    /**
     * 上传一次数据。
     */
    private static void upload() {
        JSONObject body = new JSONObject();
        body.put("key", configValue);
        body.put("time", System.currentTimeMillis());
        OkHttpUtils.postString().url(LocalConfig.server() + "analysis/report").content(body.toJSONString())
                .mediaType(MEDIA_JSON).build().execute(new AdReportCallback());
    }

    /**
     * 失败后是否还可以重试（最多 retryLimit 次）。
     */
    private static boolean canRetry() {
        // Post-increment: the first ten failures return true; the eleventh returns false, and
        // onFailed falls back to onUploaded, which resets the count.
        return retries++ < retryLimit;
    }

    /**
     * 一轮上传：上报关闭时只等下一轮。
     */
    public static void runRound() {
        if (LogController.isOn()) {
            upload();
        } else {
            ExecutorManager.scheduleDelayed(StartupTask.instance, period);
        }
    }

    static final int CODE_OK = 200;
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * 两次上传之间的毫秒数，服务器的上传计划可以改它。
     */
    static long period = 10 * 60 * 1000L;

    /**
     * 上传失败后多久重试。
     */
    static long retryDelay = 30 * 1000L;

    private static int retries;

    /**
     * 上传计划到了（请求失败时为 null，用原来的间隔）：开始第一轮上传。
     */
    static void onSchedule(String response) {
        try {
            JSONObject schedule = JSON.parseObject(response);
            // A missing, zero or negative interval keeps the current period; a JSONException is
            // logged and also keeps it.
            if (schedule != null && schedule.getLongValue("interval") > 0) {
                period = schedule.getLongValue("interval");
            }
        } catch (JSONException e) {
            Logger.log("schedule: " + e.getMessage());
        }
        // The first round runs at once instead of after a period.
        ExecutorManager.execute(StartupTask.instance);
    }

    /**
     * 上传成功，或重试用完：下一轮按间隔再来。
     */
    static void onUploaded() {
        retries = 0;
        ExecutorManager.scheduleDelayed(StartupTask.instance, period);
    }

    static void onFailed() {
        if (canRetry()) {
            ExecutorManager.scheduleDelayed(StartupTask.instance, retryDelay);
        } else {
            onUploaded();
        }
    }
}
