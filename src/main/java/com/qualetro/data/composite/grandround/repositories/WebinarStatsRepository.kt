/*
 * Declares a single call that fetches webinar statistics for a post request parameter, wrapped in
 * a Flow of Resource.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.WebinarStatsPostRequestParam
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarStatsResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface WebinarStatsRepository {
    /**
     * Typed result, unlike the BaseResponse<Any, Any> of the registration calls.
     */
    fun getWebinarStats(param: WebinarStatsPostRequestParam): Flow<Resource<WebinarStatsResponse>>
}
