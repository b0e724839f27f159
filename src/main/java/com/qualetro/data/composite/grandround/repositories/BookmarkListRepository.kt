/*
 * Declares a source of bookmark listings. It takes BookmarkListRequestParam and emits a Resource
 * wrapping a BasePurpleResponse whose payload is BookmarkListingResponse.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.BookmarkListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.bookmarkList.BookmarkListingResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface BookmarkListRepository {
    fun getBookmarkList(param: BookmarkListRequestParam): Flow<Resource<BasePurpleResponse<BookmarkListingResponse>>>
}
