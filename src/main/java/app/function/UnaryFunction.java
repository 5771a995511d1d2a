package app.function;

/** Kotlin's Function1 as its implementers name it: apply(x) is invoke(x). */
public interface UnaryFunction extends ic.l_2 {
    Object apply(Object p1);

    @Override
    default Object d(Object p1) {
        return apply(p1);
    }
}
