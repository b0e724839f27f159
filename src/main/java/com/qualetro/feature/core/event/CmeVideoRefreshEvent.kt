/*
 * Global event for a CME video refresh; hasUpdatedData defaults to false.
 */
package com.qualetro.feature.core.event

data class CmeVideoRefreshEvent(
    val cmeCode: String,
    val hasUpdatedData: Boolean = false
) : GlobalEvent
