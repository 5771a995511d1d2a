package app.check;

import java.util.List;

/** Kotlin's Intrinsics and listOf (k8.e_2) under readable names. */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String paramName) {
        k8.e_2.q(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        k8.e_2.p(value, expression);
    }

    public static void requireNotNull(Object value) {
        k8.e_2.n(value);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return k8.e_2.N(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return k8.e_2.M(element);
    }
}
