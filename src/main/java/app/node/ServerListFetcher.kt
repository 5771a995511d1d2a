/*
 * Fetches the server list on the IO dispatcher, then saves and syncs it. It returns early,
 * changing nothing, when the request fails or when the data or its listServers is null or empty.
 * Otherwise it sets latencyNodes, saves them, and passes them to syncNodes to produce
 * pendingNodes.
 */
package app.node

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerListFetcher {

    /**
     * 获取服务器列表并保存、同步节点
     */
    suspend fun fetch() {
        ServerState.helper.apply {

            // 1. 获取服务器列表
            val entity = withContext(Dispatchers.IO) {
                AppConfigFetcher().fetch(this)
            } ?: return
            val data = entity.data ?: return
            if (data.listServers.isNullOrEmpty()) return

            // 2. 保存服务器列表
            ServerState.latencyNodes = data.listServers!!
            saveNodes(ServerState.latencyNodes)

            // 3. 同步节点
            ServerState.pendingNodes = ServerState.helper.syncNodes(ServerState.latencyNodes)
        }
    }
}
