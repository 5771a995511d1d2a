package coroutineimpl;

import continuation.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for the app.node lambdas. Subclasses declare create with
 * SuspendContinuation; the coroutine machinery calls the Continuation form, which is forwarded to it.
 */
public abstract class SuspendBlock extends SuspendLambda implements SuspendContinuation<Object> {
    public SuspendBlock(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    @Override
    public Continuation<Unit> create(Object value, Continuation completion) {
        SuspendContinuation forwarded = SuspendContinuation.of(completion);
        return (Continuation) create(value, forwarded);
    }
}
