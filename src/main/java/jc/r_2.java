package jc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** R8 name of Kotlin's Reflection: a(Class) is getOrCreateKotlinClass. */
public final class r_2 {
    private r_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
