package app.api;

import androidx.lifecycle.z0_2;

import bd.b0_2;
import bd.t_2;
import bd.u_2;

import com.google.android.gms.internal.measurement.q0_2;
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

import rd.m0_2;
import rd.s0_2;
import rd.t0_2;

/**
 * Builds an ApiService proxy on the shared HTTP client. Every create call builds a fresh
 * configuration; nothing is cached here.
 */
public final class ApiServiceFactory {

    // Base URL, computed on first use
    public static final yb.i_2 lazyBaseUrl = new yb.i_2(z0_2.S);

    public static ApiService create2() {
        return create(ApiService.class);
    }

    private static <T> T create(Class<T> clazz) {
        b0_2 callFactory = HttpClientProvider.getInstance();
        k8.e_2.p(callFactory, "getInstance(...)");
        n6.l_2 builder = new n6.l_2(3);
        String baseUrl = (String) lazyBaseUrl.a();
        // A null base URL fails here with NullPointerException, before any parsing.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        t_2 urlBuilder = new t_2();
        urlBuilder.c(null, baseUrl);
        u_2 baseHttpUrl = urlBuilder.a();
        List pathSegments = baseHttpUrl.f;
        // The base URL's last path segment must be empty, so a base ending in /api/ passes and one
        // ending in /api throws IllegalArgumentException.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            builder.c = baseHttpUrl;
            // Kind 0 handles String bodies. It is added before Gson, and factories are tried in
            // order, so String never reaches Gson.
            ResponseConverterFactory converterFactory = new ResponseConverterFactory(0);
            ((List) builder.d).add(converterFactory);
            Gson gson = new Gson();
            ((List) builder.d).add(new sd.a_2(gson));
            builder.b = callFactory;
            if (((u_2) builder.c) == null) throw new IllegalStateException("Base URL required.");
            Executor executor = (Executor) builder.H;
            // Without a configured executor, m0_2.a is used.
            if (executor == null) executor = m0_2.a;
            ArrayList arrayList = new ArrayList((List) builder.G);
            jd.l_2 platform = m0_2.c;
            List defaultCallAdapters = platform.d(executor);
            arrayList.addAll(defaultCallAdapters);
            List defaultConverters = platform.e();
            int initialCapacity = defaultConverters.size();
            // Room for the platform defaults, the added factories and the leading kind-1 factory,
            // e.g. 1 + 2 + 1 = 4.
            int maxSize = initialCapacity + ((List) builder.d).size() + 1;
            ArrayList converterFactories = new ArrayList<>(maxSize);
            // Kind 1 goes first so its built-in types win over every added factory. The platform
            // defaults go last.
            ResponseConverterFactory responseConverterFactory = new ResponseConverterFactory(1);
            converterFactories.add(responseConverterFactory);
            converterFactories.addAll((List) builder.d);
            converterFactories.addAll(defaultConverters);
            u_2 url = (u_2) builder.c;
            List converters = Collections.unmodifiableList(converterFactories);
            List unmodifiableList = Collections.unmodifiableList(arrayList);
            defaultCallAdapters.size();
            t0_2 retrofit = new t0_2(callFactory, url, converters, unmodifiableList, builder.a);
            // Only interfaces can be proxied. Neither the interface nor any interface it extends,
            // walked breadth-first through the queue, may declare type parameters.
            boolean isInterface = clazz.isInterface();
            if (!isInterface) throw new IllegalArgumentException("API declarations must be interfaces.");
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(clazz);
            while (!arrayDeque.isEmpty()) {
                Class<?> candidate = (Class<?>) arrayDeque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder messageBuilder = new StringBuilder("Type parameters are unsupported on ");
                    messageBuilder.append(candidate.getName());
                    if (candidate != clazz) {
                        messageBuilder.append(" which is an interface of ");
                        messageBuilder.append(clazz.getName());
                    }

                    throw new IllegalArgumentException(messageBuilder.toString());
                }

                Collections.addAll(arrayDeque, candidate.getInterfaces());
            }
            // When retrofit.f is set, every method not excluded by serviceMethodOptimizer.e, and
            // neither static nor synthetic, is passed to retrofit.b before the proxy exists.
            if (retrofit.f) {
                q0_2 serviceMethodOptimizer = m0_2.b;
                Method[] declaredMethods = clazz.getDeclaredMethods();
                Method[] methods = declaredMethods;
                int i = 0;
                int methodCount = declaredMethods.length;
                while (i < methodCount) {
                    Method method = methods[i];
                    if (!serviceMethodOptimizer.e(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                        retrofit.b(clazz, method);
                    }
                    i++;
                }
            }
            // Calls on the returned proxy are handled by s0_2 with this retrofit instance.
            Object newProxyInstance = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new s0_2(retrofit));
            k8.e_2.p(newProxyInstance, "create(...)");
            return (T) newProxyInstance;
        }
        String message = "baseUrl must end in /: " + baseHttpUrl;
        throw new IllegalArgumentException(message);
    }
}
