/*
 * Immutable record of four non-null numbers, with useTimes held as a Long.
 */
package com.cloud.common.entity

data class ServerNote(
    val knot: Int,
    val stateLink: Int,
    val useTimes: Long,
    val protoConn: Int
)
