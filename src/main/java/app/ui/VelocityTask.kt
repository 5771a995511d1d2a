/*
 * Runs VelocityFetchTask on Dispatchers.IO for VelocityActivity with no UI steps first, suspending
 * until it returns; VelocityStartupTask does the same after its prepare, pause and refresh.
 */
package app.ui

import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VelocityTask(private val activity: VelocityActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO, VelocityFetchTask(activity, null) as suspend CoroutineScope.() -> Any)
    }
}
