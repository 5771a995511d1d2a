/*
 * Pings the servers listed on an optional ServerEntity through ServerState.sessionManager, then
 * runs ServerLabelTask on the main dispatcher once pingServers has returned.
 */
package app.ui

import com.cloud.common.entity.ServerEntity
import com.cloud.speed.ui.ServerActivity
import app.node.ServerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerLoadTask(
    private val entity: ServerEntity?,
    private val activity: ServerActivity,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null entity gives an empty list rather than skipping the ping.
        val list = entity?.listServers.orEmpty()
        ServerState.sessionManager.pingServers(list)
        withContext(Dispatchers.Main) {
            ServerLabelTask(activity, null).run()
        }
    }
}
