/*
 * Holds the counts, visibility flags and user states for one entity's engagement action row, and
 * tells a delegate adapter how two versions of that row differ. Rows are matched by entityId;
 * content() returns the model itself, so its data-class equality covers every field; payload()
 * names a single kind of change so the row can be partly rebound.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class EngagementActionUiModel(
    val entityId: String,
    val entityType: String,
    val entitySubType: String?,
    val legacyId: Int? = null,
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val repostCount: Int? = null,
    val viewCount: Int? = null,
    val showLike: Boolean = false,
    val showComment: Boolean = false,
    val showDx: Boolean = false,
    val showRepost: Boolean = false,
    val showShare: Boolean = false,
    val showMoreOptions: Boolean = false,
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val isReposted: Boolean = false,
    val bottomSeperatorPadding: Int = 0
) : DelegateAdapterItem {
    override fun id(): Any = entityId
    override fun content(): Any = this
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Any other item type yields None rather than a cast failure.
        val newModel = other as? EngagementActionUiModel ?: return DelegateAdapterItem.Payloadable.None
        // Only the first matching branch is reported: if the like count and the comment count both
        // changed, only LikeStateChanged is returned. Changes to viewCount, the show flags,
        // isBookmarked or the padding give None.
        return when {
            isLiked != newModel.isLiked || likeCount != newModel.likeCount ->
                EngagementActionPayload.LikeStateChanged
            isReposted != newModel.isReposted || repostCount != newModel.repostCount ->
                EngagementActionPayload.RepostStateChanged
            commentCount != newModel.commentCount ->
                EngagementActionPayload.CommentStateChanged
            else -> DelegateAdapterItem.Payloadable.None
        }
    }

    /**
     * The change kinds payload() can return besides None.
     */
    sealed class EngagementActionPayload : DelegateAdapterItem.Payloadable {
        data object LikeStateChanged : EngagementActionPayload()
        data object RepostStateChanged : EngagementActionPayload()
        data object CommentStateChanged : EngagementActionPayload()
    }
}
