package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GRDocTalkAdapterClickUseCase {

    suspend fun processSubmission(sectionType: AssociationSectionType, info: AnalyticsUIInfo?) {
        // topicIds is an empty JSON array string and selectedTopicId is "0", so no specific topic
        // is sent.
        val param = AssociationProcessSubmissionUseCase.Param(
            topicIds = ArrayList<Int>().toJSONArray().toString(),
            associationAction = "association",
            selectedTopicId = "0",
            actionType = sectionType.id
        )
        // firstOrNull stops collecting after the first emission, so only that first resource
        // reaches onEach.
        associationProcessSubmissionUseCase.execute(param = param).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Navigates only on Success with non-null nested data; errors and loading
                    // states are ignored.
                    resource.data?.data?.apply {
                        navigation.navigate {
                            Destination.DeepLink(
                                context = context,
                                deeplinkType = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                data = DeeplinkConfig((this)),
                                analyticsScreen = info?.analyticsScreenName.orEmpty()
                            )
                        }
                    }
                }

                else -> Unit

            }
        }.flowOnIO().firstOrNull()
    }

    suspend fun postComment(
        type: CommentActionType,
        id: String,
        postId: String,
        position: Int
    ) {
        uiStates.emit(DocTalkCommentViewState.ProgressState(true))
        val socialAnalyticsExtraInfo =
            SocialAnalyticsExtraInfo(pageParentId = id)
        postCommentUseCase.execute(
            PostCommentUseCase.Param(
                postId = postId,
                postType = DocTalkEntityType.POST.value,
                commentId = id,
                actionType = type.value
            ),
            socialAnalyticsExtraInfo = socialAnalyticsExtraInfo
        )
            .flowOnIO()
            .onEach { response ->
                if (response is Resource.Success) {
                    val data = response.data
                    // For ADD, the state is emitted only when data is non-null; a missing
                    // commentId becomes 0.
                    if (type == CommentActionType.ADD) {
                        if (data != null) {
                            uiStates.emit(
                                DocTalkCommentViewState.AddCommentState(
                                    postId,
                                    data.commentId ?: 0,
                                    data
                                )
                            )
                        }
                    } else {
                        // id.toInt() throws NumberFormatException if id is not numeric.
                        uiStates.emit(
                            DocTalkCommentViewState.RemoveCommentState(
                                postId,
                                id.toInt(),
                                position
                            )
                        )
                    }
                }
            }
            .firstOrNull()
    }

    /**
     * Updates the like state before the request finishes and reverts it only if the request
     * returns an error.
     */
    suspend fun like(id: String, isLiked: Boolean, position: Int) {
        likeCommentUseCase.execute(
            LikeCommentUseCase.Param(
                entity_id = id,
                isUnlike = isLiked,
                type = DocTalkEntityType.POST_COMMENT.value
            )
        ).onStart {
            // Runs before the request starts, so the UI and event listeners see the new like state
            // immediately.
            uiStates.emit(GRDocTalkViewState.UpdateLikeState(isLiked, id, position))
            // sending the like to dispatch to collect important things to do
            id.toIntOrNull()?.let {
                // Dispatched only when the id parses as an Int; non-numeric ids still update the
                // UI but send no event.
                EventDispatcher.dispatch {
                    Event.DocTalkLikeEvent(it, isLiked)
                }
            }
        }.flowOnIO().onEach { response ->
                when (response) {
                    is Resource.Error -> {
                        // Reverses the optimistic update and the event sent in onStart, so both
                        // return to the state before the tap.
                        uiStates.emit(GRDocTalkViewState.UpdateLikeState(!isLiked, id, position))
                        val error = response.error
                        uiStates.emit(GRDocTalkViewState.Error(error))
                        // sending the like to dispatch to collect important things to do
                        id.toIntOrNull()?.let {
                            EventDispatcher.dispatch {
                                Event.DocTalkLikeEvent(it, isLiked = !isLiked)
                            }
                        }
                    }

                    else -> Unit
                }
            }.firstOrNull()
    }

    fun handleStatesDestination(
        model: GRCommentDataModel,
        param: Param
    ): () -> Destination {
        // Returns a lambda, so the Destination is built only when the caller invokes it;
        // analyticsScreen is empty when no info is given.
        return {
            Destination.DeepLink(
                context, DeeplinkType.COMMENT_REPLY_LIST_FEED, DeeplinkConfig(
                    (model)
                ),
                analyticsScreen = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
            )
        }
    }

    // region utilities
    data class Param(val analyticsExtraInfo: AnalyticsUIInfo? = null)
    // endregion utilities
}
