package com.qualetro.data.network.model.response.token

// Property names double as JSON keys.
data class GenTokenSignature(
    val at: String?,
    val expin: Int?,
    val m: String?,
    val mc: String?,
    val rexpin: Int?,
    val rt: String?,
    val ttype: String?
)
