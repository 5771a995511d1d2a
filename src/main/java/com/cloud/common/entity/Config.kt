package com.cloud.common.entity

/**
 * 配置
 * @param timeout 超时
 * @param type 广告类型
 */
data class Config(
    val timeout: Int? = 0, // 超时
    val type: Int? = 0, // 广告类型
)
