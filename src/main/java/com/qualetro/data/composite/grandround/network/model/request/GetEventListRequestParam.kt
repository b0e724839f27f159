/*
 * Carries the inputs for one event-list request: a filters string, an Int offset for paging, and
 * the EventType list to fetch.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.data.network.model.BaseRequestParam

data class GetEventListRequestParam(
    val filters: String,
    val offset : Int,
    val listType: EventType,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
