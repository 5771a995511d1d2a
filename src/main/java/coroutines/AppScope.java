package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' GlobalScope (sc.p0_2) under a readable name. */
public final class AppScope {
    public static final CoroutineScope INSTANCE = sc.p0_2.a;

    private AppScope() {
    }
}
