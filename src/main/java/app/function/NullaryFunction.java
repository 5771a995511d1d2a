package app.function;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 as ViewModelSource implements it: call() is invoke(). */
public interface NullaryFunction extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
