package k8;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.RemoteConfigClient;
import settings.ConfigSettings;

/** R8 name of Kotlin's Intrinsics and the stdlib and Firebase ktx helpers the app calls through it. */
public class e_2 {
    /** checkNotNullExpressionValue */
    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void b0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** listOf(element) */
    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static <T> List<T> N(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** stringPlus with the arguments in R8's order: returns second + first. */
    public static String Y(String first, String second) {
        return Intrinsics.stringPlus(second, first);
    }

    /** Firebase.remoteConfig */
    public static RemoteConfigClient I() {
        return RemoteConfigClient.getInstance();
    }

    /** remoteConfigSettings(init) */
    public static ConfigSettings V(Function1<? super ConfigSettings, ?> init) {
        ConfigSettings settings = new ConfigSettings();
        init.invoke(settings);
        return settings;
    }
}
