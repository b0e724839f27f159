/*
 * Holds the inputs for one paged community tab request: nullable filters, offset, community id and
 * headers, which are handed to BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class CommunityTabRequestParam(val filters: Map<String, String>? = null,
                                    val offset: Int,
                                    val communityId: String,
                                    override val headerMap: Map<String, String> = mapOf()) : BaseRequestParam(headerMap)
