package app.api;

import bd.h0_2;
import bd.i0_2;
import bd.l0_2;
import bd.v;

public final class ProgressInterceptor implements v {
    public final t0.b_2 listener;

    public ProgressInterceptor(t0.b_2 listener) {
        this.listener = listener;
    }

    /**
     * Returns a response built from the original, with its body wrapped in a ProgressResponseBody
     * that carries the listener, so progress is reported while the body is read.
     */
    @Override
    public i0_2 a(gd.f_2 chain) {
        i0_2 originalResponse = chain.b(chain.e);
        t0.b_2 listener = this.listener;
        l0_2 body = originalResponse.I;
        ProgressResponseBody progressBody = new ProgressResponseBody(body, listener);
        h0_2 builder = new h0_2(originalResponse);
        builder.g = progressBody;
        i0_2 response = builder.a();
        return response;
    }
}
