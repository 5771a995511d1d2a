package continuation;

import app.continuation.ContinuationHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation seen under the app's names for Continuation, forwarding to the real one. */
public final class Forwarder<T> implements SuspendContinuation<T>, ContinuationHandle<T> {
    private final Continuation<T> continuation;

    public Forwarder(Continuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
