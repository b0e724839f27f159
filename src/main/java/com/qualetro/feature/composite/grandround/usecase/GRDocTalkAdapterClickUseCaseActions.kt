package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

/**
 * Start of a DocTalk like request: the card shows the new like state at once, and the like event
 * goes out when the id is numeric.
 */
internal suspend fun likeStartAction(useCase: GRDocTalkAdapterClickUseCase, isLiked: Boolean, id: String, position: Int) {
    useCase.uiStates.emit(GRDocTalkViewState.UpdateLikeState(isLiked, id, position))
    id.toIntOrNull()?.let { EventDispatcher.dispatch { Event.DocTalkLikeEvent(it, isLiked) } }
}

/**
 * An error reverts the like state and the like event sent at the start, then reports the error.
 */
internal fun likeErrorAction(
    useCase: GRDocTalkAdapterClickUseCase, isLiked: Boolean, id: String, position: Int,
): suspend (Resource<SocialActionResponseV2>) -> Unit = { response ->
    if (response is Resource.Error) {
        useCase.uiStates.emit(GRDocTalkViewState.UpdateLikeState(!isLiked, id, position))
        useCase.uiStates.emit(GRDocTalkViewState.Error(response.error))
        id.toIntOrNull()?.let { EventDispatcher.dispatch { Event.DocTalkLikeEvent(it, isLiked = !isLiked) } }
    }
}

/**
 * A posted comment is added to the DocTalk card; any other successful action removes the comment.
 */
internal fun postCommentSuccessAction(
    action: CommentActionType, parentProductId: String, commentId: String, position: Int,
    useCase: GRDocTalkAdapterClickUseCase,
): suspend (Resource<GRCommentDataModel?>) -> Unit = { response ->
    if (response is Resource.Success) {
        if (action == CommentActionType.ADD) {
            response.data?.let {
                useCase.uiStates.emit(DocTalkCommentViewState.AddCommentState(parentProductId, it.commentId ?: 0, it))
            }
        } else {
            useCase.uiStates.emit(DocTalkCommentViewState.RemoveCommentState(parentProductId, commentId.toInt(), position))
        }
    }
}
