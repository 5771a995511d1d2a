package app.ads

import app.node.RemoteConfigTask

object ListRefresher {

    suspend fun refresh() {
        // The cache is cleared before the same list is pinged.
        AdRegistry.clearCache(AdConstants.listeners)
        val nodes = AdConstants.listeners
        RemoteConfigTask.pingServers(nodes)
    }
}
