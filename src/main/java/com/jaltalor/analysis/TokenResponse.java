/*
 * Applied only with code 200 and a non-null token; serverTime sets the clock offset.
 */
package com.jaltalor.analysis;

/**
 * Token 响应体实体
 */
public class TokenResponse {
    public int code;
    public StsCredentials token = new StsCredentials();
    public long serverTime;
}
