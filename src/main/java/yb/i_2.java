package yb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** R8 name of Kotlin's synchronized Lazy: a() is the value, computed once on first use. */
public class i_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public i_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object a() {
        return lazy.getValue();
    }

    public Object get() {
        return a();
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
