/*
 * Mutable report record; all fields are nullable with zero or empty defaults.
 */
package com.cloud.common.entity

data class ReportInfo(
    var connProtocol:Int? = 0,
    var pingVal:Int? = 0,
    var serversIp:String? = "",
    var web_cou: String?="",
    var serverOther: String?="",
    var knotInfo: List<ServerNote>?= emptyList<ServerNote>(),
)
