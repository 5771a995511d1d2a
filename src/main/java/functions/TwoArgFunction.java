package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, the interface of the app's suspend lambdas. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
