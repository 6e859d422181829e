// Stand-in for the HTTP helper's POST-a-string builder (com.zhy.http.okhttp.builder.PostStringBuilder).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content = "";
    private MediaType mediaType = TEXT_PLAIN;

    public PostStringBuilder(OkHttpClient client) {
        super(client);
    }

    public PostStringBuilder content(String content) {
        // Null content becomes an empty body in this stub, unlike the library, which throws
        // IllegalArgumentException for it.
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(mediaType, content);
        Request request = new Request.Builder().url(url).headers(headers.build()).post(body).build();
        return new RequestCall(client, request, id);
    }
}
