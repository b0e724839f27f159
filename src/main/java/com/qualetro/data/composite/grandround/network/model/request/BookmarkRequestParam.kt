/*
 * Bookmark action request pairing an action type, product id and typed GRProductType, unlike the
 * list request's integer code; headers default to empty.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.composite.grandround.constants.BookmarkActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.model.BaseRequestParam

data class BookmarkRequestParam(
    val action: BookmarkActionType,
    val productId: String,
    val productType: GRProductType,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
