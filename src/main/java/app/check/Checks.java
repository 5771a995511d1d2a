package app.check;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics and listOf under readable names. */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String paramName) {
        support.RuntimeHelpers.checkNotNullParam(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        support.RuntimeHelpers.checkNotNullValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        support.RuntimeHelpers.checkNotNull(value);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return support.RuntimeHelpers.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return support.RuntimeHelpers.listOf(element);
    }
}
