/*
 * Global event asking for a CME detail reload, forcing refresh by default.
 */
package com.qualetro.feature.core.event

data class CmeDetailReloadEvent(
    val cmeCode: String,
    val forceRefresh: Boolean = true
) : GlobalEvent
