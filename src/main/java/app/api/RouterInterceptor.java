package app.api;

import androidx.appcompat.widget.x_2;

import bd.i0_2;
import bd.v;

import rd.s_2;

import td.w_2;

/**
 * Sends a call to the one shared fallbackClient when its service method carries either of two
 * annotations, and to primaryClient otherwise.
 */
public final class RouterInterceptor implements v {
    public final nd.b_2 primaryClient;
    public static final nd.b_2 fallbackClient;

    static {
        nd.b_2 client = new nd.b_2();
        client.c = 2;
        fallbackClient = client;
    }

    public RouterInterceptor(nd.b_2 primaryClient) {
        this.primaryClient = primaryClient;
    }

    @Override
    public i0_2 a(gd.f_2 chatClient) {
        x_2 request = chatClient.e;
        // When request.m() or its c is null, neither check matches and the call goes to
        // primaryClient.
        s_2 invocation = (s_2) request.m();
        boolean annotationsAboutFallback =
                (invocation != null && invocation.c != null && invocation.c.getAnnotation(w_2.class) != null);
        if (annotationsAboutFallback) {
            return fallbackClient.a(chatClient);
        }
        invocation = (s_2) request.m();
        boolean otherAnnotationsAboutFallback =
                (invocation != null && invocation.c != null && invocation.c.getAnnotation(td.l_2.class) != null);
        if (otherAnnotationsAboutFallback) {
            return fallbackClient.a(chatClient);
        }
        return primaryClient.a(chatClient);
    }
}
