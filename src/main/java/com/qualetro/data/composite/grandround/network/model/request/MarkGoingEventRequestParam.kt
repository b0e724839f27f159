/*
 * Identifies, by Int id, the event to mark as going, with a headerMap that defaults to empty.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class MarkGoingEventRequestParam(
    val eventId: Int,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
