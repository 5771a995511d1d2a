package app.function;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as its implementers name it: apply(x) is invoke(x). */
public interface UnaryFunction extends Function1 {
    Object apply(Object p1);

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
}
