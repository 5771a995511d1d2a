package app.api;

import bd.l0_2;
import bd.w_2;

import od.r_2;

import rd.x_2;

// Kind 0 reports read progress to the listener; kind 1 reads the delegate through rd.x_2.
public final class ProgressResponseBody extends l0_2 {

    public final int kind;
    public final l0_2 delegate;
    public r_2 bufferedSource;
    public Object listener;

    public ProgressResponseBody(l0_2 delegate) {
        this.kind = 1;
        this.delegate = delegate;
        x_2 source = new x_2(this, delegate.g());
        bufferedSource = new r_2(source);
    }

    public ProgressResponseBody(l0_2 delegate, t0.b_2 listener) {
        this.kind = 0;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public w_2 b() {
        return delegate.b();
    }

    @Override
    public long a() {
        return delegate.a();
    }

    /**
     * A listener body (kind 0) closes through the superclass; only kind 1 closes the delegate
     * directly.
     */
    @Override
    public void close() {
        if (kind == 1) {
            delegate.close();
        } else {
            super.close();
        }
    }

    /**
     * For kind 0 the progress source is created on the first call and reused, so its byte count
     * accumulates. Kind 1 returns the source built in the constructor.
     */
    @Override
    public od.h_2 g() {
        if (kind == 0 && bufferedSource == null) {
            ProgressSource source = new ProgressSource(this, delegate.g());
            bufferedSource = new r_2(source);
        }
        return bufferedSource;
    }
}
