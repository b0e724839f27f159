/*
 * Bookmark-list page request keyed by integer product type and offset, with optional entity
 * subtype and headers.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

class BookmarkListRequestParam(
        val productType: Int,
        val offset: Int,
        val entitySubType: String? = null,
        override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
