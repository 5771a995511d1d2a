package functions;

/** Kotlin's Function2 as the suspend lambdas over SuspendLambda implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
