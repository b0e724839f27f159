/*
 * Fetches hero cards as a Flow of Resource results. A copy of the caller's headers gets an API
 * version and a header version, then passes through the V1 DynamicHeaderMapManager. The map it
 * returns goes with offset and limit to GRHeroContentApiService, inside ResponseManager's flow
 * wrapper. No state is kept between calls.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.GRHeroContentApiService
import com.qualetro.data.composite.grandround.network.model.response.GRHeroContentLcData
import com.qualetro.data.composite.grandround.repositories.GRHeroContentRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GRHeroContentRepositoryImpl @Inject constructor(
    private val grHeroContentApiService: GRHeroContentApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : GRHeroContentRepository {

    override fun getHeroCards(
        headerMap: Map<String, String>,
        offset: Int,
        limit: Int?
    ): Flow<Resource<BasePurpleResponse<GRHeroContentLcData>>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getUpdatedHeaders(
                headerMap.toMutableMap().apply {
                    // Here the API version travels as the HEADER_VER header, set to
                    // GENERIC_API_VERSION_7_4, rather than as a service argument.
                    put(NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_4.version
                    )
                    put(
                        NetworkHeaders.HEADER_VERSION.value,
                        HeaderVersion.V3.version.toString()
                    )
                }
            ).let { headers ->
                grHeroContentApiService.getHeroCards(
                    headerMap = headers,
                    offset = offset,
                    limit = limit
                )
            }
        }
    }
}
