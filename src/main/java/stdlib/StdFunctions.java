package stdlib;

import java.util.List;

/** Kotlin's Intrinsics and listOf (k8.e_2) under readable names. */
public final class StdFunctions {
    private StdFunctions() {
    }

    public static void checkNotNull(Object value) {
        k8.e_2.n(value);
    }

    public static <T> List<T> listOf(T element) {
        return k8.e_2.M(element);
    }
}
