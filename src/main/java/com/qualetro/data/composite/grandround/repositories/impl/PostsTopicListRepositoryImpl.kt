/*
 * Requests a community's topic list and returns the outcome as a Flow of Resource wrapping a
 * BaseResponse of TopicListResponse. getList copies the caller's header map, sets the version
 * header to 4.3, passes the map through the V1 DynamicHeaderMapManager, and then calls
 * PostsTopicListApi with the community id. All of these steps run inside the lambda handed to
 * ResponseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.PostsTopicListApi
import com.qualetro.data.composite.grandround.network.model.request.PostsTopicListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.TopicListResponse
import com.qualetro.data.composite.grandround.repositories.PostsTopicListRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostsTopicListRepositoryImpl @Inject constructor(
    private val api: PostsTopicListApi,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : PostsTopicListRepository {

    override fun getList(param: PostsTopicListRequestParam): Flow<Resource<BaseResponse<TopicListResponse, Any>>> {
        return responseManager.toPurpleResponseFlow  {
            // Copying into a new mutable map leaves param.headerMap unchanged, and put replaces
            // any version header the caller already supplied, so 4.3 is the value sent.
            val headers = param.headerMap.toMutableMap().apply {
                put(
                    NetworkHeaders.HEADER_VER.value,
                    NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
                )
            }

            // The version header is added first so the manager receives the full map, and the API
            // receives the map this call returns rather than headers.
            val finalHeaderMap = dynamicHeaderMapManager.getUpdatedHeaders(headers)

            // communityId is passed through unchanged as the community code; the work runs inside toPurpleResponseFlow,
            // which produces the emitted Resource.
            api.getTopics(
                headerMap = finalHeaderMap,
                communityCode = param.communityId
            )
        }
    }
}
