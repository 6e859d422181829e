/*
 * Upload reply body; AdReportCallback treats only a code equal to CODE_OK as success.
 */
package com.jaltalor.analysis;

/**
 * 广告返回信息实体
 */
public class AdResponseInfo {
    public int code;
    public String message;
    public String trackId;
    public String advertiserId;
}
