package functions;

/** Kotlin's Function1 as the binding inflaters implement it (invoke), usable where ic.l_2 is cast. */
public interface Function1 extends ic.l_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object d(Object p1) {
        return invoke(p1);
    }
}
