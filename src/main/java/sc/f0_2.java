package sc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** R8 name of kotlinx.coroutines' Dispatchers: b is IO. */
public final class f0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private f0_2() {
    }
}
