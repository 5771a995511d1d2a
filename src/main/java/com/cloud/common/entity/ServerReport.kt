package com.cloud.common.entity

//上报服务器信息数据
data class ServerReport(
    val projectName: String? = "",
    val versions: Long? = 0,
    val andriodCode: String?="",
    val adNum: String?="",
    val kitNumber: Int? = 0,
    val appLanguage: String? = "",
    val country: String? = "",
    val current_time: Long? = 0,
    val publicNetwork: String? = "",
    val simPlace: String? = "",
    val innerAppTime: Long? = 0,
    val user_ip: String? = "",
    val serverInfo: ReportInfo? = null,
)
