/*
 * OkHttp interceptor that lets the call proceed, then swaps the response body for a
 * ProgressResponseBody tied to the listener. Progress is therefore reported as the caller reads
 * the body, not while intercept runs.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
    public final listener.ProgressListener listener;

    public ProgressInterceptor(listener.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        listener.ProgressListener listener = this.listener;
        ResponseBody body = originalResponse.body();
        // The two-argument constructor selects kind 0, the progress-reporting mode.
        ProgressResponseBody progressBody = new ProgressResponseBody(body, listener);
        Response.Builder builder = originalResponse.newBuilder();
        builder.body(progressBody);
        Response response = builder.build();
        return response;
    }
}
