// Stand-in for the HTTP helper's callback base (com.zhy.http.okhttp.callback.Callback): turns a reply into T.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Reads the successful reply; called on okhttp's thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** A failed call: response is null when no reply came, else the (non-2xx) reply. */
    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
