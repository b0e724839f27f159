/*
 * Immutable response envelope holding a status flag, a numeric code, data entries and a message.
 */
package com.qualetro.mychat.ui.docktalk.model

data class SocketResponse(
    val status:Boolean,
    val code:Int,
    val data: List<Data>,
    val msg:String
)
