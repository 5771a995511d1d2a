/*
 * Runs MainActivity startup: prepareUi, a two-second pause and refreshUi, then checkChinaSim,
 * which can stop the task, and after that showError when offline or handleConnectionAction when
 * online.
 */
package app.ui

import com.cloud.speed.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.checkChinaSim
import util.isNetworkConnected

class MainStartupTask(private val activity: MainActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()

        // A true result skips both the network check and the connection action.
        if (activity.checkChinaSim(MenuActionRunnable(activity, 3))) return
        if (!isNetworkConnected(activity)) {
            activity.showError()
        } else {
            MainActivity.handleConnectionAction(activity)
        }
    }
}
