package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.JoinCommunityRequestParam
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares joining a community from JoinCommunityRequestParam, emitting an untyped BaseResponse
 * wrapped in Resource.
 */
interface CommunityRepository {
    fun joinCommunity(param: JoinCommunityRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
