/*
 * Holds the display state of one repost-style product card in a feed list, built as an item for a
 * delegate adapter. Three methods key and compare cards: id() keys a card by its feed id,
 * content() takes a snapshot of selected fields whose equality tells whether a card's contents
 * changed, and payload() names which part changed. The two helpers decide whether the card header
 * shows channel details or the user profile. Apart from the mutable isContentExpanded flag, a card
 * never changes after it is built.
 */
package com.qualetro.feature.composite.grandround.model.ui.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCommentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.composite.grandround.model.ui.HandlerUiModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * Because this is a data class, the generated equals also compares the mutable isContentExpanded.
 * Two otherwise identical cards with different expansion states are therefore not equal, although
 * content() ignores that flag.
 */
data class GRProductRepostUiModel(
    val feedId: Int?,
    val productTypeId: Int?,
    val productType: Int?,
    val isAuthor: Int?,
    val isAnonymous: Boolean = false,
    val showTaggedUsers: Boolean,
    val showTaggedUsersOthersText: TextUiModel,
    val showTaggedUsersOthers: Boolean,
    val taggedUsers: TextUiModel,
    val taggedUsersLink: TextUiModel,
    val commentLikeViewVisibility: Boolean,
    val feedTitleVisibility: Boolean,
    val feedDescriptionVisibility: Boolean,
    val commentButtonText: TextUiModel,
    val likeButtonText: TextUiModel,
    val bookmarkButtonText: TextUiModel,
    val shareButtonText: TextUiModel,
    val repostButtonText: TextUiModel,
    val commentInputHint: TextUiModel,
    val ecTitle: TextUiModel,
    val ecHeaderColor: ColorUiModel,
    val ecImageIcon: BackgroundUiModel,
    val likes: TextUiModel,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val comments: TextUiModel,
    val feedTitle: TextUiModel,
    val headerTitle: TextUiModel,
    val headerDrawable: BackgroundUiModel,
    val userFullName: TextUiModel,
    val userFullNameLinkProperties: List<Triple<String, GRFeedUserProfileNavigation, LinkProperties>>?,
    val userSubDesc: TextUiModel,
    val userDescTime: TextUiModel,
    val userDescCircleVisibility: Boolean,
    val userDescTimeVisibility: Boolean,
    val userProfilePic: BackgroundUiModel,
    val userDescription: TextUiModel,
    val isRedactedContent:Boolean? = false,
    val userConnectButtonText: TextUiModel,
    val userTagLink: TextUiModel,
    val userHashTags: TextUiModel,
    val isUserVerified: Boolean,
    val isOnlySingleVideo: Boolean,
    val isOnlySingleAudio: Boolean,
    val isOnlyPreviews: Boolean,
    val mediaList: List<GRMediaBaseUiModel>?,
    val commentList: List<GRCommentUiModel>?,
    val pollList: List<GrFeedPollUiModel>?,
    val isPollSubmitted: Boolean,
    val commentViewMoreLabelText: TextUiModel,
    val commentViewMoreVisibility: Boolean,
    val repostText: TextUiModel,
    val repostTextVisibility: Boolean,
    val repostDotVisibility: Boolean,
    val content: TextUiModel,
    val contentViewMoreText: TextUiModel,
    val channelVisibilityToggle: Boolean,
    val channelTitle: TextUiModel,
    val channelDesc: TextUiModel,
    val channelIcon: BackgroundUiModel,
    val channelButtonStyleToggle: Boolean,
    val channelButtonText: TextUiModel,
    val channelButtonIcon: BackgroundUiModel,
    val channelIsSubscribed: Boolean,
    val isChatAllowed: Boolean,
    val viewMoreVisibility: Boolean,
    val connectButtonVisibility: Boolean,
    val channelUiModel: ChannelUiModel?,
    val mediaType: GRMediaType,
    val maskUiModel: MaskedUiModel?,
    val isVerifyType: Boolean,
    val verifyTypeBg: BackgroundUiModel,
    val verifyTypeIcon: BackgroundUiModel,
    val verifyTypeText: TextUiModel,
    val verifyTypeDesc: TextUiModel,
    val repostContent: GRRepostBaseUiModel? = null,
    val customId: String,
    val communityId: String,
    val isStoryAvailable: Boolean,
    val isStoryViewed: Boolean,
    val isUserSame: Boolean,
    val isLikeCountClickable: Boolean,
    var isContentExpanded: Boolean = false,
    val isBookmarkCard: Boolean = false,
    val handler: HandlerUiModel? = null,

    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val entityCode: String? = null,
    val isForDetail: Boolean = false,
    val removeTopCardSeperator: Boolean = false,

    val totalLikes: Int? = 0,
    val totalComments: Int? = 0,
    val commentFlag: Int? = 0,
    val userName: String? = "",
    val isWithoutThought: Boolean = false,
    val repostCount: Int? = 0,
    // Alternating row flag of a feed detail suggestion card.
    val isEven: Boolean = false
) : DelegateAdapterItem, GRProductBaseUiModel {

    // Helper to check if we should show Channel UI or Profile UI
    fun isChannelUiShown(): Boolean {
        // Both conditions must hold. With channelVisibilityToggle true but a null channelUiModel,
        // this returns false, so the profile header is used and never reads a missing channel
        // model.
        return channelVisibilityToggle && channelUiModel != null
    }

    // This is the exact negation of isChannelUiShown(), so for any card exactly one of the two
    // headers is chosen.
    fun isProfileUiShown(): Boolean {
        return !isChannelUiShown()
    }


    // The snapshot carries only the fields listed here. Two cards that differ only elsewhere, for
    // example in userFullName, button texts or isContentExpanded, give equal Content values. Being
    // an inner class, each instance also holds a reference to the card that created it, but equals
    // and hashCode never look at that reference.
    inner class Content(
        val id: String,
        val likes: String,
        val isLiked: Boolean,
        val commentList: List<GRCommentUiModel>?,
        val mediaList: List<GRMediaBaseUiModel>?,
        val isChatAllowed: Boolean,
        val viewMoreVisibility: Boolean,
        val connectButtonVisibility: Boolean,
        val channelIsSubscribed: Boolean,
        val pollList: List<GrFeedPollUiModel>?,
        val content: String,
        val repostContent: GRRepostBaseUiModel?,
        val isRedactedContent: Boolean? = false,
        val isStoryAvailable: Boolean,
        val isWithoutThought: Boolean = false,
        val repostCount: Int? = 0,
        val totalLikes: Int?,
        val totalComments: Int?,
        val commentFlag: Int?,
        val isLikeCountClickable: Boolean,
        val repostText: String,
        val repostTextVisibility: Boolean,
        val isAnonymous: Boolean
    ) {
        /**
         * This compares all 23 constructor fields, and the lists are compared element by element.
         * Any object that is not a Content, including null, is unequal. A change in any single
         * field, for example totalLikes going from 4 to 5, makes the snapshots unequal.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> id == other.id &&
                        likes == other.likes &&
                        isLiked == other.isLiked &&
                        commentList == other.commentList &&
                        isChatAllowed == other.isChatAllowed &&
                        viewMoreVisibility == other.viewMoreVisibility &&
                        connectButtonVisibility == other.connectButtonVisibility &&
                        channelIsSubscribed == other.channelIsSubscribed &&
                        pollList == other.pollList &&
                        mediaList == other.mediaList &&
                        content == other.content &&
                        repostContent == other.repostContent &&
                        isRedactedContent == other.isRedactedContent &&
                        isStoryAvailable == other.isStoryAvailable &&
                        isWithoutThought == other.isWithoutThought &&
                        repostCount == other.repostCount &&
                        totalLikes == other.totalLikes &&
                        totalComments == other.totalComments &&
                        commentFlag == other.commentFlag &&
                        isLikeCountClickable == other.isLikeCountClickable &&
                        repostText == other.repostText &&
                        repostTextVisibility == other.repostTextVisibility &&
                        isAnonymous == other.isAnonymous


                else -> false
            }
        }

        /**
         * This hashes a subset of the fields equals checks, leaving out channelIsSubscribed and
         * pollList. Equal snapshots still always get equal hashes, because every hashed field is
         * also compared in equals and the same factor is applied to every result. Two snapshots
         * that differ only in pollList get the same hash but are unequal.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                id,
                likes,
                isLiked,
                commentList,
                mediaList,
                isChatAllowed,
                viewMoreVisibility,
                connectButtonVisibility,
                content,
                repostContent,
                isRedactedContent,
                isStoryAvailable,
                isWithoutThought,
                repostCount,
                totalLikes,
                totalComments,
                commentFlag,
                isLikeCountClickable,
                repostText,
                repostTextVisibility,
                isAnonymous

            ) * 32
        }
    }


    // Text models are reduced to their title values, and the fields are passed by position in the
    // same order as the Content constructor, so reordering either side silently swaps same-typed
    // values. A null feedId becomes the string "null".
    override fun content(): Any {
        return Content(
            feedId.toString(),
            likes.title,
            isLiked,
            commentList,
            mediaList,
            isChatAllowed,
            viewMoreVisibility,
            connectButtonVisibility,
            channelIsSubscribed,
            pollList,
            content.title,
            repostContent,
            isRedactedContent,
            isStoryAvailable,
            isWithoutThought,
            repostCount,
            totalLikes,
            totalComments,
            commentFlag,
            isLikeCountClickable,
            repostText.title,
            repostTextVisibility,
            isAnonymous
        )
    }

    // The key is the feed id as a string, so feedId 42 gives "42". Every card with a null feedId
    // gets the same key, "null".
    override fun id(): Any {
        return feedId.toString()
    }

    // The branches are checked top to bottom and the first match wins. If isAnonymous and
    // commentList both differ, only RepostStateChanged is returned. A change in a field not
    // checked here, such as likes, gives None even when content() reports a difference. An object
    // of another type also gives None.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return when {
            other !is GRProductRepostUiModel -> DelegateAdapterItem.Payloadable.None
            isAnonymous != other.isAnonymous -> ChangePayload.RepostStateChanged
            isStoryAvailable != other.isStoryAvailable -> ChangePayload.ProfileHighLighterChanged
            commentList != other.commentList -> ChangePayload.CommentStatusChanged
            repostContent != other.repostContent -> ChangePayload.RepostStateChanged
            else -> DelegateAdapterItem.Payloadable.None
        }
    }

    // Each change kind is a single object, so receivers can match it by identity or with an
    // exhaustive when over the sealed hierarchy.
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object RepostStateChanged : ChangePayload()
        object ProfileHighLighterChanged : ChangePayload()
        object CommentStatusChanged : ChangePayload()
    }

}
