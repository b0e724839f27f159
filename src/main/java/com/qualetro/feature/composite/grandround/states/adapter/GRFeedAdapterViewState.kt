/*
 * Defines the closed set of events that feed list items raise, each an immutable data class
 * carrying what a handler needs: the feed id and code, and often the list position, feed or user
 * metadata and optional analytics metadata. The sealed base holds three nullable fields with null
 * defaults, and nearly every subtype overrides them with its own constructor parameters, so
 * reading them returns the subtype's values. Because the base is sealed, a when over
 * GRFeedAdapterViewState can cover every subtype without an else branch. Equality, hashCode and
 * copy come from each subtype's primary constructor, so two events match only when their class and
 * all their fields match.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import android.view.View
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.media.player.states.PlaybackState

// Base state for feed adapter events, holding the feed id, code and analytics metadata,
// with the auto comment added, bookmark clicked and channel follow clicked events.
sealed class GRFeedAdapterViewState(open val feedId: String? = null, open val code:String? = null, open val analyticsDreMeta: AnalyticsDreMeta? = null) : ViewState {

    /**
     * Carries the chosen auto comment as both a numeric autoCommentId and its text, with
     * mainParentProductType and the list position. Every field except analyticsDreMeta is
     * required, so feedId and code are never null here, unlike the base defaults.
     */
    data class OnAutoCommentAdded(
        override val feedId: String,
        override val code: String,
        val autoCommentId: Int,
        val autoComment: String,
        val mainParentProductType: Int,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * isBookmarked is carried exactly as the caller passes it; this class neither flips it nor
     * checks it against metadata.
     */
    data class OnBookmarkClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val isBookmarked: Boolean,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * channelUIModel is nullable, so a handler must accept a follow click with no channel model,
     * while metadata is always present.
     */
    data class OnChannelFollowClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val channelUIModel: ChannelUiModel?,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)



    /**
     * The channel is named by the Int channelId, while feedId and code name the feed item it was
     * tapped from.
     */
    data class OnChannelProfileClicked(override val feedId: String, override val code: String, val channelId: Int, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    /**
     * Same fields as the connect events below but a distinct type, so a when branch separates chat
     * from connect actions.
     */
    data class OnChatClicked(override val feedId: String, override val code: String, val position: Int, val userFeedMetadata: GRFeedUserMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    /**
     * Has the same fields as OnCommentCountClicked, yet data class equality also compares the
     * class, so the two never compare equal even with identical values.
     */
    data class OnCommentClicked(override val feedId: String, override val code: String, val metadata: GRFeedMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    data class OnCommentCountClicked(override val feedId: String, override val code: String, val metadata: GRFeedMetaData, override val analyticsDreMeta: AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)



    // region Comment Actions
    data class OnCommentLikeClicked(
        override val feedId: String,
        override val code: String,
        val commentId: Int,
        val commentCode: String,
        val position: Int,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
    /**
     * anchorView takes part in equals and hashCode, and View keeps identity equality, so two of
     * these events are equal only when they hold the same View instance. commentId is a String
     * here, while the like and unlike events use an Int.
     */
    data class OnCommentMoreMenuClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        val anchorView: View,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    data class OnCommentReplyClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)



    /**
     * userId is nullable, so the event can be raised for a tag with no resolvable user id.
     */
    data class OnCommentTagUserClicked(
        override val feedId: String,
        override val code: String,
        val commentId: String,
        val userId: String?,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Unlike OnCommentLikeClicked it carries no metadata, though both carry the Int commentId and
     * the String commentCode.
     */
    data class OnCommentUnLikeClicked(
        override val feedId: String,
        override val code: String,
        val commentId: Int,
        val commentCode: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)


    /**
     * Has the same shape as OnFeedViewMoreClicked and OnItemClicked; only the type tells them
     * apart.
     */
    data class OnCommentViewMoreClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Accept, connect and reject share identical fields, so handlers must branch on the type, not
     * on the contents.
     */
    data class OnConnectAcceptClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) :
        GRFeedAdapterViewState(feedId, code, analyticsDreMeta)



    data class OnConnectClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    data class OnConnectRejectClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * url may be null, and commentId may be omitted when constructing the event.
     */
    data class OnContentAutoSearchClicked(
        override val feedId: String,
        override val code: String,
        val url:String?,
        val commentId: String = "",
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)



    /**
     * The base constructor gets no analyticsDreMeta, so its own parameter takes the null default.
     * Because the property is overridden, reading analyticsDreMeta still returns this class's
     * value. productType and productTypeId are both nullable.
     */
    data class OnFeedContentReadMoreClicked(
        override val feedId: String,
        override val code: String,
        val productType: Int?,
        val productTypeId: Int?,
        val entitySubType: String? = null,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code)

    data class OnFeedViewMoreClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * hidePublisher defaults to false when the caller does not pass it.
     */
    data class OnHeaderMoreOptionClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        val hidePublisher: Boolean = false,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * Carries only the position besides the common fields, so a handler needing metadata must find
     * it by feedId or position.
     */
    data class OnHeaderClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)


    data class OnItemClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * isLiked is passed through unchanged; nothing here compares it with metadata.
     */
    data class OnLikeClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val isLiked: Boolean,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    // The entity code is passed on as the base state's code.
    data class OnLikesCountClicked(
        override val feedId: String,
        val entityCode: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, entityCode, analyticsDreMeta)

    /**
     * Also implements MaskState, so a type check for either MaskState or this sealed hierarchy
     * matches it. It carries nothing beyond the common fields.
     */
    data class OnMaskButtonClicked(
        override val feedId: String,
        override val code: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta), MaskState



    /**
     * metaUrl is nullable, so a preview tap may arrive without a URL.
     */
    data class OnMetaPreviewClicked(
        override val feedId: String,
        override val code: String,
        val metaUrl: String?,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)

    /**
     * feedId is not overridden, so it returns pollMetaData.feedId. code and analyticsDreMeta are
     * overridden, so they return this class's own arguments, not the enitityCode and null handed
     * to the base. Example: with pollMetaData.enitityCode "p1" and code "c1", event.code is "c1".
     */
    data class OnPollSelected(
        val pollMetaData: FeedPollMetaData,
        override val code: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(pollMetaData.feedId, pollMetaData.enitityCode, analyticsDreMeta = null)

    /**
     * Identifies the tapped user through userFeedMetadata, with position locating the item in the
     * list.
     */
    data class OnProfilePicClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)

    /**
     * Carries the full feed metadata and position so the repost handler has the item's details.
     */
    data class OnRepostClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)



    /**
     * Named base arguments map each field to the base parameter of the same name.
     */
    data class OnUserPostMoreClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )

    /**
     * The speciality comes with three identifiers: the String specialityCode, the Int legacyId and
     * its display name.
     */
    data class OnSpecialityClicked(
        override val feedId: String,
        override val code: String,
        val specialityCode: String,
        val legacyId: Int,
        val name: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )

    data class OnShareClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )


    /**
     * communityId is a String and is required, while position locates the tapped item.
     */
    data class OnUserCommunityClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val communityId: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(
        feedId = feedId,
        code = code,
        analyticsDreMeta = analyticsDreMeta
    )




    /**
     * commentId defaults to null for a profile tap outside a comment. Because commentId comes
     * before metadata, a positional call must pass commentId, or metadata must be named.
     */
    data class OnUserProfileClicked(override val feedId: String, override val code: String, val position : Int,val customId : String, val commentId : Int? = null,val metadata : GRFeedMetaData,override val analyticsDreMeta : AnalyticsDreMeta? = null) : GRFeedAdapterViewState(feedId,code,analyticsDreMeta)

    /**
     * The parameter order puts metadata before code, so positional construction is feedId,
     * metadata, code, position. Swapping code and metadata does not compile because their types
     * differ.
     */
    data class OnVerifyClicked(override val feedId: String, val metadata : GRFeedMetaData,override val code: String, val position : Int,override val analyticsDreMeta : AnalyticsDreMeta?=null) : GRFeedAdapterViewState(feedId,code,analyticsDreMeta)

    /**
     * The only subtype with no feed item: feedId, code and analyticsDreMeta are all null, so a
     * handler reading base fields must handle null. The media is named only by mediaId and
     * playbackState.
     */
    data class OnViewDetachedFromWindowForMedia(val mediaId : String, val playbackState : PlaybackState) : GRFeedAdapterViewState(null,null, null)

    /**
     * As with OnCommentMoreMenuClicked, anchorView is compared by identity in equals.
     */
    data class OnViewMoreClicked(override val feedId: String, override val code: String, val anchorView: View,override val analyticsDreMeta : AnalyticsDreMeta?=null) : GRFeedAdapterViewState(feedId,code, analyticsDreMeta)
}
