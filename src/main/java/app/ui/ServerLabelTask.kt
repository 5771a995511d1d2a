package app.ui

import app.event.ServerEvent
import com.cloud.speed.ui.ServerActivity

/**
 * Runs on the main thread after ServerLoadTask pinged the servers: sends the ServerEvent that ends
 * the loading and shows the servers with their new delays (ServerClickHandler kind 1).
 */
class ServerLabelTask(private val activity: ServerActivity, continuation: Any?) {
    fun run() {
        ServerClickHandler(activity, 1).apply(ServerEvent())
    }
}
