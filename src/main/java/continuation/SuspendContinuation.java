package continuation;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation as the app.node suspend lambdas (coroutineimpl.SuspendBlock) type it. */
public interface SuspendContinuation<T> extends Continuation<T> {
    /** The given continuation as a SuspendContinuation: itself, or a view that forwards to it. */
    static <T> SuspendContinuation<T> of(Continuation<T> continuation) {
        if (continuation instanceof SuspendContinuation) {
            return (SuspendContinuation<T>) continuation;
        }
        return new Forwarder<>(continuation);
    }
}
