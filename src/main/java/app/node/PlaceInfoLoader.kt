/*
 * Loads place info and records the SIM status. It decrypts a stored request value with
 * CryptoUtil's AES key and fetches place info with it. On success, it stores that info in CloudApp
 * and sets the country, falling back to the locale country.
 */
package app.node

import app.api.ApiServiceFactory
import prefs.PrefsStore
import common.CryptoUtil
import com.cloud.speed.CloudApp
import java.util.Locale
import javax.crypto.spec.SecretKeySpec

internal object PlaceInfoLoader {

    suspend fun load() {

        // A failure in decryption or in the request yields null, which skips the CloudApp update
        // below but not the SIM write.
        val placeInfo = runCatching {
            val decrypted = CryptoUtil.decrypt(
                "QJFkVqsiFzqcYm6+E9RZrFyQjklEvfzvWI/okjuLFZrNAiBh9fWO56GQhY3cJWEq",
                SecretKeySpec(CryptoUtil.key, "AES")
            )
            ApiServiceFactory.apiService().fetchPlaceInfo(decrypted)
        }.getOrNull()

        // --- 区域 C：环境检测与状态持久化 ---
        // 尚未保存 SIM 状态时写入
        if (PrefsStore.getString("mobile_sim").isNullOrEmpty()) {
            PrefsStore.putString("mobile_sim", DeviceProbes.device.simStatus())
        }
        // 记录国家代码与地理位置信息
        placeInfo?.let {
            CloudApp.country = it.country ?: Locale.getDefault().country
            CloudApp.placeInfo = it
        }
    }
}
