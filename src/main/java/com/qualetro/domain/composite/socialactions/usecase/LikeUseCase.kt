/*
 * Turns a like or unlike request into a flow of Unit results by building a request from Param,
 * collecting the repository's like flow, and re-emitting each item. Each repository item passes
 * through three onEach steps in order: success maps to Success(Unit), a success whose body holds a
 * non-empty error message adds an Error, and errors pass through with their throwable.
 */
package com.qualetro.domain.composite.socialactions.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestBody
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestParam
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class LikeUseCase @Inject constructor(
    private val socialActionsRepository: SocialActionsRepository
) : QueryUseCase<LikeUseCase.Param, Resource<Unit>>() {

    override fun start(param: Param): Flow<Resource<Unit>> {
        return flow {
            // An explicit productTypeId wins over productType; if both are null, the null id's
            // toString() gives the text "null".
            val body = LikeRequestBody(param.action.id, param.productTypeId ?: param.productType?.id.toString(), param.productId)
            val likeRequestParam = LikeRequestParam(body, param.headerMap)
            socialActionsRepository.like(likeRequestParam).onEach {
                if (it is Resource.Success) {
                    val response = it.data
                    // Success is emitted before the body's error check, so a success with an error
                    // message yields Success then Error.
                    emit(Resource.Success(Unit))
                }
            }.onEach {
                // A successful response may still carry an error message in its body
                if (it is Resource.Success) {
                    val response = it.data
                    val msg = response?.error?.msg
                    // An empty message counts as no error, so only text with at least one
                    // character produces an Error.
                    if (msg != null && msg.length > 0) {
                        val errorResponse = it.data
                        val error = errorResponse?.error
                        if (error != null)
                            emit(Resource.Error(error.msg.toThrowable()))
                    }
                }
            }.onEach {
                if (it is Resource.Error) {
                    emit(Resource.Error(it.error))
                }
            }.collect()
        }
    }

    /**
     * Only action and productId are required; the header map defaults to empty.
     */
    data class Param(
        val action: LikeActionType,
        val productId: String,
        val productType: GRProductType? = null,
        val headerMap: Map<String, String> = mapOf(),
        val productTypeId: String? = null
    )
}
