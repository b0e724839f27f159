/*
 * Deletes a webinar comment through the repository bound as webinarDetailRepository and turns each
 * repository state into a Unit-typed result. The repository flow is collected inside one flow
 * builder, and three onEach stages each re-emit one kind of state. Loading stays Loading, Success
 * becomes Success(Unit) with the response body dropped, and Error becomes NoInternet when its
 * errorType is NO_INTERNET, otherwise Error with the original error. Any other state is not
 * forwarded.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class DeleteCommentUseCase @Inject constructor(@Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2) :
    QueryUseCase<DeleteCommentUseCase.Param, Resource<Unit>>() {

    data class Param(val commentId: String)

    override fun start(param: Param): Flow<Resource<Unit>> {
        /**
         * Emitting from inside onEach works because collect() runs in this builder's coroutine, so
         * every emission stays in the downstream collector's context.
         */
        return flow {
            webinarRepositoryV2.deleteComment(param.commentId)
                .onEach { data ->
                    if (data is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach {data ->
                    if (data is Resource.Success) {
                        val baseResponse = data.data as BasePurpleResponse<Unit>
                        emit(Resource.Success(Unit))
                    }
                }
                .onEach { data ->
                    if (data is Resource.Error) {
                        val errorType = data.errorType
                        if (errorType == ErrorType.NO_INTERNET)
                            emit(Resource.NoInternet)
                        else
                            emit(Resource.Error(data.error))
                    }
                }
                .collect()
        }
    }
}
