/*
 * Loads one page of webinar content for a section, filtered by year, through the V2 API service.
 * Unlike the filtered-content call, it passes a version header to dynamicHeaderMapManager before
 * getting the final headers.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getContentBySection(
    pageNumber: Int,
    pageSize: Int,
    year: String?,
    contentSubType: String?
): Response<BasePurpleResponse<List<WebinarContentItem>>> {
    // The HEADER_VER entry carries the GENERIC_API_VERSION_8_0 version string.
    val headers = dynamicHeaderMapManager.getUpdatedHeaders(
        linkedMapOf(
            NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_8_0.version
        )
    )
    // contentSubType is sent as the section argument.
    return webinarApiServiceV2.getContentBySection(
        headers = headers,
        pageNumber = pageNumber,
        pageSize = pageSize,
        year = year,
        section = contentSubType
    )
}
