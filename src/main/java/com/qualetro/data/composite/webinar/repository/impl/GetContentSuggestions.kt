/*
 * Requests paged search suggestions for typed text within a named section from the V2 API service,
 * returning the Retrofit response without inspecting it.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.WebinarSuggestionsResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getContentSuggestions(
    searchedText: String?,
    pageNumber: Int,
    pageSize: Int,
    sectionName: String?
): Response<BasePurpleResponse<List<WebinarSuggestionsResponse>>> {
    // No call-specific headers are added, and the manager's result is used as is.
    val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
    return webinarApiServiceV2.getContentSuggestions(
        headers = headers,
        searchedText = searchedText,
        pageNumber = pageNumber,
        pageSize = pageSize,
        sectionName = sectionName
    )
}
