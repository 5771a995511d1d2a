package app.async;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' GlobalScope under a readable name. */
public final class Scopes {
    public static final CoroutineScope GLOBAL = GlobalScope.INSTANCE;

    private Scopes() {
    }
}
