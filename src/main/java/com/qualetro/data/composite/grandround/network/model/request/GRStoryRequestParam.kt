/*
 * Holds only the offset for a paged request, with headers defaulting to an empty map.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class GRStoryRequestParam(val offset: Int,
                               override val headerMap: Map<String, String> = mapOf()) : BaseRequestParam(headerMap)
