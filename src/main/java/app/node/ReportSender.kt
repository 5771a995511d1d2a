/*
 * Sends an analytics report that bundles the collected ReportValue list with app and device
 * details, such as package name, version code, model, stored ad id, SDK level, locale, SIM status,
 * carrier and first install time. The class is a suspend function type taking a CoroutineScope, so
 * it can be launched directly. Invoking it ignores the scope and calls send().
 */
package app.node

import android.os.Build
import app.api.ApiServiceFactory
import util.CoroutineUtils
import app.node.LifecycleHolder as DeviceUtils
import prefs.PrefsStore
import com.cloud.common.entity.CloudReport
import com.cloud.common.entity.ServerNode
import com.cloud.common.entity.ReportValue
import kotlinx.coroutines.CoroutineScope
import com.cloud.speed.CloudApp
import kotlinx.coroutines.delay
import util.createJsonBody
import java.util.Locale

/**
 * [app.node.ReportSender.kt]
 * 上传 CloudReport 分析数据
 */

class ReportSender(private val reports: MutableList<ReportValue>, unused: Any?) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine (OnPaidEventListenerStub: new ReportSender(reports, null)).
    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        // The report is built only after this wait, and the same mutable list is passed in, so
        // values added to reports during the two seconds are included.
        delay(2000)
        // Failures are caught and ignored, so the report is sent at most once and never retried.
        runCatching {
            //用户信息
            val entity = CloudReport(
                projectName = CloudApp.utils.packageName,
                versions = DeviceProbes.device.versionCode(),
                andriodCode = DeviceUtils.model(),
                adNum = PrefsStore.getString("device_adid"),
                kitNumber = Build.VERSION.SDK_INT,
                appLanguage = Locale.getDefault().language,
                country = Locale.getDefault().country,
                current_time = System.currentTimeMillis(),
                publicNetwork = DeviceProbes.device.simStatus(),
                simPlace = DeviceProbes.device.carrierName(),
                innerAppTime = DeviceProbes.device.firstInstallTime(),
                adValuesDataList = reports
            )
            ApiServiceFactory.apiService().sendCloudReport(createJsonBody(CoroutineUtils.toJson(entity)))
        }.onSuccess {

        }.onFailure {

        }
    }
}
