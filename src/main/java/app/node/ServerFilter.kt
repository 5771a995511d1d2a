/*
 * Narrows a server list to the fastest usable nodes. It first waits for the PingAllServers step
 * over all servers, then stores the raw list in ServerState.serverNodes. Next it keeps the servers
 * whose icon matches a configured region, ignoring case, and falls back to all servers when no
 * region is set or none match. From that list it keeps every server whose delay is within 1.2
 * times the delay of the first server after sorting.
 */
package app.node

import util.CoroutineUtils
import logging.Logger.logWb
import app.sort.DelayComparator
import com.cloud.common.entity.ServerNode
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [app.node.ServerFilter.kt]
 * 业务数据的校验筛选。剔除不合格的数据
 */

class ServerFilter(private val servers: List<ServerNode>) {

    suspend fun filter(scope: CoroutineScope): MutableList<ServerNode> {
        val fileData: MutableList<ServerNode> = mutableListOf()
        // 先对全部服务器测速
        try {
            // The ping step is joined before filtering, so the delays read below come after it
            // finishes.
            m4_2.B(scope, null, PingAllServers(servers, null), 1).join()
            // 获取可用服务器的地区代码
            val serverCountries = ServerState.defaultRegions
            "${ServerState.TAG} transaction filter: $serverCountries".logWb()

            // 对集合内的数据做业务处理
            ServerState.serverNodes = servers // 保存原始数据
            "${ServerState.TAG} serverPins : ${CoroutineUtils.toJson(servers)}".logWb()

            //筛选过滤
            val newList =
                if (serverCountries.isNotEmpty()) {
                    servers.filter { item ->
                        ServerState.defaultRegions.any { it.equals(item.icon, ignoreCase = true) }
                    }
                } else {
                    servers  // 未配置地区，直接使用全部 servers
                }
            "${ServerState.TAG} handData newList: ${newList.size}".logWb()
            val listData =
                if (newList.isNotEmpty()) newList else servers  // 无匹配，完全返回servers (防止空列表)
            if (listData.isNotEmpty()) {
                // Example: a reference delay of 50 gives a max of 60, so a server at 55 stays and
                // one at 70 is dropped; a null delay counts as 1000.
                listData.sortedWith(DelayComparator(2)).first()
                    .let {
                        val delay = it.delay?.toFloat() ?: 1000f
                        //[最优参考] 选取最优延迟的 1.2 倍作为阈值筛选
                        val max = delay * 1.2f
                        val availableServers = listData.filter { (it.delay?.toFloat() ?: 1000f) <= max }
                        // 充填数据
                        fileData.addAll(availableServers)
                    }
            }

        } catch (e: Exception) {
            // fileData is filled only at the end of the try block, so any exception, including a
            // non-numeric delay failing toFloat, yields an empty list.
            e.printStackTrace()
        }
        (ServerState.TAG + " fileData  " + CoroutineUtils.toJson(fileData)).logWb()
        return fileData
    }
}
