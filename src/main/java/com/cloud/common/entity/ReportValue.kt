/*
 * Immutable value holding one report's string fields, an Int rate type and a Long amount.
 */
package com.cloud.common.entity

data class ReportValue(
    val serverIp: String,
    val adunit: String,
    val currencyCode: String,
    val rateType: Int,
    val adValue: Long,
    val adPlatform: String,
    val adlayout: String
)
