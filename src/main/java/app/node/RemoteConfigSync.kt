/*
 * Keeps server-selection state in ServerState in step with remote config and node lists. A
 * real-time update that touches the country77first key starts an activation. applyRemoteConfig
 * turns that key's comma-separated value into defaultRegions. saveNodes records a list as
 * latencyNodes, waits for the push task, then stores the filtered list as pendingNodes. The
 * companion compares a node with the selected and fastest nodes.
 */
package app.node

import com.cloud.common.entity.ServerNode
import com.google.android.gms.internal.measurement.m4_2
import logging.Logger
import kotlinx.coroutines.GlobalScope
import app.node.ConfigCallback as ConfigFetchListener
import app.node.SaveSpServers as PushNodesTask
import kotlinx.coroutines.async
import remoteconfig.UpdateInfo
import remoteconfig.UpdateListener
import remoteconfig.RemoteConfigClient
import remoteconfig.UpdateException

class RemoteConfigSync: UpdateListener {
    override fun onConfigUpdate(configUpdate: UpdateInfo) {
        // Updates to other keys are ignored; activation completes through a ConfigFetchListener
        // built with 2.
        if (configUpdate.updatedKeys.contains("country77first")) ServerState.firebase.activate().addCompleteListener(ConfigFetchListener(2))
    }
    override fun onError(error: UpdateException) {
        Logger.log( "${ServerState.TAG} ConfigUpdateListener  onError ${error.message}")
    }
    companion object{
        @JvmStatic
        fun isSameNode(node: ServerNode): Boolean {
             // All three of icon, alissRemote and remoteIp must match; with no selected node this
             // holds only if all three are null on the node.
             return node.icon==ServerState.selectedNode?.icon&&node.alissRemote==ServerState.selectedNode?.alissRemote&&node.remoteIp==ServerState.selectedNode?.remoteIp
         }
        // True only when none of name, remote and IP match the fastest node.
        fun isDifferentNode(node: ServerNode): Boolean {
            return node.server_name!= ServerState.fastestNode?.server_name&&node.alissRemote!=ServerState.fastestNode?.alissRemote&&node.remoteIp!=ServerState.fastestNode?.remoteIp
        }
    }
        suspend  fun syncNodes(nodes: List<ServerNode>): List<ServerNode>{
            // The async block is awaited at once, so the caller suspends until filtering ends; the
            // filter receives the async coroutine's scope.
            val n = GlobalScope.async { ServerFilter(nodes).filter(this) }.await()
            return n
        }
    suspend fun saveNodes(nodes: List<ServerNode>) {
            ServerState.latencyNodes=nodes
            pushNodes(nodes)
            // pendingNodes is written only after the push has completed and filtering has
            // returned.
            ServerState.pendingNodes=syncNodes(nodes)
    }
   fun applyRemoteConfig(remoteConfig: RemoteConfigClient) {
       try {
           // The value is read before clearing, so if getString throws, the old regions stay.
           val updatedLabel =  remoteConfig.getString("country77first")
           ServerState.defaultRegions.clear()
           if (updatedLabel.isNotEmpty()){
               // For example, "A,B" yields regions A and B; pieces are not trimmed, and an empty
               // value leaves the list empty.
               val regionList: List<String> =  updatedLabel.split(",")
               regionList.forEach { region-> ServerState.defaultRegions.add(region)}
           }
           Logger.log( "${ServerState.TAG} updateRemoteConfig: country77first = $updatedLabel  ")
       } catch (e: Exception) {e.printStackTrace()
           Logger.log("${ServerState.TAG} updateRemote ${e.message}")
       }
    }

    suspend fun pushNodes(nodes: List<ServerNode>) {
        m4_2.c(GlobalScope, PushNodesTask(nodes, null)).await()
    }
}
