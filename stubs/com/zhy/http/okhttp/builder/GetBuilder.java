// Stand-in for the HTTP helper's GET builder (com.zhy.http.okhttp.builder.GetBuilder).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    public GetBuilder(OkHttpClient client) {
        super(client);
    }

    @Override
    public RequestCall build() {
        Request request = new Request.Builder().url(url).headers(headers.build()).get().build();
        return new RequestCall(client, request, id);
    }
}
