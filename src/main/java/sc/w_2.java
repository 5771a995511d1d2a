package sc;

import kotlinx.coroutines.CoroutineScope;

/** R8 name of kotlinx.coroutines' CoroutineScope. */
public interface w_2 extends CoroutineScope {
}
