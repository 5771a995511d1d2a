/*
 * Requests the node list by building the common request from the given scope, serializing it to a
 * JSON body and posting it through fetchVpList. Any exception is swallowed and becomes null, so
 * callers must treat null as failure.
 */
package app.node

import app.api.ApiServiceFactory
import util.CoroutineUtils
import com.cloud.speed.entity.AppBaseEntity
import com.cloud.common.entity.ServerEntity
import kotlinx.coroutines.CoroutineScope
import util.getCommRequest
import util.createJsonBody

class AppConfigFetcher {

    /**
     * 获取 VP 节点列表
     */
    suspend fun fetch(scope: CoroutineScope): AppBaseEntity<ServerEntity>? {
        return runCatching {
            val service = ApiServiceFactory.apiService()
            val request =
                scope.getCommRequest()
            val body = createJsonBody(CoroutineUtils.toJson(request))
            service.fetchVpList(body)
        }.getOrNull()
    }
}
