package helper

import android.app.Application
import com.cloud.speed.CloudApp
import java.util.Locale

/** The application and its identity, for code without a Context at hand. */
class AppUtils {
    fun appContext(): Application = CloudApp.instance

    fun context(): Application = appContext()

    fun getAppContext(): Application = appContext()

    fun getApplication(): Application = appContext()

    /** The device's country, e.g. "US". */
    val countryCode: String
        get() = Locale.getDefault().country

    val packageName: String
        get() = appContext().packageName
}
