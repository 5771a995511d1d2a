package base;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized Lazy (yb.i_2) under its readable name. */
public class LazyValue extends yb.i_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
