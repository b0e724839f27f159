/*
 * Finds the item to like and starts the request. It looks for replyId among the top-level comments
 * first. It then looks in the replies of the currentReplies entry whose id equals parentCommentId,
 * and a top-level match takes priority. That item's commentCode becomes the request's entity code.
 * The result flow is collected with ReplyLikeCollector.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the reply by id among the comments or the parent comment's replies and sends the like
 * request for its comment code.
 */
internal class ReplyLikeSuspendLambda(
    private val currentComments: List<WebinarCommentUiModel>,
    private val currentReplies: List<WebinarCommentUiModel>,
    private val wasLiked: Boolean,
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val replyId: String,
    private val parentCommentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            val comment = currentComments.firstOrNull { it.id == replyId }
            val reply = currentReplies.firstOrNull { it.id == parentCommentId }
                ?.replies
                ?.firstOrNull { it.id == replyId }
            // The two matches have different types, so target is held as Any and narrowed below to
            // read commentCode.
            val target: Any? = comment ?: reply
            if (target != null) {
                val entityCode = when (target) {
                    is WebinarCommentUiModel -> target.commentCode
                    is WebinarReplyUiModel -> target.commentCode
                    else -> null
                }
                // If no code is found, no request is sent and the UI state is not reverted.
                if (entityCode.isNullOrEmpty()) return
                val param = CommentLikeUseCaseV2.Param(entityCode, wasLiked)
                param.toString()
                // Any exception thrown while executing or collecting is caught and dropped. The
                // optimistic like state then stays in place.
                try {
                    viewModel.commentLikeUseCase.execute(param).collect(
                        ReplyLikeCollector(
                            replyId = replyId,
                            wasLiked = wasLiked,
                            viewModel = viewModel,
                            parentCommentId = parentCommentId
                        )
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
    }
}
