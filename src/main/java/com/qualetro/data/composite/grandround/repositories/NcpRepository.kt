package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.RegisterGameRequestParam
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares registering for a game from RegisterGameRequestParam, emitting an untyped BaseResponse
 * in a Resource.
 */
interface NcpRepository {
    fun registerGame(param: RegisterGameRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
