/*
 * Interceptor that hands each request to one of two HttpLoggingInterceptors, and that interceptor
 * then proceeds the chain itself. Calls from Retrofit methods annotated @Streaming or @Multipart
 * go to the static fallbackClient. Its HEADERS level logs headers but not bodies. All other calls
 * go to the primaryClient given to the constructor.
 */
package app.api;

import okhttp3.Request;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Invocation;

import retrofit2.http.Multipart;
import retrofit2.http.Streaming;

public final class RouterInterceptor implements Interceptor {
    public final HttpLoggingInterceptor primaryClient;
    /**
     * One instance shared by every RouterInterceptor, set up once in the static initialiser.
     */
    public static final HttpLoggingInterceptor fallbackClient;

    static {
        HttpLoggingInterceptor client = new HttpLoggingInterceptor();
        client.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        fallbackClient = client;
    }

    public RouterInterceptor(HttpLoggingInterceptor primaryClient) {
        this.primaryClient = primaryClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chatClient) throws java.io.IOException {
        Request request = chatClient.request();
        // When the request has no Invocation tag or method, neither check matches and the call goes to
        // primaryClient.
        Invocation invocation = request.tag(Invocation.class);
        boolean annotationsAboutFallback =
                (invocation != null && invocation.method() != null && invocation.method().getAnnotation(Streaming.class) != null);
        if (annotationsAboutFallback) {
            // Only one logger runs per request, since each branch returns the chosen interceptor's
            // response.
            return fallbackClient.intercept(chatClient);
        }
        invocation = request.tag(Invocation.class);
        boolean otherAnnotationsAboutFallback =
                (invocation != null && invocation.method() != null && invocation.method().getAnnotation(Multipart.class) != null);
        if (otherAnnotationsAboutFallback) {
            return fallbackClient.intercept(chatClient);
        }
        return primaryClient.intercept(chatClient);
    }
}
