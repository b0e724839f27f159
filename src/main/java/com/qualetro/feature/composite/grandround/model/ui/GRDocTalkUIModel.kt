/*
 * Models one doc-talk feed item for a delegate-based list adapter, and tells the adapter when two
 * versions of the item differ. id() gives the item's identity, content() wraps the fields whose
 * changes should trigger a rebind, and payload() names which partial change happened. The adapter
 * is expected to call payload() only after content() has reported a difference.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRDocTalkUIModel(
    val id: Int? = null,
    val productType: Int? = null,
    val title: TextUiModel,
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val isLikeCountClickable: Boolean = false,
    val isCommentCountClickable: Boolean = false,
    val description: TextUiModel,
    val commentButtonText: TextUiModel,
    val likeButtonText: TextUiModel,
    val shareButtonText: TextUiModel,
    val repostButtonText: TextUiModel,
    val hashtag: TextUiModel,
    val tagLink: String,
    val specialityList: List<GRSpecialityDataModel>?,
    val isLiked: Boolean,
    val publishedDate: TextUiModel,
    val noOfViews: TextUiModel,
    val viewsCount: Int?,
    val socialCommentVisibility: Boolean,
    val channelUiModel: ChannelUiModel?,
    val handlerUiModel: HandlerUiModel?,
    val maskUiModel: MaskedUiModel?,
    val followButtonText: TextUiModel,
    val mediaList: List<GRMediaBaseUiModel>?,
    val commentList: List<GRCommentUiModel>?,
    val commentViewMoreVisibility: Boolean,
    val commentViewMoreLabelText: TextUiModel,
    val episodes: TextUiModel?,
    val totalEpisodes: TextUiModel?,
    val channelIsSubscribed: Boolean,
    val isCommentEnabled: Boolean,
    val banner: String?,
    val screenType: ScreenType = ScreenType.GRAND_ROUND,
    val listingProductItemIndex: Int = 0,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val entityCode: String? = null,
    val isSeries: Boolean,
    val repostCount: Int? = null,
    val isWithoutThought: Boolean = false,
    val hidePublisher:Boolean = false,
    val isShowTime:Boolean = false
) : DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel {
    // A null id maps to 0, so every item without an id shares the same identity.
    override fun id(): Any {
        return id ?: 0
    }

    // Only these six fields take part in the comparison, so a change to a field such as title,
    // likeCount or description alone leaves content() equal and does not trigger a rebind.
    override fun content(): Any {
        return Content(
            id = id ?: 0,
            mediaList = mediaList,
            commentList = commentList,
            commentViewMoreVisibility = commentViewMoreVisibility,
            isLiked = isLiked,
            channelIsSubscribed = channelIsSubscribed
        )
    }

    // The checks run in order, so if both the media list and the subscription state differ, only
    // MediaListChanged is returned. Any other type of item, or a change outside these two fields,
    // gives None, which calls for a full rebind.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GRDocTalkUIModel) {
            return when {
                mediaList != other.mediaList -> ChangePayload.MediaListChanged
                channelIsSubscribed != other.channelIsSubscribed -> ChangePayload.ChannelStateChanged
                else -> DelegateAdapterItem.Payloadable.None
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    // The channel section is shown exactly when a channel model is present.
    fun isChannelUiShown(): Boolean = channelUiModel != null
    // These are the markers a bound view can check to refresh only the changed part of the item.
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object ChannelStateChanged : ChangePayload()
        object MediaListChanged : ChangePayload()
        object AutoPlayDoctalk : ChangePayload()
    }

    inner class Content(
        val id: Int,
        val mediaList: List<GRMediaBaseUiModel>?,
        val commentList: List<GRCommentUiModel>?,
        val commentViewMoreVisibility: Boolean,
        val isLiked: Boolean,
        val channelIsSubscribed: Boolean,
    ) {
        /**
         * Two Content objects are equal only when all six wrapped fields match. An object of any
         * other type is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return id == other.id &&
                        mediaList == other.mediaList &&
                        commentList == other.commentList &&
                        commentViewMoreVisibility == other.commentViewMoreVisibility &&
                        isLiked == other.isLiked &&
                        channelIsSubscribed == other.channelIsSubscribed
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash uses the same six fields as equals, so equal Content objects always have
            // equal hashes. The multiplication by 32 keeps that property, since any overflow wraps
            // the same way for equal inputs.
            return Objects.hash(id, mediaList, commentList, commentViewMoreVisibility, isLiked, channelIsSubscribed) * 32
        }
    }
}
