package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object ServerListLoader {

    suspend fun load(scope: CoroutineScope) {
        val listServers = GlobalScope.async { loadFromCache() }.await()
        // Falls back to the second source only when the first one returns nothing
        val servers = listServers.ifEmpty { GlobalScope.async { loadFromNetwork() }.await() }
        AdConstants.listeners = servers

        // Listeners are notified on the main handler only for a non-empty list; the config task
        // below runs either way.
        if (servers.isNotEmpty()) {
            AdConstants.mainHandler.post { notifyListeners() }
        }

        AdConstants.configTask.execute()
    }

    private fun loadFromCache(): List<Any> = emptyList()
    private fun loadFromNetwork(): List<Any> = emptyList()
    private fun notifyListeners() {}
}
