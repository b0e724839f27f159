/*
 * Sends a community action for a community id and reduces the repository's reply to a payload-free
 * result. The action string is serialized with Gson into a JSON request body and wrapped in a
 * request parameter with the id. The repository flow is then collected in place. Each Success
 * becomes Success(Unit), each Error is re-emitted with the same error object, and any other
 * resource state is dropped.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.network.model.request.JoinCommunityDataRequest
import com.qualetro.data.composite.grandround.network.model.request.JoinCommunityRequestParam
import com.qualetro.data.composite.grandround.repositories.CommunityRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class JoinCommunityUseCase @Inject constructor(
    private val communityRepository: CommunityRepository,
) : QueryUseCase<JoinCommunityUseCase.Param, Resource<Unit>>() {

    override fun start(param: Param): Flow<Resource<Unit>> {
        return flow {
            val gson = Gson()
            val jc = JoinCommunityDataRequest(param.action)
            val json = gson.toJson(jc)
            // The body is sent with a JSON content type and UTF-8 charset.
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val jcParams = JoinCommunityRequestParam(param.communityId, actionRequestBody = requestBody)

            val result = communityRepository.joinCommunity(jcParams)
                .onEach{
                    if(it is Resource.Success) {
                        val data = it.data
                        emit(Resource.Success(Unit))
                    }
                }
                .onEach {
                    if(it is Resource.Error) {
                        emit(Resource.Error(it.error))
                    }
                }
            // This terminal collect drives the chain; without it the repository is never called
            // and nothing is emitted.
            result.collect()
        }
    }

    /**
     * headerMap defaults to empty and is not read by start.
     */
    data class Param(
        val communityId: String,
        val action: String,
        val headerMap: Map<String, String> = emptyMap(),
    )
}
