/*
 * Immutable configuration record; every field is nullable, and its defaults apply only when an
 * argument is omitted.
 */
package com.cloud.common.entity

data class ConfigEntity(
    val adCfgs: List<AdCfg>?=emptyList<AdCfg>(),
    val testCountry: String ?= "",
    val testconfig: Long ?= 10L,
    val testloading: Long ?= 8L,
    val testextra: Boolean?=true,

    val connctTypes: List<ConnectMode>?= emptyList<ConnectMode>()
)
