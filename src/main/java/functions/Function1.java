package functions;

/** Kotlin's Function1 as the binding inflaters implement it (invoke). */
public interface Function1 extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object p1);
}
