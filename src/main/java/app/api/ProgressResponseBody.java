/*
 * ResponseBody wrapper that forwards content type and length to a delegate body and serves its
 * bytes through a buffered source. In kind 0 the source is a ProgressSource, created on the first
 * source() call and cached so that all reads share one buffer and one byte count. In kind 1 a
 * plain forwarding source is built eagerly in the constructor.
 */
package app.api;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ForwardingSource;

import okio.Okio;

// Kind 0 reports read progress to the listener; kind 1 reads the delegate through a ForwardingSource.
public final class ProgressResponseBody extends ResponseBody {

    public final int kind;
    public final ResponseBody delegate;
    public BufferedSource bufferedSource;
    /**
     * Typed as Object; ProgressSource casts it back to ProgressListener when it is non-null.
     */
    public Object listener;

    public ProgressResponseBody(ResponseBody delegate) {
        this.kind = 1;
        this.delegate = delegate;
        ForwardingSource source = new ForwardingSource(delegate.source()) {};
        bufferedSource = Okio.buffer(source);
    }

    public ProgressResponseBody(ResponseBody delegate, listener.ProgressListener listener) {
        this.kind = 0;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public void close() {
        if (kind == 1) {
            delegate.close();
        } else {
            // ResponseBody.close closes source(). In kind 0 this creates the ProgressSource if
            // none exists yet, and closes the delegate's source through it.
            super.close();
        }
    }

    @Override
    public BufferedSource source() {
        if (kind == 0 && bufferedSource == null) {
            ProgressSource source = new ProgressSource(this, delegate.source());
            bufferedSource = Okio.buffer(source);
        }
        return bufferedSource;
    }
}
