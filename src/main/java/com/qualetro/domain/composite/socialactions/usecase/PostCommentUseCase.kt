package com.qualetro.domain.composite.socialactions.usecase

import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestBody
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestParam
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.domain.composite.grandround.extensions.toCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * UseCase for posting a comment action on a post or on a comment
 */

class PostCommentUseCase @Inject constructor(
    private val socialActionsRepository: SocialActionsRepository,
) :
    QueryUseCase<Any?, Resource<GRCommentDataModel?>>() {

    /**
     * Builds a cold flow, so no request is sent until it is collected, and each collection sends
     * the comment request again.
     */
    override fun start(queryParam: Any?): Flow<Resource<GRCommentDataModel?>> {
        // The caller must pass a Param, since the cast fails for any other type.
        val param = queryParam as Param
        return flow {
            // It is reassigned below for every action except ADD, so the same variable feeds both
            // the request body and the mapped result.
            var parentProductId = param.parentProductId
           // ADD posts against the caller's product and type, while any other action targets the
           // comment itself, using commentId as the product id and COMMENT as the type.
           val productType = when(param.action) {
               CommentActionType.ADD -> param.productType

               else -> {
                   parentProductId = param.commentId
                   GRProductType.COMMENT
               }
            }
            // A non-numeric id is sent as product id 0, so "12" goes as 12 and "abc" goes as 0.
            val postCommentRequestParam = PostCommentRequestParam(
                requestBody = PostCommentRequestBody(
                    action = param.action.id,
                    productId = (parentProductId.toIntOrNull() ?: 0),
                    comment = param.comment,
                    productType = productType.id,
                ),
                headerMap = param.headerMap
            )
            socialActionsRepository.postComment(param = postCommentRequestParam)
                .collect {
                    // Only Success and Error results are forwarded, and any other Resource state
                    // from the repository is dropped.
                    when (it) {
                        is Resource.Success -> {
                            // A missing response body or comment gives Success(null), and
                            // otherwise the comment is mapped with the same type id and product id
                            // that were sent.
                            emit(Resource.Success(it.data?.comment?.toCommentDataModel(null, productType.id, parentProductId.toInt())))
                        }
                        is Resource.Error -> emit(Resource.Error(it.error))
                        else -> {}
                    }
                }
        }
    }

    /**
     * headerMap defaults to empty, and commentId only matters for actions other than ADD.
     */
    data class Param(
        val action: CommentActionType,
        val commentId: String,
        val parentProductId: String,
        val comment: String,
        val productType: GRProductType,
        val headerMap: Map<String, String> = emptyMap()
    )
}
