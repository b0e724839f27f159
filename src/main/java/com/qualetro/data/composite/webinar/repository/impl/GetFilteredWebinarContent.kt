/*
 * Loads one page of webinar content filtered by year and section from the V2 API service, with
 * headers from dynamicHeaderMapManager for an empty map.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getFilteredWebinarContent(
    pageNumber: Int,
    pageSize: Int,
    year: String?,
    contentSubType: String?
): Response<BasePurpleResponse<List<WebinarContentItem>>> {
    val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
    // contentSubType maps onto the section parameter.
    return webinarApiServiceV2.getFilteredWebinarContent(
        headers = headers,
        pageNumber = pageNumber,
        pageSize = pageSize,
        year = year,
        section = contentSubType
    )
}
