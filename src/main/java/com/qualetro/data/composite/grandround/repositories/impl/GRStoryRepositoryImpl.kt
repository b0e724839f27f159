/*
 * Loads the story listing as a Flow of Resource results. The request's headers are copied, given
 * HEADER_VER and HEADER_VERSION, and updated by the V2 DynamicHeaderMapManager. They are then
 * passed with the offset and a fixed story version to GRStoryService, inside ResponseManager's
 * wrapper.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.constants.StoryAPIVersion
import com.qualetro.data.composite.grandround.network.GRStoryService
import com.qualetro.data.composite.grandround.network.model.request.GRStoryRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRBaseStoryResponse
import com.qualetro.data.composite.grandround.repositories.StoryRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GRStoryRepositoryImpl @Inject constructor(
    private val grStoryService: GRStoryService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : StoryRepository {

    override fun getStoryList(param: GRStoryRequestParam): Flow<Resource<GRBaseStoryResponse>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getUpdatedHeaders(
                param.headerMap.toMutableMap().apply {
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_5_2.version
                    )
                    put(
                        NetworkHeaders.HEADER_VERSION.value,
                        HeaderVersion.V3.version.toString()
                    )
                }
            ).let { headerMap ->
                grStoryService.getStoryListing(
                    headerMap = headerMap,
                    offset = param.offset,
                    version = StoryAPIVersion.VERSION_1.id
                )
            }
        }
    }
}
