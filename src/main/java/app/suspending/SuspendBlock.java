package app.suspending;

import app.continuation.ContinuationHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for the lambdas typed with ContinuationHandle; the coroutine machinery calls
 * the Continuation form of create, which is forwarded to theirs.
 */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    @Override
    public Continuation<Unit> create(Object value, Continuation completion) {
        ContinuationHandle forwarded = ContinuationHandle.of(completion);
        return (Continuation) create(value, forwarded);
    }
}
