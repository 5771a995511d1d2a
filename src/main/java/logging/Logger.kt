package logging

import android.util.Log
import com.orhanobut.logger.LogAdapter

/**
 * The app's log, written through com.orhanobut.logger (its adapter is added in CloudApp). Calls are
 * serialized: orhanobut's printer walks its adapter list unguarded, and the app logs from several
 * threads while CloudApp adds the adapter.
 */
object Logger {
    @JvmStatic
    @Synchronized
    fun addLogAdapter(adapter: LogAdapter) {
        com.orhanobut.logger.Logger.addLogAdapter(adapter)
    }

    @JvmStatic
    @Synchronized
    fun log(message: String?) {
        com.orhanobut.logger.Logger.d(message.toString())
    }

    @JvmStatic
    @Synchronized
    fun log(priority: Int, message: String?) {
        com.orhanobut.logger.Logger.log(priority, null, message, null)
    }

    fun String.logWb() = log(Log.DEBUG, this)
}
