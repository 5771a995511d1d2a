package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics and listOf under readable names. */
public final class StdFunctions {
    private StdFunctions() {
    }

    public static void checkNotNull(Object value) {
        support.RuntimeHelpers.checkNotNull(value);
    }

    public static <T> List<T> listOf(T element) {
        return support.RuntimeHelpers.listOf(element);
    }
}
