package dc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8 name of Kotlin's SuspendLambda. Subclasses declare create with bc.f_2; the coroutine machinery
 * calls the Continuation form, which is forwarded to it.
 */
public abstract class g_2 extends SuspendLambda implements bc.f_2<Object> {
    public g_2(int arity, bc.f_2 completion) {
        super(arity, completion);
    }

    public abstract bc.f_2 create(Object value, bc.f_2 completion);

    @Override
    public Continuation<Unit> create(Object value, Continuation completion) {
        bc.f_2 forwarded = bc.f_2.of(completion);
        return (Continuation) create(value, forwarded);
    }
}
