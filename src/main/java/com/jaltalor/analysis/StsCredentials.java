/*
 * Key pair, security token and expiration in server-time milliseconds.
 */
package com.jaltalor.analysis;

/**
 * STS 临时访问凭证实体
 */
public class StsCredentials {
    public String securityToken;
    public long expiration;
    public String accessKeyId;
    public String accessKeySecret;
}
