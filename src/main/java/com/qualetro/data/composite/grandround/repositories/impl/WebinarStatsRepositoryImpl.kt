/*
 * Fetches webinar stats through WebinarStatsApiService, wrapped in ResponseManager's Flow of
 * Resource. Unlike the webinar repository, no dynamic header manager is involved: headers are
 * copied from the param as they are, and the API version is fixed at 4.3.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.WebinarStatsApiService
import com.qualetro.data.composite.grandround.network.model.request.WebinarStatsPostRequestParam
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarStatsResponse
import com.qualetro.data.composite.grandround.repositories.WebinarStatsRepository
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class WebinarStatsRepositoryImpl @Inject  constructor(
    private val webinarStatsApiService: WebinarStatsApiService,
    private val responseManager: ResponseManager
) : WebinarStatsRepository{
    override fun getWebinarStats(param: WebinarStatsPostRequestParam): Flow<Resource<WebinarStatsResponse>> {
        return responseManager.toPurpleResponseFlow {
            // The copied headers get no version entry added, and only the offset from the param
            // selects which page of stats is fetched.
            webinarStatsApiService.getWebinarStats(
                headerMap = param.headerMap.toMutableMap(),
                apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                offset = param.offset
            )
        }
    }
}
