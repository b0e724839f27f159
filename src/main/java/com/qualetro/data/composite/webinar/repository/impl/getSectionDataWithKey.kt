/*
 * Fetches one webinar section, given webinar id, section id and key, as an extension on
 * WebinarRepositoryV2ImplV2. It builds a version header, lets the shared dynamicHeaderMapManager
 * extend it, and then passes the result to webinarApiServiceV2.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyResponse
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import retrofit2.Response

suspend fun WebinarRepositoryV2ImplV2.getSectionDataWithKey(
        webinarId: String,
        sectionId : String,
        key: String
    ): Response<WebinarSectionWithKeyResponse>  {

        // The map is mutable so the version entry can be set before the manager receives it.
        val headerMap = mutableMapOf<String, String>()
        headerMap[NetworkHeaders.HEADER_VER.value] =
            NetworkApiVersionType.GENERIC_API_VERSION_8_0.version
        try {
            val updatedHeaders = dynamicHeaderMapManager.getUpdatedHeaders(headerMap)
                return webinarApiServiceV2.getSectionDataWithKey(updatedHeaders,webinarId,sectionId,key)
        } catch (e: Exception) {
            // The same exception is rethrown, so a failure in either the header step or the call
            // reaches the caller unchanged.
            throw e
        }
    }
