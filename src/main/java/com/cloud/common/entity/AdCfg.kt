package com.cloud.common.entity

/**
 * 数据类，表示广告配置的信息。
 *
 * @param adLocation 广告位置的代码，用于标识广告所在的位置。
 * @param adSource 广告源的配置信息，包含每个广告来源的关闭尺寸、广告位、格式和权重。
 * @param closeSwitch 关闭开关。
 */
data class AdCfg(
    val adLocation: String? = "",         // 广告位置的代码
    val adSource: List<AdSource>? = listOf(),    // 广告源的配置信息
    val closeSwitch: Boolean? = true          // 关闭开关
)
