package app.ui

import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VelocityStartupTask(private val activity: VelocityActivity) {

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()
        // The fetch runs on the IO dispatcher only after the delayed UI refresh.
        withContext(Dispatchers.IO) { VelocityFetchTask(activity).run() }
    }
}
