/*
 * Location fields, each nullable and defaulting to empty, so PlaceInfo() with no arguments is
 * valid.
 */
package com.cloud.speed.entity

data class PlaceInfo(
    val clientIp: String? = "",
    val city: String? = "",
    val country: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val region: String? = ""
)
