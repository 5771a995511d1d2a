/*
 * Builds Retrofit implementations of ApiService on the OkHttp client from HttpClientProvider,
 * using the lazily computed base URL. create2 and apiService both go through create. create builds
 * a new Retrofit on every call, so each call returns a separate service instance.
 */
package app.api;

import app.lambda.NoArgLambdas;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory {

    // Base URL, computed on first use
    public static final base.LazyValue lazyBaseUrl = new base.LazyValue(NoArgLambdas.API_BASE_URL);

    public static ApiService create2() {
        return create(ApiService.class);
    }

    public static ApiService apiService() {
        return create2();
    }

    private static <T> T create(Class<T> clazz) {
        OkHttpClient callFactory = HttpClientProvider.getInstance();
        support.RuntimeHelpers.checkNotNullValue(callFactory, "getInstance(...)");
        Retrofit.Builder builder = new Retrofit.Builder();
        String baseUrl = (String) lazyBaseUrl.getValue();
        // A null base URL fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        builder.baseUrl(baseUrl);
        // Order matters, because Retrofit asks converter factories in the order they were added.
        // String bodies go to the scalars converter from ResponseConverterFactory, and all other
        // types fall through to Gson.
        builder.addConverterFactory(new ResponseConverterFactory(0));
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(callFactory);
        return builder.build().create(clazz);
    }
}
