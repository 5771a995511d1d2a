package app.api;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's one OkHttpClient, shared by the API service and the app's direct requests. Calls are
 * logged through RouterInterceptor (bodies, except for streaming and multipart calls); TLS uses the
 * platform's trust store and hostname check.
 */
public final class HttpClientProvider {
    private static final OkHttpClient client = build();

    private HttpClientProvider() {
    }

    public static OkHttpClient getInstance() {
        return client;
    }

    public static OkHttpClient getClient() {
        return getInstance();
    }

    private static OkHttpClient build() {
        SystemTrustManager trustManager = new SystemTrustManager();
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        HttpLoggingInterceptor bodyLogging = new HttpLoggingInterceptor();
        bodyLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addInterceptor(new RouterInterceptor(bodyLogging))
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(new SystemHostnameVerifier())
                .build();
    }
}
