/*
 * Retrofit POST endpoints for the redaction service, each taking a caller-built header map and a
 * JSON body. Results come wrapped in Response, so callers check the HTTP status before reading the
 * BasePurpleResponse payload.
 */
package com.qualetro.data.composite.redaction.network

import com.qualetro.data.composite.redaction.network.model.request.CheckListRequest
import com.qualetro.data.composite.redaction.network.model.request.ScrubTextRequest
import com.qualetro.data.composite.redaction.network.model.response.CheckListLcResponse
import com.qualetro.data.composite.redaction.network.model.response.ScrubTextItemResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RedactionApiService {
    /**
     * Sends a role and gets back a refine flag, false when absent.
     */
    @POST("/api/v2/gastore/check-list")
    suspend fun checkList(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CheckListRequest
    ): Response<BasePurpleResponse<CheckListLcResponse>>

    /**
     * Sends a list of strings and receives a list of scrub items.
     */
    @POST("/api/v2/gastore/scrub/text")
    suspend fun scrubText(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: ScrubTextRequest
    ): Response<BasePurpleResponse<List<ScrubTextItemResponse>>>
}
