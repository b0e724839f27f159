/*
 * Loads community tab posts through CommunityTabApiService, wrapped by
 * ResponseManager.toPurpleResponseFlow into a Flow of Resource of GRResponse. The caller's headers
 * are copied and given two version headers. They are then passed through the V1
 * DynamicHeaderMapManager before the request.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.CommunityTabApiService
import com.qualetro.data.composite.grandround.network.model.request.CommunityTabRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import com.qualetro.data.composite.grandround.repositories.CommunityTabRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CommunityTabRepositoryImpl @Inject constructor(
    private val apiService: CommunityTabApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : CommunityTabRepository {
    override fun getCommunityTabGrList(param: CommunityTabRequestParam): Flow<Resource<GRResponse>> {
        return responseManager.toPurpleResponseFlow {
            // A null filters value becomes an empty map, so the service never receives null for
            // it. communityId and offset pass through unchanged, and 7.0 goes as the version
            // argument.
            apiService.getCommunityTabPosts(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // Two distinct headers are set: HEADER_VER carries 8.0 and HEADER_VERSION
                    // carries V3's version. Both are set before getUpdatedHeaders, so the manager
                    // receives them.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_8_0.version
                    )
                    // V3's version is converted with toString() before being stored, unlike the
                    // 8.0 value above, which is put in as it is.
                    put(
                        NetworkHeaders.HEADER_VERSION.value,
                        HeaderVersion.V3.version.toString()
                    )
                }),
                NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                param.communityId,
                param.offset,
                param.filters ?: mapOf()
            )
        }
    }
}
