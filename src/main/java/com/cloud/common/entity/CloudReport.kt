package com.cloud.common.entity

/**
 * 上报到云端的数据。
 * @param projectName 项目名称
 * @param versions 版本
 * @param andriodCode android code
 * @param adNum 广告数量
 * @param appLanguage 应用语言
 * @param country 国家
 * @param current_time 当前时间
 * @param innerAppTime 应用内时长
 * @param adValuesDataList 广告信息
 */
data class CloudReport(
    val projectName: String,
    val versions: Long,
    val andriodCode: String,
    val adNum: String?,
    val kitNumber: Int,
    val appLanguage: String,
    val country: String,
    val current_time: Long,
    val publicNetwork: String? = "",
    val simPlace: String? = "",
    val innerAppTime: Long,
    val adValuesDataList: MutableList<ReportValue>
)
