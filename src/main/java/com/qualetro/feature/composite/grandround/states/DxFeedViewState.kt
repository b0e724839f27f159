/*
 * A closed set of view-state values for a feed screen, each carrying the data needed to update one
 * feed item, open a related list or report progress and errors. The states are immutable, so each
 * change is a new value rather than a mutation.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState

/**
 * Because the class is sealed, a `when` over it can be exhaustive, and adding a subtype makes such
 * branches fail to compile until they handle it.
 */
sealed class DxFeedViewState : ViewState {

    /**
     * `position` is nullable with no default, so callers must pass it, even as null.
     */
    data class UpdateRepostState(
        val feedId: Int,
        val feedCode: String? = null,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : DxFeedViewState()

    /**
     * The entity code and type may be null here, whereas `OpenLikeList` requires both.
     */
    data class OpenCommentList(val feedId: Int,val entityCode: String?,val entityType: String?,val entityInfo: EntityInfo) : DxFeedViewState()
    data class OpenSourceList(val entityInfo: EntityInfo, val sourceList: List<SourceObject>) : DxFeedViewState()

    data class OpenLikeList(val entityCode: String, val entityType: String, val legacyId: Int,val isLiked : Boolean) : DxFeedViewState()

    data class DxCommentPosted(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val comment: WebinarCommentUiModel
    ) : DxFeedViewState()

    data class DxCommentEdited(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val commentId: String,
        val newText: String
    ) : DxFeedViewState()

    /**
     * `feedId` is a String here but an Int in `UpdateRepostState`, so the two ids are not
     * interchangeable.
     */
    data class UpdateFeedLikeState(
        val isLiked: Boolean,
        val feedId: String,
        val position: Int? = null,
        val totalLikes: Long? = null
    ) : DxFeedViewState()

    data class UpdateFeedLikeCountFromDetail(val isLiked: Boolean, val entityCode: String) : DxFeedViewState()

    data class UpdateFeedBookmarkState(
        val isBookmarked: Boolean,
        val feedId: String,
        val position: Int? = null
    ) : DxFeedViewState()

    data class UpdateCommentReplyCount(
        val entityCode: String,
        val entityType: String,
        val parentCommentId: String,
        val totalReplyCount: Long
    ) : DxFeedViewState()

    data class OnMoreOptionClicked(val entityInfo: EntityInfo,val model : DxFeedUiModel, val position: Int) : DxFeedViewState()

    /**
     * Wraps a view state of the comment card so it travels through this same stream.
     */
    data class OnSingleCommentCardOutput(val state: SingleCommentCardViewState) : DxFeedViewState()

    data class Error(val error: Throwable) : DxFeedViewState()

    /**
     * `Loading` and `Idle` are singletons with no data, so every use refers to the same instance.
     */
    object Loading : DxFeedViewState()
    object Idle : DxFeedViewState()
}
