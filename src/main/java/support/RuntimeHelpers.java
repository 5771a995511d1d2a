/*
 * Static pass-throughs that let Java code call Kotlin's Intrinsics, its list builders and the
 * remote config client by these names; each method forwards its arguments and returns the callee's
 * result.
 */
package support;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.RemoteConfigClient;
import settings.ConfigSettings;

/** Kotlin's Intrinsics, listOf and the Firebase ktx helpers under readable names. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * Throws a NullPointerException naming the expression when value is null, and otherwise
     * returns with no effect.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The list is a view over the array, so later writes to its elements show through the list.
     */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static RemoteConfigClient remoteConfig() {
        return RemoteConfigClient.getInstance();
    }

    /** remoteConfigSettings(init): new settings, set up by init. */
    public static ConfigSettings configSettings(Function1<? super ConfigSettings, ?> init) {
        // init runs on the new object before it is returned, and whatever init returns is dropped.
        ConfigSettings settings = new ConfigSettings();
        init.invoke(settings);
        return settings;
    }
}
