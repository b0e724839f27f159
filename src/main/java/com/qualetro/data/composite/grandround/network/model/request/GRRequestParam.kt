/*
 * Holds one filters string and an offset for a paged request, with headers passed to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class GRRequestParam(val filters: String,
                          val offset: Int,
                          override val headerMap: Map<String, String> = mapOf()) : BaseRequestParam(headerMap)
