/*
 * Joins a community by calling CommunityApiService.joinCommunity inside
 * ResponseManager.toPurpleResponseFlow, which produces the Flow of Resource returned to the
 * caller. The caller's headers are copied and given a 7.0 version header. They are then run
 * through the V1 DynamicHeaderMapManager before the call.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.CommunityApiService
import com.qualetro.data.composite.grandround.network.model.request.JoinCommunityRequestParam
import com.qualetro.data.composite.grandround.repositories.CommunityRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CommunityRepositoryImpl @Inject constructor(
    private val communityApiService: CommunityApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : CommunityRepository {
    override fun joinCommunity(param: JoinCommunityRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            // communityId and actionRequestBody are forwarded as given, and 7.0 is also passed as
            // a separate version argument.
            communityApiService.joinCommunity(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The version is added before getUpdatedHeaders so the manager sees it.
                    // Because toMutableMap copies the map, param.headerMap itself is never
                    // modified.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                    )
                }),
                NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                param.communityId,
                param.actionRequestBody
            )
        }
    }
}
