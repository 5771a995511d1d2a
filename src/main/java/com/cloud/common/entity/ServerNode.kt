/*
 * Describes one server entry whose fields all have defaults, so it can be built with no arguments;
 * delay, checked and title stay mutable after construction.
 */
package com.cloud.common.entity

data class ServerNode(
    val alissRemote: String? = "",
    val cou_short: String? = "",
    val icon: String? = "",
    val iports: String? = "",
    val load: Int? = 0,
    val otports: String? = "",
    val password: String? = "",
    val privatePort: String? = "",
    val proxCou: String? = "",
    val remoteIp: String? = "",
    val serverCity: String? = "",
    val serverGN: String? = "",
    val server_name: String? = "",
    val tag: List<String>? = listOf(),
    val vpCost: Int? = 0,
    var delay: String? = "1000",
    var checked:Boolean? = false,
    var title:String?=""
){
    // A node with a non-blank title acts as a section header.
    fun isSection(): Boolean {
        // A null, empty or whitespace-only title counts as a regular entry, so the default empty
        // title returns false.
        return !title.isNullOrBlank()
    }
}
