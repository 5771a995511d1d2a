package bc;

import kotlin.coroutines.Continuation;

/** R8 name of Kotlin's Continuation, as the app's Java suspend lambdas (dc.g_2) type it. */
public interface f_2<T> extends Continuation<T> {
    /** The given continuation as an f_2: itself, or a view that forwards to it. */
    static <T> f_2<T> of(Continuation<T> continuation) {
        if (continuation instanceof f_2) {
            return (f_2<T>) continuation;
        }
        return new bc.Forwarder<>(continuation);
    }
}
