package app.ui

import com.cloud.speed.ui.MainActivity
import kotlinx.coroutines.delay
import util.AppHelper

class MainStartupTask(private val activity: MainActivity) {

    suspend fun run() {
        activity.prepareUi()
        delay(2000L)
        activity.refreshUi()

        // A true result ends the task here, skipping the network check and connection action.
        if (AppHelper.checkChinaSim(activity, MenuActionRunnable(activity, 3))) return
        if (!AppHelper.isNetworkConnected(activity)) {
            activity.showError()
        } else {
            MainActivity.handleConnectionAction(activity)
        }
    }
}
