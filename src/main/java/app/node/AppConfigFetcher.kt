package app.node

import app.api.ApiServiceFactory
import util.CoroutineUtils
import com.cloud.speed.entity.AppBaseEntity
import kotlinx.coroutines.CoroutineScope
import util.AppHelper

class AppConfigFetcher {

    /**
     * 获取 VP 节点列表
     */
    suspend fun fetch(scope: CoroutineScope): AppBaseEntity? {
        // Any failure, including building the request, yields null instead of throwing.
        return runCatching {
            val service = ApiServiceFactory.apiService()
            val request =
                AppHelper.buildCommRequest(scope = scope)
            val body = AppHelper.createJsonBody(CoroutineUtils.toJson(request))
            service.fetchVpList(body)
        }.getOrNull()
    }
}
