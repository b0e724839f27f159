/*
 * Defines a closed set of immutable states, each implementing ViewState, so a `when` over
 * GRWebinarViewStateV2 can cover every case without an else branch. Most states name their target
 * by webinarId, channelId or commentId, and many add a nullable card position to locate an item in
 * a list.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.model.delegate.FormUiModel

/**
 * Because the class is sealed, adding a subclass makes every exhaustive `when` over this type fail
 * to compile until it handles the new case.
 */
sealed class GRWebinarViewStateV2 : ViewState {
    data class Loading(val isLoading: Boolean) : GRWebinarViewStateV2()
    data class Error(val error: Throwable) : GRWebinarViewStateV2()
    data class WebinarRegistered(val isRegistered: Boolean, val webinarId: String) : GRWebinarViewStateV2()

    /**
     * cardPosition defaults to null, so callers may omit it, and then no list index is carried.
     */
    data class WebinarLiked(val isLiked: Boolean, val webinarId: String, val cardPosition: Int? = null) : GRWebinarViewStateV2()
    data class UpdateWebinarLikeState(val isLiked: Boolean, val webinarId: String, val cardPosition: Int? = null) : GRWebinarViewStateV2()
    data class UpdateWebinarRegisteredState(val isRegistered: Boolean, val webinarId: String, val cardPosition: Int?) : GRWebinarViewStateV2()
    data class UpdateWebinarBookmarkState(val webinarId: String, val cardPosition: Int?, val isBookmarked: Boolean) : GRWebinarViewStateV2()
    /**
     * A singleton object, so every use is the same instance.
     */
    object Idle : GRWebinarViewStateV2()
    /**
     * Unlike most states here, cardPosition is a non-null Int and must always be given.
     */
    data class UpdateWebinarTitle(val title: String, val cardPosition: Int) : GRWebinarViewStateV2()
    data class ChannelFollowed(val isFollowed: Boolean, val webinarId: String) : GRWebinarViewStateV2()
    data class UpdateChannelFollowed(
        val isFollowed: Boolean,
        val channelId: String,
        val cardPosition: Int?
    ) : GRWebinarViewStateV2()

    /**
     * Only webinarId, position and isWithoutThought are required; webinarCode defaults to null and
     * updateRepostUserState defaults to true.
     */
    data class UpdateRepostState(
        val webinarId: String,
        val position: Int?,
        val isWithoutThought: Boolean,
        val webinarCode: String? = null,
        val updateRepostUserState: Boolean = true
    ) : GRWebinarViewStateV2()

    data class AddComment(
        val webinarId: String,
        val comment: WebinarCommentUiModel
    ) : GRWebinarViewStateV2()

    data class DeleteComment(
        val webinarId: String,
        val commentId: String
    ) : GRWebinarViewStateV2()

    data class UpdateComment(
        val webinarId: String,
        val commentId: String,
        val newText: String
    ) : GRWebinarViewStateV2()

    /**
     * Carries both a commentId and a commentCode, along with the new liked flag.
     */
    data class UpdateCommentLikeState(
        val webinarId: String,
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean
    ) : GRWebinarViewStateV2()

    /**
     * form is nullable while model and cardPosition are required, so this state can be built
     * without any FormUiModel.
     */
    data class WebinarRegisterForm(
        val form: FormUiModel?,
        val model:GRWebinarUIModel,
        val cardPosition:Int
    ) : GRWebinarViewStateV2()
}
