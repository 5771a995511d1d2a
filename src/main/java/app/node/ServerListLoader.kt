/*
 * Sets up remote config and loads the local server list. It stores the config in
 * ServerState.firebase, runs RemoteConfigInit with the settings on the config's executor, starts a
 * fetch with an OnFetchComplete listener, and registers the helper for updates. It then reads
 * servers from ReadSpServers, falls back to ReadAssetServers when that list is empty, syncs them
 * into pendingNodes and posts ServerState.executor to the main handler.
 */
package app.node

import builders.SettingsInitializers as ConfigDefaults
import logging.Logger.logWb
import lambdas.IndexedCallable as RemoteConfigInit
import tasks.TaskRunner as ThreadHelper
import app.node.ConfigCallback as OnFetchComplete
import com.cloud.common.entity.ServerNode
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * [app.node.ServerListLoader.kt]
 * 初始化 firebase 远程配置，并加载本地服务器列表
 */

object ServerListLoader {

    suspend fun load() {

        ServerState.helper.apply {

            // ── 区域 A：远程配置初始化与拉取 ───────────────────────────────────
            "${ServerState.TAG} remote invoke".logWb()
            val config = support.RuntimeHelpers.remoteConfig()
            ServerState.firebase = config
            ThreadHelper.execute(
                RemoteConfigInit(config, 4, support.RuntimeHelpers.configSettings(ConfigDefaults.settings)),
                config.executor
            )

            // The fetch is not awaited, so loading continues with the local list before any remote
            // values arrive.
            ServerState.firebase.fetchConfig().addCompleteListener(
                OnFetchComplete(
                    1
                )
            )

            // 注册监听器
            ServerState.firebase.addUpdateListener(this)


            // ── 区域 B：本地节点补偿与加载 ─────────────────────────────────────
            ServerState.latencyNodes =
                (m4_2.c(GlobalScope, ReadSpServers(null)).await() as List<ServerNode>)
                    .ifEmpty {
                        // 为空时改用备用列表
                        GlobalScope.async {
                            m4_2.c(GlobalScope, ReadAssetServers(null)).await() as List<ServerNode>
                        }.await()
                    }
            // The sync runs only after latencyNodes holds either the stored or the fallback list.
            ServerState.pendingNodes = syncNodes(ServerState.latencyNodes)
            ServerState.mainHandler.post(ServerState.executor)
        }
    }
}
