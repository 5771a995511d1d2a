/*
 * Mutable endpoint record; port and delay are held as strings, with delay defaulting to "1000".
 */
package com.cloud.common.entity

data class LinkInfo(
    var linkHost: String="",
    var linkPort: String="",
    var username: String="",
    var password: String="",
    var name: String="",

    var connected: Boolean=false,
    var useUdp: Boolean=false,
    var delay: String ="1000",
    var country:String="",
    var alias:String="",
    var icon:String=""
)
