package sc;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** R8 name of kotlinx.coroutines' GlobalScope: a is the instance. */
public final class p0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private p0_2() {
    }
}
