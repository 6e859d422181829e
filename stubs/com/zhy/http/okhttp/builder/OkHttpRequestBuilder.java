// Stand-in for the HTTP helper's request builders' base (com.zhy.http.okhttp.builder.*): url, id and headers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    protected final OkHttpClient client;
    protected String url;
    protected int id;
    protected final Headers.Builder headers = new Headers.Builder();

    protected OkHttpRequestBuilder(OkHttpClient client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    /** The id handed back to the callback. */
    @SuppressWarnings("unchecked")
    public B id(int id) {
        this.id = id;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B addHeader(String name, String value) {
        headers.add(name, value);
        return (B) this;
    }

    /** Throws IllegalArgumentException for a malformed url, NullPointerException for a missing one. */
    public abstract RequestCall build();
}
