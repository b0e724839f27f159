/*
 * Sends edited text for one comment id to the webinar repository and re-exposes the repository's
 * stream as a Resource<Unit> flow, re-emitting its loading, success and error states from inside
 * this flow.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.UpdateCommentRequest
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class UpdateCommentUseCase @Inject constructor(@Named("webinarDetailRepository") val webinarRepositoryV2: WebinarRepositoryV2) : QueryUseCase<Any?, Resource<Unit>>() {

    override fun start(param: Any?): Flow<Resource<Unit>> {
        // The untyped parameter must be a Param; any other value, including null, makes this cast
        // throw as soon as start is called.
        val input = param as Param
        return flow {
            val request = UpdateCommentRequest(input.comment)

            // Map the repository's response states onto this use case's own flow
            webinarRepositoryV2.updateComment(input.commentId, request)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach { if (it is Resource.Success) {
                    // The success payload is dropped, so callers learn only that the update
                    // completed.
                    emit(Resource.Success(Unit))
                } }
                .onEach {
                    if (it is Resource.Error) {
                        // A no-internet error becomes the dedicated NoInternet state rather than a
                        // generic Error.
                        if (it.errorType == ErrorType.NO_INTERNET)
                            emit(Resource.NoInternet)
                        else emit(Resource.Error(it.error))
                    } }
                .collect()
        }
    }

    data class Param(val commentId: String, val comment: String)
}
