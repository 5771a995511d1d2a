package stdlib;

import java.util.List;

import support.RuntimeHelpers;

/** Kotlin's Intrinsics and listOf (through RuntimeHelpers) under readable names. */
public final class StdFunctions {
    private StdFunctions() {
    }

    public static void checkNotNull(Object value) {
        RuntimeHelpers.checkNotNull(value);
    }

    public static <T> List<T> listOf(T element) {
        return RuntimeHelpers.listOf(element);
    }
}
