package app.node

import android.os.Build
import app.api.ApiServiceFactory
import util.CoroutineUtils
import app.device.DeviceUtils
import prefs.PrefsStore
import com.cloud.common.entity.CloudReport
import com.cloud.common.entity.ServerNode
import com.cloud.speed.CloudApp
import kotlinx.coroutines.delay
import util.AppHelper
import java.util.Locale

/**
 * [app.node.ReportSender.kt]
 * 上传 CloudReport 分析数据
 */

class ReportSender(private val serverNodes: List<ServerNode>) {

    suspend fun send() {
        // The wait sits outside runCatching, so cancellation during the delay reaches the caller.
        delay(2000)
        // Failures are swallowed: nothing is retried or posted, and send always returns normally
        // after the delay.
        runCatching {
            //用户信息
            val entity = CloudReport(
                packageName = CloudApp.utils.packageName,
                versionCode = DeviceProbes.device.versionCode(),
                model = DeviceUtils.model(),
                adid = PrefsStore.getString("device_adid"),
                buildVersion = Build.VERSION.SDK_INT,
                language = Locale.getDefault().language,
                country = Locale.getDefault().country,
                currentTimeMillis = System.currentTimeMillis(),
                mobileSim = DeviceProbes.device.simStatus(),
                operatorName = DeviceProbes.device.carrierName(),
                installTime = DeviceProbes.device.firstInstallTime(),
                serverNodes = serverNodes
            )
            // The report is serialized to JSON and posted once; the response is not inspected.
            ApiServiceFactory.apiService().sendCloudReport(AppHelper.createJsonBody(CoroutineUtils.toJson(entity)))
        }.onSuccess {

        }.onFailure {

        }
    }
}
