/*
 * Declares a single bookmark action whose BaseResponse has Any for both type arguments, leaving
 * its payload untyped.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.BookmarkRequestParam
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface BookmarkRepository {
    fun bookmark(param: BookmarkRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
