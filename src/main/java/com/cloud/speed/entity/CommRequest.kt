/*
 * Value holder for request fields; adNum, publicNetwork and simPlace accept null, and the last two
 * default to empty strings.
 */
package com.cloud.speed.entity

data class CommRequest(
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
    val innerAppTime: Long
)
