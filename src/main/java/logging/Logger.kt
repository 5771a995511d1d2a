package logging

import android.util.Log

/** The app's log, written through com.orhanobut.logger (set up in CloudApp). */
object Logger {
    @JvmStatic
    fun log(message: String?) {
        com.orhanobut.logger.Logger.d(message.toString())
    }

    @JvmStatic
    fun log(priority: Int, message: String?) {
        com.orhanobut.logger.Logger.log(priority, null, message, null)
    }

    fun String.logWb() = log(Log.DEBUG, this)
}
