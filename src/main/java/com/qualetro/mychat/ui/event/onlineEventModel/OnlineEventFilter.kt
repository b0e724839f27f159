/*
 * Filter key paired with a list of string values, with no JSON mapping.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

data class OnlineEventFilter(
        val key: String,
        val value: List<String>
)
