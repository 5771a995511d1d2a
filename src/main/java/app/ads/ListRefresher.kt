package app.ads

import app.node.RemoteConfigTask
import continuation.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine RemoteConfigTask launches (`new ListRefresher(null)`) after a new ad77config: it applies the
 * list to the ad registry and saves it (pingServers awaits a MobileOptionSaver).
 */
class ListRefresher(completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::refresh.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun refresh() {
        // The cache is cleared before the same list is pinged.
        AdController.handleAdmobData(AdConstants.listeners)
        val nodes = AdConstants.listeners
        suspendCoroutineUninterceptedOrReturn<Any?> { RemoteConfigTask.pingServers(nodes, SuspendContinuation.of(it)) }
    }
}
