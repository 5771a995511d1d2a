/*
 * These are static forwards to the null checks and list builders in RuntimeHelpers. Each method
 * only delegates, so what happens on null or empty input is decided there.
 */
package app.check;

import java.util.List;

import support.RuntimeHelpers;

/** Kotlin's Intrinsics and listOf (through RuntimeHelpers) under readable names. */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String paramName) {
        RuntimeHelpers.checkNotNullParam(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        RuntimeHelpers.checkNotNullValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        RuntimeHelpers.checkNotNull(value);
    }

    /**
     * The whole array becomes the list's elements, while listOfOne wraps just one element.
     */
    public static <T> List<T> listOfAll(T[] elements) {
        return RuntimeHelpers.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return RuntimeHelpers.listOf(element);
    }
}
