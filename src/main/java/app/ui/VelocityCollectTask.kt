package app.ui

import com.cloud.speed.ui.VelocityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class VelocityCollectTask(
    private val activity: VelocityActivity,
    private val flow: Flow<Long>
) {
    suspend fun run() {
        // The flow is handed to the flow task on the IO dispatcher.
        withContext(Dispatchers.IO) { VelocityFlowTask(activity, flow).run() }
    }
}
