package app.async;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' GlobalScope (sc.p0_2) under a readable name. */
public final class Scopes {
    public static final CoroutineScope GLOBAL = sc.p0_2.a;

    private Scopes() {
    }
}
