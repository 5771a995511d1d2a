/*
 * Runs LocationActivity's prepareUi and then LocationFetchTask on Dispatchers.IO, suspending the
 * caller until the fetch returns; unlike LocationStartupTask it has no pause or refreshUi step.
 */
package app.ui

import com.cloud.speed.ui.LocationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationTask(private val activity: LocationActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        activity.prepareUi()
        withContext(Dispatchers.IO, LocationFetchTask(activity, null) as suspend CoroutineScope.() -> Any)
    }
}
