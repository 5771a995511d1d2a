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

        AdConstants.delayRange.initRemoteConfig()
    }

    // Prefs "mobile_option" (MobileOptionLoader), else the shipped asset option.json (AdOptionLoader); neither
    // suspends, so each runs straight through.
    @Suppress("UNCHECKED_CAST")
    private fun loadFromCache(): List<Any> = MobileOptionLoader(null).invoke(null, null) as List<Any>
    @Suppress("UNCHECKED_CAST")
    private fun loadFromNetwork(): List<Any> = AdOptionLoader(null).invoke(null, null) as List<Any>
    private fun notifyListeners() {
        AdController.handleAdmobData(AdConstants.listeners)
        AdController.loadAll()
    }
}
