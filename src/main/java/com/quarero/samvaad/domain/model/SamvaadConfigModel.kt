/*
 * Bundles server host, transport, app identity, integer flags and session key into one immutable
 * value.
 */
package com.quarero.samvaad.domain.model

data class SamvaadConfigModel(
    val host: String,
    val secure: Int,
    val app_name: String,
    val app_id: Int,
    val persist: Int,
    val transport: String,
    val session_key: String
)
