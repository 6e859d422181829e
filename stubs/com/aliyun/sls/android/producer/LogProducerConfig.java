// Stand-in for the log service client's settings (com.aliyun.sls.android.producer.LogProducerConfig): where and as whom to send.
package com.aliyun.sls.android.producer;

import android.content.Context;

import okhttp3.HttpUrl;

public class LogProducerConfig {
    private final Context context;
    private final HttpUrl endpoint;
    private final String project;
    private final String logstore;
    private volatile String accessKeyId;
    private volatile String accessKeySecret;
    private volatile String securityToken;
    private volatile String topic = "";

    /**
     * @param endpoint the URL logs are POSTed to (the server setting plus a path); "http://" is assumed
     *                 when no scheme is given
     * @throws LogProducerException for a null context or an endpoint that is not an http(s) URL
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret, String securityToken)
            throws LogProducerException {
        if (context == null) {
            throw new LogProducerException("no context");
        }
        String url = endpoint == null ? "" : endpoint.trim();
        if (!url.isEmpty() && !url.contains("://")) {
            url = "http://" + url;
        }
        this.endpoint = HttpUrl.parse(url);
        if (this.endpoint == null) {
            throw new LogProducerException("bad endpoint: " + endpoint);
        }
        this.context = context;
        this.project = nonNull(project);
        this.logstore = nonNull(logstore);
        resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** Replaces the credentials that later sends carry. */
    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = nonNull(accessKeyId);
        this.accessKeySecret = nonNull(accessKeySecret);
        this.securityToken = nonNull(securityToken);
    }

    public void setTopic(String topic) {
        this.topic = nonNull(topic);
    }

    public Context getContext() {
        return context;
    }

    public HttpUrl getEndpoint() {
        return endpoint;
    }

    public String getProject() {
        return project;
    }

    public String getLogstore() {
        return logstore;
    }

    public String getTopic() {
        return topic;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
