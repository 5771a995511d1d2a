/*
 * Runs ServerActivity startup: prepareUi, a two-second pause, refreshUi, then showError when there
 * is no network or toggleConnection when there is.
 */
package app.ui

import com.cloud.speed.ui.ServerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.isNetworkConnected

class ServerStartupTask(private val activity: ServerActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()

        // The network check happens only after the pause, so a connection that comes up during it
        // counts.
        if (!isNetworkConnected(activity)) {
            activity.showError()
        } else {
            activity.toggleConnection()
        }
    }
}
