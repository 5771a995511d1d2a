/*
 * Pairs an integer mode with its list of Config entries.
 */
package com.cloud.common.entity

data class ConnectMode(
    val configs: List<Config>?=  emptyList<Config>(),
    val mode: Int?= 0
)
