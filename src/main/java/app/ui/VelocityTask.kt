package app.ui

import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VelocityTask(private val activity: VelocityActivity) {

    suspend fun run() {
        // Same fetch as the startup task, without UI preparation or delay.
        withContext(Dispatchers.IO) { VelocityFetchTask(activity).run() }
    }
}
