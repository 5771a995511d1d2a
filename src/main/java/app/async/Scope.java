package app.async;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope as app.suspending.SuspendBlock's lambdas name it. */
public interface Scope extends CoroutineScope {
}
