/*
 * Loops until its coroutine is cancelled, every half second updating the activity's startTime and
 * handing the current bytesRead to SpeedUpdater on the main dispatcher.
 */
package app.ui

import android.os.SystemClock
import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class VelocityTimerTask(
    private val activity: VelocityActivity,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Updates the UI every 500 ms for as long as the scope stays active
        while (currentCoroutineContext().isActive) {
            // elapsedRealtime is monotonic, so wall-clock changes do not skew the value.
            val now = SystemClock.elapsedRealtime()
            // For example, now 10000 and lastBytes 4000 set startTime to 6000.
            activity.startTime = now - activity.lastBytes
            val total = activity.bytesRead
            withContext(Dispatchers.Main, SpeedUpdater(total, activity, null) as suspend CoroutineScope.() -> Any)
            delay(500L)
        }
    }
}
