/*
 * Wraps a nullable list of server nodes, which defaults to an empty list when omitted.
 */
package com.cloud.common.entity

data class ServerEntity(
    val listServers: List<ServerNode>? = listOf()
)
