/*
 * Turns a bookmark toggle into a repository request and reduces the repository's response stream
 * to a Resource<Unit> flow. A true isBookmarked sends ADD and false sends DELETE. Three onEach
 * stages then re-emit each response item, and collect drains them inside the outer flow builder.
 */
package com.qualetro.domain.composite.socialactions.usecase

import com.qualetro.data.composite.grandround.constants.BookmarkActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.grandround.repositories.BookmarkRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class BookmarkUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository
) : QueryUseCase<BookmarkUseCase.Param, Resource<Unit>>() {

    /**
     * headerMap defaults to empty and is passed unchanged into the request.
     */
    data class Param(val isBookmarked: Boolean, val productId: String, val productType: GRProductType, val headerMap: Map<String, String> = emptyMap())

    override fun start(param: Param): Flow<Resource<Unit>> = flow {
        bookmarkRepository.bookmark(BookmarkRequestParam(if (param.isBookmarked) BookmarkActionType.ADD else BookmarkActionType.DELETE, param.productId, param.productType,param.headerMap))
            .onEach {
                if (it is Resource.Success) {
                    // The response data is dropped, so callers only learn that the call went
                    // through.
                    emit(Resource.Success(Unit))
                }
            }
            .onEach {
                // A successful response can still carry an error message
                if (it is Resource.Success && it.data?.error?.msg.isNullOrEmpty().not()) {
                    // This runs after the Success stage for the same item, so such a response
                    // emits Success first and then Error.
                    emit(Resource.Error(it.data?.error?.msg.toThrowable()))
                }
            }.onEach {
                if (it is Resource.Error) {
                    // Any state other than Success or Error is not emitted.
                    emit(Resource.Error(it.error))
                }
            }.collect()
    }
}
