package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope as the app.node suspend lambdas name it. */
public interface Scope extends CoroutineScope {
}
