package com.cloud.common.entity

/**
 * 代表一个广告源配置的数据类。
 * @param closeSize 关闭尺寸。
 * @param ad_place 广告位标识符。
 * @param format 广告的格式。
 * @param weight 广告源的权重。
 */
data class AdSource(
    val closeSize: Int? = 0,
    val ad_place: String? = "",
    val format: String? = "",
    val weight: Int? = 0
)
