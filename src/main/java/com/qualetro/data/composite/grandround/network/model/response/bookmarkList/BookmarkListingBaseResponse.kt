/*
 * Specializes BaseResponse with BookmarkListingResponse and Any as its two type arguments.
 */
package com.qualetro.data.composite.grandround.network.model.response.bookmarkList

import com.qualetro.data.network.model.response.BaseResponse

class BookmarkListingBaseResponse: BaseResponse<BookmarkListingResponse,Any>()
