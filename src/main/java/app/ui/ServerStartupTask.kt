package app.ui

import com.cloud.speed.ui.ServerActivity
import kotlinx.coroutines.delay
import util.AppHelper

class ServerStartupTask(private val activity: ServerActivity) {

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()

        // The connection is toggled only when a network is present; otherwise an error shows.
        if (!AppHelper.isNetworkConnected(activity)) {
            activity.showError()
        } else {
            activity.toggleConnection()
        }
    }
}
