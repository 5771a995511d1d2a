package support;

import kotlin.jvm.functions.Function1;
import remoteconfig.RemoteConfigClient;
import settings.ConfigSettings;

/** Kotlin's Intrinsics and the Firebase ktx helpers (k8.e_2) under readable names. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        k8.e_2.p(value, expression);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        k8.e_2.q(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        k8.e_2.b0(propertyName);
    }

    public static RemoteConfigClient remoteConfig() {
        return k8.e_2.I();
    }

    public static ConfigSettings configSettings(Function1<? super ConfigSettings, ?> init) {
        return k8.e_2.V(init);
    }
}
