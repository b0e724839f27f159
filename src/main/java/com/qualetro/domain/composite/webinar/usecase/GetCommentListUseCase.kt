/*
 * Builds a flow of comment-list results. The Param fields are copied into a CommentListParam for
 * the repository, and each Resource that the repository flow emits passes through three onEach
 * stages. Those stages re-emit it as Loading, as a mapped Success, or as an Error or NoInternet.
 * Because collect() drains the repository flow inside this flow builder, this flow completes only
 * after the repository flow finishes.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.CommentListParam
import com.qualetro.data.composite.webinar.network.model.response.CommentListResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.webinar.mapper.CommentListMapper
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCommentListUseCase @Inject constructor(
    @Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2,
) : QueryUseCase<GetCommentListUseCase.Param, Resource<CommentListDataModel>>() {

    data class Param(
        val entityType: String,
        val entityCode: String,
        val offset: Int,
    )

    override fun start(param: Param): Flow<Resource<CommentListDataModel>> = flow {
        val output = param

        webinarRepositoryV2.getCommentList(
            param = CommentListParam(
                entityType = output.entityType,
                entityCode = output.entityCode,
                offset = output.offset
            )
        ).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success<BasePurpleResponse<CommentListResponse>?>) {
                    // If the response data or its lc field is null, commentList stays null and
                    // Success(null) is still emitted, not an error. Otherwise the mapper converts
                    // lc into a CommentListDataModel.
                    val commentList = it.data?.lc?.let { list ->
                        with(CommentListMapper) { list.toCommentListDataModel() }
                    }
                    emit(Resource.Success(commentList))
                }
            }.onEach {
                if (it is Resource.Error) {
                    // NO_INTERNET errors become Resource.NoInternet, which carries no error
                    // payload. Every other error type is rebuilt from it.error alone, so the
                    // original errorType is not passed on.
                    if (it.errorType == ErrorType.NO_INTERNET) {
                        emit(Resource.NoInternet)
                    } else {
                        emit(Resource.Error(it.error))
                    }
                }
            }.collect()
    }
}
