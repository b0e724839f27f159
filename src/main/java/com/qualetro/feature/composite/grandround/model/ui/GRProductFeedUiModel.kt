/*
 * Holds the display values of one feed post card, and implements the id, content and payload hooks
 * of DelegateAdapterItem used to tell cards apart and decide how to refresh them. id() keys a card
 * by its feed id. content() packs the fields that affect the rendered card into an inner Content
 * object, whose hand-written equals decides whether two snapshots look the same. payload()
 * compares an old and a new snapshot and names the single section that changed, from the
 * ChangePayload markers. Whenever the media attachments also differ, payload() returns None
 * instead of a section marker.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.domain.composite.grandround.model.AssociatedGroupsDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

/**
 * As a data class, its generated equals and hashCode cover every constructor property, including
 * the mutable connectionStatus. The adapter-facing comparison goes through content() and
 * payload(), which each look at a chosen subset of fields.
 */
data class GRProductFeedUiModel(
    val feedId : Int?,
    val productTypeId : Int?,
    val productType: Int?,
    val isAuthor : Int?,
    val isAnonymous: Boolean = false,
    val showTaggedUsers: Boolean,
    val showTaggedUsersOthersText: TextUiModel,
    val showTaggedUsersOthers: Boolean,
    val taggedUsers : TextUiModel,
    val taggedUsersLink : TextUiModel,
    val commentLikeViewVisibility : Boolean,
    val  feedTitleVisibility : Boolean,
    val isPinnedPost: Boolean,
    val pinText: TextUiModel,
    val  feedDescriptionVisibility : Boolean,
    val commentButtonText : TextUiModel,
    val likeButtonText : TextUiModel,
    val bookmarkButtonText : TextUiModel,
    val shareButtonText : TextUiModel,
    val repostButtonText : TextUiModel,
    val commentInputHint : TextUiModel,
    val ecTitle : TextUiModel,
    val ecHeaderColor : ColorUiModel,
    val ecImageIcon : BackgroundUiModel,
    val likes : TextUiModel,
    val  isLiked : Boolean,
    val  isBookmarked : Boolean,
    val comments : TextUiModel,
    val feedTitle : TextUiModel,
    val headerTitle : TextUiModel,
    val headerDrawable : BackgroundUiModel,
    val userFullName : TextUiModel,
    val userFullNameLinkProperties : List<Triple<String, GRFeedUserProfileNavigation, LinkProperties>>?,
    val userSubDesc : TextUiModel,
    val userDescTime : TextUiModel,
    val userDescCircleVisibility : Boolean,
    val userDescTimeVisibility : Boolean,
    val userProfilePic: BackgroundUiModel,
    val userDescription : TextUiModel,
    val isRedactedContent : Boolean? = false,
    val userConnectButtonText : TextUiModel,
    val  userTagLink : TextUiModel,
    val  userHashTags : TextUiModel,
    val isUserVerified : Boolean,
    val isOnlySingleVideo : Boolean,
    val isOnlySingleAudio : Boolean,
    val isOnlyPreviews : Boolean,
    val mediaList : List<GRMediaBaseUiModel>?,
    val commentList: List<GRCommentUiModel>?,
    val pollList: List<GrFeedPollUiModel>?,
    val isPollSubmitted : Boolean,
    val commentViewMoreLabelText : TextUiModel,
    val commentViewMoreVisibility : Boolean,
    val content : TextUiModel,
    val contentViewMoreText : TextUiModel,
    val channelVisibilityToggle : Boolean,
    val channelTitle : TextUiModel,
    val channelDesc : TextUiModel,
    val channelIcon : BackgroundUiModel,
    val channelButtonStyleToggle : Boolean,
    val channelButtonText : TextUiModel,
    val channelButtonIcon : BackgroundUiModel,
    val channelIsSubscribed : Boolean,
    val isChatAllowed : Boolean,
    val viewMoreVisibility: Boolean,
    val  connectButtonVisibility : Boolean,
    val  acceptRejectButtonVisibility : Boolean,
    val  connectRequestSentButtonVisibility : Boolean,
    var connectionStatus : Int,
    val  channelUiModel: ChannelUiModel?,
    val mediaType: GRMediaType,
    val maskUiModel: MaskedUiModel?,
    val isVerifyType: Boolean,
    val verifyTypeBg: BackgroundUiModel,
    val verifyTypeIcon: BackgroundUiModel,
    val verifyTypeText: TextUiModel,
    val verifyTypeDesc: TextUiModel,
    val repostText: TextUiModel,
    val repostTextVisibility : Boolean,
    val repostDotVisibility : Boolean,
    val customId : String,
    val communityId : String,
    val metaPreviewUiModel: FeedMetaPreviewUiModel? = null,
    val isLikeCountClickable: Boolean,
    val isCommentCountClickable: Boolean,
    val isStoryAvailable: Boolean,
    val isStoryViewed: Boolean,
    val isUserSame: Boolean,
    val isContentExpanded: Boolean = false,
    val handler: HandlerUiModel? = null,
    val isToShowRepostOnYourFeed: Boolean = true,
    val commentFlag: Int,
    val isBookmarkCard: Boolean = false,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val entityCode: String? = null,
    val entitySubType: String? = null,
    val specialityList: List<GRSpecialityDataModel>?,
    val userName: String? = "",
    val likeCount:Int? = 0,
    val isToShowTime: Int? = 0,
    val hidePublisher: Boolean? = null,
    val isWithoutThought: Boolean? = null,
    val repostCount: Int? = 0,
    val publishAt: Long? = null,
    val ag: AssociatedGroupsDataModel? = null,
    val mdl: List<MediaObjectDataModel>? = null, // Meta Data List
    val isForDetail: Boolean = false,
    val removeTopSeperator: Boolean = false,
    // Alternating row flag of a feed detail suggestion card.
    val isEven: Boolean = false
) : DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel, Serializable {
    // The channel header counts as shown only when the toggle is on and a ChannelUiModel is
    // present. A true toggle with a null model still falls back to the profile header.
    fun isChannelUiShown(): Boolean = channelVisibilityToggle && channelUiModel != null
    // Defined as the exact negation, so for any snapshot exactly one of the channel or profile
    // header is reported as shown.
    fun isProfileUiShown(): Boolean = !isChannelUiShown()

    override fun id(): Any {
        // Kotlin's toString on a null Int? yields the text "null", so every card without a feed id
        // reports that same id.
        return feedId.toString()
    }

    override fun content(): Any {
        // Takes only the title strings of likes, body text, tagged users, hash tags and comment
        // count, so only the displayed text of those takes part in the comparison.
        // connectionStatus and the button and label fields are not included.
        return Content(
            feedId.toString(),
            likes.title,
            isLiked,
            commentList,
            mediaList,
            mediaType,
            isOnlySingleVideo,
            isOnlySingleAudio,
            isOnlyPreviews,
            metaPreviewUiModel,
            mdl,
            isChatAllowed,
            viewMoreVisibility,
            channelIsSubscribed,
            connectButtonVisibility,
            acceptRejectButtonVisibility,
            connectRequestSentButtonVisibility,
            pollList,
            content.title,
            isRedactedContent,
            isStoryViewed,
            isStoryAvailable,
            commentViewMoreVisibility,
            taggedUsers.title,
            showTaggedUsersOthers,
            isPollSubmitted,
            userHashTags.title,
            commentFlag,
            comments.title,
            isCommentCountClickable,
            repostCount,
            isWithoutThought,
            isAnonymous
        )
    }
    // Checks groups in a fixed order and returns the marker for the first group that differs. For
    // example, when both the body text and the like state change, only ContentStateChanged is
    // returned. An item of any other type yields None.
    override fun payload(other : Any): Payloadable {
        if (other !is GRProductFeedUiModel) {
            return Payloadable.None
        }
        // Null when the list is null or empty; such a card never takes the video or audio branch
        // below.
        val prevFirstMedia = mediaList?.firstOrNull()
        val currentFirstMedia = other.mediaList?.firstOrNull()
        // This compares the content TextUiModel property, not the content() snapshot, so it fires
        // on any change to the body text model.
        if(this.content != other.content){
            // Every group repeats this check: if the media attachments differ too, None is
            // returned in place of the group's marker, so a marker naming one section is never
            // sent while the media changed as well.
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.ContentStateChanged
        }
        if(this.userHashTags != other.userHashTags){
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.UserHashTagsChanged
        }
        // Only the title of taggedUsers and the others flag are compared, so a change confined to
        // taggedUsersLink produces no marker here.
        if(this.taggedUsers.title != other.taggedUsers.title ||  this.showTaggedUsersOthers != other.showTaggedUsersOthers){
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.TaggedUsersChanged
        }
        // A difference in any of these five comment fields, whether the list itself or only the
        // count title, maps to the one CommentStatusChanged marker.
        if(commentList != other.commentList || this.commentViewMoreVisibility != other.commentViewMoreVisibility || commentFlag != other.commentFlag || this.comments.title != other.comments.title || this.isCommentCountClickable != other.isCommentCountClickable ) {
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.CommentStatusChanged
        }

        // Here the whole likes TextUiModel is compared, not just its title as in content().
        if(this.likes != other.likes || this.isLiked != other.isLiked ) {
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.LikeStateChanged
        }
        if(this.repostCount != other.repostCount || this.isWithoutThought != other.isWithoutThought ) {
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.RepostStateChanged
        }
        // connectionStatus is read only here; it is absent from the Content snapshot.
        if(isChatAllowed != other.isChatAllowed || viewMoreVisibility != other.viewMoreVisibility || connectionStatus != other.connectionStatus ) {
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.ConnectionStateChanged
        }
        if(this.channelIsSubscribed != other.channelIsSubscribed ) {
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.ChannelStateChanged
        }
        if(this.isPollSubmitted != other.isPollSubmitted || this.pollList != other.pollList){
            if (payloadMediaAttachmentVisualDelta(other)) return Payloadable.None
            return ChangePayload.PollStateChanged
        }
        // Reached only when none of the groups above differ. These media branches return without
        // calling the attachment check.
        if(prevFirstMedia is GRMediaVideoUiModel && currentFirstMedia is GRMediaVideoUiModel){
            // Mute is tested first, so a snapshot that changes both mute and playback state yields
            // only VideoMuteStateChanged.
            if(prevFirstMedia.isMuted != currentFirstMedia.isMuted)
                return ChangePayload.VideoMuteStateChanged
            if(prevFirstMedia.playbackState != currentFirstMedia.playbackState)
                return ChangePayload.VideoPlaybackStateChanged
        } else if (prevFirstMedia is GRMediaAudioUiModel && currentFirstMedia is GRMediaAudioUiModel){
            // Example: if playbackState differs and currentPosition moves from 1000 to 1500, the
            // combined marker is returned. A position change alone falls through to AudioSeeked.
            if(prevFirstMedia.playbackState != currentFirstMedia.playbackState && prevFirstMedia.currentPosition != currentFirstMedia.currentPosition)
                return ChangePayload.AudioPlaybackStateAndDurationChanged
            // Reached only when at most one of the two audio values changed, so at most one of the
            // next two markers applies.
            if(prevFirstMedia.playbackState != currentFirstMedia.playbackState)
                return ChangePayload.AudioPlaybackStateChanged
            if(prevFirstMedia.currentPosition != currentFirstMedia.currentPosition)
                return ChangePayload.AudioSeeked
        } else {
            // Story ring changes are checked only when the first items are not both video or both
            // audio. For two video first items whose only change is the story state, payload()
            // falls through to None.
            if (this.isStoryAvailable != other.isStoryAvailable || this.isStoryViewed != other.isStoryViewed)
                return if (payloadMediaAttachmentVisualDelta(other)) Payloadable.None else ChangePayload.ProfileHighLighterChanged
        }
        // Returned when no tracked field differs, or when the first video or audio items differ
        // only in fields not tested above.
        return Payloadable.None
    }

    // Precondition: other must be a GRProductFeedUiModel, because the cast throws
    // ClassCastException otherwise; payload() calls this only after its type check. Returns true
    // when any of the seven media-related fields differ, the same seven that content() also
    // carries.
    private fun payloadMediaAttachmentVisualDelta(other: Any): Boolean {
        other as GRProductFeedUiModel
        return mediaList != other.mediaList ||
            mediaType != other.mediaType ||
            isOnlySingleVideo != other.isOnlySingleVideo ||
            isOnlySingleAudio != other.isOnlySingleAudio ||
            isOnlyPreviews != other.isOnlyPreviews ||
            metaPreviewUiModel != other.metaPreviewUiModel ||
            mdl != other.mdl
    }

    // A null list becomes empty and null elements are dropped. takeLast(1) then keeps at most the
    // final comment: three comments give a list holding only the third, and no comments give an
    // empty list.
    fun latestInlineCommentForCard(): List<GRCommentUiModel> =
        (commentList ?: emptyList()).filterNotNull().takeLast(1)

    // Each marker is a singleton object, so receivers can match them with when or identity checks.
    // A single payload names exactly one section.
    sealed class ChangePayload : Payloadable {
        object ContentStateChanged : ChangePayload()
        object VideoMuteStateChanged : ChangePayload()
        object VideoPlaybackStateChanged : ChangePayload()
        object AudioPlaybackStateChanged : ChangePayload()
        object AudioPlaybackStateAndDurationChanged : ChangePayload()
        object AudioSeeked: ChangePayload()
        object LikeStateChanged : ChangePayload()
        object RepostStateChanged : ChangePayload()
        object CommentStatusChanged : ChangePayload()
        object TaggedUsersChanged : ChangePayload()
        object PollStateChanged : ChangePayload()
        object ProfileHighLighterChanged : ChangePayload()
        object ConnectionStateChanged : ChangePayload()
        object ChannelStateChanged : ChangePayload()
        object UserHashTagsChanged : ChangePayload()
    }

    // An inner class, so each Content keeps a reference to the GRProductFeedUiModel that built it.
    // It is not a data class, so its equality comes only from the overrides below.
    inner class Content(val id: String,
                        val likes: String,
                        val isLiked: Boolean,
                        val commentList: List<GRCommentUiModel>?,
                        val mediaList : List<GRMediaBaseUiModel>?,
                        val mediaType: GRMediaType,
                        val isOnlySingleVideo : Boolean,
                        val isOnlySingleAudio : Boolean,
                        val isOnlyPreviews : Boolean,
                        val metaPreviewUiModel: FeedMetaPreviewUiModel?,
                        val mdl: List<MediaObjectDataModel>?,
                        val isChatAllowed: Boolean,
                        val viewMoreVisibility: Boolean,
                        val channelIsSubscribed: Boolean,
                        val connectButtonVisibility: Boolean,
                        val acceptRejectConnectButtonVisibility: Boolean,
                        val connectRequestSentButtonVisibility: Boolean,
                        val pollList: List<GrFeedPollUiModel>?,
                        val content: String,
                        val isRedactedContent: Boolean? = false,
                        val isStoryViewed: Boolean,
                        val isStoryAvailable: Boolean,
                        val commentViewMoreVisibility: Boolean,
                        val taggedUsers: String,
                        val taggedUserVisibility: Boolean,
                        val isPollSubmitted: Boolean,
                        val userHashTags: String,
                        val commentFlag: Int,
                        val comments: String,
                        val isCommentCountClickable: Boolean,
                        val repostCount: Int?,
                        val isWithoutThought: Boolean?,
                        val isAnonymous: Boolean
    ) {
        // Compares all 33 constructor properties, with lists compared element by element. Anything
        // that is not a Content is never equal.
        override fun equals(other: Any?): Boolean{
            if(other is Content){
                if(this.id == other.id && this.likes == other.likes && this.isLiked == other.isLiked
                    && this.commentList == other.commentList  && this.isChatAllowed == other.isChatAllowed
                    && this.viewMoreVisibility == other.viewMoreVisibility && this.channelIsSubscribed == other.channelIsSubscribed && this.connectRequestSentButtonVisibility == other.connectRequestSentButtonVisibility
                    && this.acceptRejectConnectButtonVisibility == other.acceptRejectConnectButtonVisibility
                    && this.connectButtonVisibility == other.connectButtonVisibility && this.pollList == other.pollList && this.mediaList == other.mediaList && this.mediaType == other.mediaType
                    && this.isOnlySingleVideo == other.isOnlySingleVideo && this.isOnlySingleAudio == other.isOnlySingleAudio && this.isOnlyPreviews == other.isOnlyPreviews
                    && this.metaPreviewUiModel == other.metaPreviewUiModel && this.mdl == other.mdl
                    && this.content == other.content && this.isRedactedContent == other.isRedactedContent && this.isStoryViewed == other.isStoryViewed
                    && this.commentViewMoreVisibility == other.commentViewMoreVisibility && this.isStoryAvailable == other.isStoryAvailable &&
                    this.taggedUsers == other.taggedUsers && this.taggedUserVisibility == other.taggedUserVisibility
                    && this.isPollSubmitted == other.isPollSubmitted && this.userHashTags == other.userHashTags && this.commentFlag == other.commentFlag
                    && this.comments == other.comments && this.isCommentCountClickable == other.isCommentCountClickable &&
                    this.isWithoutThought == other.isWithoutThought && this.repostCount == other.repostCount
                    && this.isAnonymous == other.isAnonymous){
                    return true
                }
                return false
            }
            return false
        }

        override fun hashCode(): Int {
            // Hashes the same 33 properties that equals compares, so equal snapshots get equal
            // hashes. The product with 32 wraps on Int overflow and always leaves the low five
            // bits zero; for example, a hash of 3 becomes 96.
            return java.util.Objects.hash(id, likes, isLiked, commentList, mediaList, mediaType,
                isOnlySingleVideo, isOnlySingleAudio, isOnlyPreviews, metaPreviewUiModel, mdl,
                isChatAllowed, viewMoreVisibility, channelIsSubscribed, connectButtonVisibility, acceptRejectConnectButtonVisibility, connectRequestSentButtonVisibility,
                pollList, content, isRedactedContent, isStoryViewed, isStoryAvailable,
                commentViewMoreVisibility, taggedUsers, taggedUserVisibility, isPollSubmitted,
                userHashTags, commentFlag, comments, isCommentCountClickable,
                repostCount, isWithoutThought, isAnonymous)*32
        }
    }

}
