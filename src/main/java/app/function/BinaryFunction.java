package app.function;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name ServerStartCoroutine implements. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
