/*
 * Pings the node's remoteIp on the IO dispatcher, floors the result to a whole number and writes
 * it into node.delay as a string. A null remoteIp falls back to "".
 */
package app.node

import com.cloud.common.entity.ServerNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [app.node.NodeDelayMeasurer.kt]
 * 测量单个服务器节点的延迟
 */

class NodeDelayMeasurer(private val node: ServerNode) {

    suspend fun measure() {
        val tag = NetworkTags.tag
        val remoteIp = node.remoteIp ?: ""
        val delay = withContext(Dispatchers.IO) {
            PingTask(remoteIp).ping()
        }
        node.delay = Math.floor(delay.toDouble()).toInt().toString()
    }
}
