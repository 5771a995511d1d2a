package app.continuation;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation as app.suspending.SuspendBlock's lambdas type it. */
public interface ContinuationHandle<T> extends Continuation<T> {
    /** The given continuation as a ContinuationHandle: itself, or a view that forwards to it. */
    static <T> ContinuationHandle<T> of(Continuation<T> continuation) {
        if (continuation instanceof ContinuationHandle) {
            return (ContinuationHandle<T>) continuation;
        }
        return new continuation.Forwarder<>(continuation);
    }
}
