/*
 * Loads the speakers of one webinar section, returned as a list inside BasePurpleResponse, through
 * webinarApiServiceV2.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

suspend fun WebinarRepositoryV2ImplV2.getSpeakerBySection(
        webinarId: Int,
        sectionId: Int,
        key: String,
    ): Response<BasePurpleResponse<List<WebinarSpeakerResponse>>> {

        try {
            // Starts from an empty map, so unlike getSectionDataWithKey no version header is set
            // here and the manager supplies every header.
            val updatedHeaders = dynamicHeaderMapManager.getUpdatedHeaders(mapOf())
                return webinarApiServiceV2.getSpeakerBySection(
                    updatedHeaders,
                    webinarId,
                    sectionId,
                    key
                )
        } catch (e: Exception) {
            // Rethrown as is, so callers see the original failure.
            throw e
        }

    }
