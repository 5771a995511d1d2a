package app.ui

import android.os.SystemClock
import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class VelocityTimerTask(
    private val activity: VelocityActivity,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // Updates the UI every 500 ms for as long as the scope stays active
        while (scope.isActive) {
            val now = SystemClock.elapsedRealtime()
            activity.startTime = now - activity.startTime
            // The byte total is read before switching to Main; the updater receives that value.
            val total = activity.totalBytes
            withContext(Dispatchers.Main) { VelocityUpdater(total, activity).run() }
            // Cancelling this coroutine makes delay throw, which also ends the loop.
            delay(500L)
        }
    }
}
