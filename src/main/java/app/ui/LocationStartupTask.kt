package app.ui

import com.cloud.speed.ui.LocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationStartupTask(private val activity: LocationActivity) {

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()
        // The fetch runs on the IO dispatcher only after the delayed UI refresh.
        withContext(Dispatchers.IO) { LocationFetchTask(activity).run() }
    }
}
