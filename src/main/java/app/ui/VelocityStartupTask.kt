/*
 * Runs VelocityActivity startup: prepareUi, a two-second pause, refreshUi, then VelocityFetchTask
 * on Dispatchers.IO, which the caller waits on before the task ends.
 */
package app.ui

import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VelocityStartupTask(private val activity: VelocityActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()
        // The cast gives the task the CoroutineScope-receiver block type that withContext expects.
        withContext(Dispatchers.IO, VelocityFetchTask(activity, null) as suspend CoroutineScope.() -> Any)
    }
}
