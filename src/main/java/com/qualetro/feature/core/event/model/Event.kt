/*
 * Defines a closed set of change messages, such as likes, bookmarks, follows, comments, reposts,
 * registrations and CME updates. Every message is a subtype nested in one sealed base class, so a
 * receiver matches on the concrete type and then reads that type's fields. Nearly all subtypes are
 * data classes compared by value, and two are singleton objects that carry no data. Many generic
 * subtypes hold an optional typed value that defaults to null, while several others hold Any?,
 * which leaves the receiver to cast the payload.
 */
package com.qualetro.feature.core.event.model

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.core.event.constants.EventActionKey
import com.qualetro.feature.core.event.constants.EventActionType

/**
 * Being sealed, the base class admits only the subtypes declared here, so a `when` used as an
 * expression can cover them all without an else branch. Adding a subtype stops such a `when` from
 * compiling until it handles the new case.
 */
sealed class Event {
    /**
     * Carries only the user code, so two instances for the same user are equal under data class
     * equality.
     */
    data class AllStoryViewedForUser(
        val userCode: String,
    ) : Event()

    /**
     * The article id is a String but the comment id is an Int, so a receiver cannot compare the
     * two directly.
     */
    data class ArticleCommentDelete(
        val id: String,
        val commentId: Int,
    ) : Event()

    /**
     * T is erased at runtime, so a receiver can only test `is ArticleCommentEdit<*>` and must cast
     * value itself. The same holds for every generic subtype below.
     */
    data class ArticleCommentEdit<T>(
        val id: String,
        val value: T? = null,
    ) : Event()

    data class ArticleCommentAdd<T>(
        val id: String,
        val value: T? = null,
    ) : Event()

    /**
     * Holds both the article id and the comment id, so a receiver can find the comment inside its
     * article and apply isLiked to it.
     */
    data class ArticleCommentLiked(
        val id: String,
        val commentId: Int,
        val isLiked: Boolean,
    ) : Event()

    /**
     * Value equality means ArticleLikeEvent(5, true) equals another ArticleLikeEvent(5, true),
     * even when the two were created separately.
     */
    data class ArticleLikeEvent(
        val articleId: Int,
        val isLiked: Boolean,
    ) : Event()

    data class ArticleBookmarkEvent(
        val articleId: Int,
        val isBookmarked: Boolean,
    ) : Event()

    /**
     * Position is nullable with no default, so a caller must pass it explicitly, even as null. The
     * flag updateRepostUserState stays true unless a caller passes false.
     */
    data class ArticleRepostSuccessEvent(
        val articleId: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true,
    ) : Event()

    /**
     * Pairs an EventActionType with an optional payload, and the payload stays null when the
     * caller omits it.
     */
    data class Bookmark<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe following after follow users
     */
    data class FollowStateEvent(
        val action: EventActionType,
        val isFollowing: Boolean,
        val updateOfficialFollow: Boolean = true,
        val userCode: String,
    ) : Event()

    /**
     * Unlike FollowStateEvent, this requires userCode and carries an optional payload instead of
     * an isFollowing flag.
     */
    data class Follow<T>(
        val action: EventActionType,
        val userCode: String,
        val value: T? = null,
    ) : Event()

    /**
     * Observe follower update delete
     */
    data class FollowerEvent(
        val action: EventActionType,
    ) : Event()

    /**
     * Observe deprecated like
     */
    data class Deprecated<T>(
        val value: T? = null,
    ) : Event()

    data class Like<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    data class LikedComment<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe comment deleted
     */
    data class CommentDeleteEvent(
        val postId: Long,
        val commentId: Long,
    ) : Event()

    /**
     * The only property is isFreePlan, so two instances with the same flag are equal whatever type
     * argument each was created with.
     */
    data class StartPurchase<T>(
        val isFreePlan: Boolean,
    ) : Event()

    data class Subscription<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    data class Share<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe update post article
     */
    internal data class UpdatePostData<T>(
        val value: T? = null,
    ) : Event()

    /**
     * Used to update Feed Contribute List
     */
    data class UpdateFeedContribute<T>(
        val value: T? = null,
    ) : Event()

    /**
     * Observe delete post article
     */

    data class DeletePostData<T>(
        val position: Int? = null,
        val value: T? = null,
    ) : Event()

    /**
     * Declared internal, like UpdatePostData and ManageEventChat, so code outside this module can
     * neither create nor match it.
     */
    internal data class ReportArticle<T>(
        val position: Int? = null,
        val value: T? = null,
    ) : Event()

    /**
     * Observe manage event chat
     */
    internal data class ManageEventChat(
        val isPublicChatAvailable: Boolean,
        val isPrivateChatAvailable: Boolean,
    ) : Event()

    /**
     * Only entityCode is required. The comment is typed Any?, so a receiver must check or cast it
     * before use.
     */
    data class CommentPosted(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val comment: Any? = null
    ) : Event()

    /**
     * Only commentId is required, and isReply stays false unless the caller sets it.
     */
    data class CommentDeleted(
        val commentId: String,
        val isReply: Boolean = false,
        val entityCode: String? = null,
        val entityType: String? = null,
        val parentEntitySubType: String? = null
    ) : Event()

    /**
     * Because commentId and newText come after two defaulted parameters, any call that leaves out
     * entityType or parentEntitySubType must pass those two by name.
     */
    data class CommentEdited(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val commentId: String,
        val newText: String
    ) : Event()

    /**
     * All six fields are needed to locate the comment and record isLiked. Only parentEntitySubType
     * has a default.
     */
    data class CommentLikeStateUpdate(
        val parentEntityId: String,
        val parentEntityType: String,
        val parentEntitySubType: String? = null,
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean
    ) : Event()

    /**
     * Combines an action with an EventActionKey, so one subtype can describe many kinds of change.
     * Both value and modelId are optional.
     */
    data class DataEvent<T>(
        val action: EventActionType,
        val key: EventActionKey,
        val value: T? = null,
        val modelId: String? = null
    ) : Event()

    /**
     * totalReplyCount has no default and must be passed, even when it is null. isReplyAdded is a
     * Boolean? defaulting to null, so it can be true, false or unset.
     */
    data class CommentReplyCountUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val parentCommentId: String,
        val totalReplyCount: Long?,
        val isReplyAdded: Boolean? = null
    ) : Event()

    /**
     * Takes the same shape as ArticleCommentAdd, but as a separate type it never equals an article
     * event with the same fields.
     */
    data class DocTalkCommentAdd<T>(
        val id: String,
        val value: T? = null
    ) : Event()

    data class DocTalkCommentDelete(
        val id: String,
        val commentId: Int
    ) : Event()


    data class DocTalkBookmarkEvent(
        val docTalkId: Int,
        val isBookmarked: Boolean
    ) : Event()

    /**
     * productTypeId is nullable yet has no default, so a caller must supply it. requestResponse is
     * a required Int.
     */
    data class CommunityCardJoinRequestEvent(
        val productTypeId: Int?,
        val requestType: String? = null,
        val requestResponse: Int
    ) : Event()

    data class CommunityCardExitRequestEvent(
        val productTypeId: Int?,
        val requestType: String? = null,
        val requestResponse: Int
    ) : Event()

    /**
     * A feed comment addition keyed by a String feedId, with an optional typed payload.
     */
    data class FeedCommentAdd<T>(val feedId: String, val value: T? = null) : Event()

    data class FeedCommentDelete(val feedId: String, val commentId: Int) : Event()

    data class FeedCommentEdit<T>(val feedId: String, val value: T? = null) : Event()

    /**
     * A call with only source leaves both flags false. Each flag must be set by name to change it.
     */
    data class PostCreatedEvent(
        val source: String,
        val refreshOnly: Boolean = false,
        val skipNotificationRefresh: Boolean = false
    ) : Event()

    /**
     * The payload here is Any?, not a type parameter, so a receiver must cast it.
     */
    data class PostProgress(val action: EventActionType, val value: Any? = null) : Event()

    data class FeedPinEvent(
        val pinnedValue: String,
        val postCode: String
    ) : Event()

    /**
     * Takes isFollowed before entityId, the reverse of InstitutionFollowOperationComplete below.
     * Positional calls must follow each constructor's own order.
     */
    data class InstututionFollowedEvent(val isFollowed: Boolean, val entityId: String) : Event()

    data class InstitutionFollowOperationComplete(val entityId: String, val isFollowed: Boolean) : Event()

    /**
     * Carries both a numeric feedId and an optional feedCode. Only updateRepostUserState has a
     * default.
     */
    data class DxRepostSuccessEvent(
        val feedId: Int,
        val feedCode: String?,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()
    data class DocTalkCommentEdit<T>(val id: String, val value: T? = null) : Event()

    data class DocTalkCommentLiked(val id: String, val commentId: Int, val isLiked: Boolean) : Event()

    data class DocTalkLikeEvent(val id: Int, val isLiked: Boolean) : Event()

    data class DocTalkRepostSuccessEvent(
        val docTalkId: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()

    /** A channel follow change; value is the ChannelSubscriptionEventModel. */
    data class ChannelSubscribeEvent(val action: EventActionType, val value: Any? = null) : Event()

    /** The current user posted a story. */
    object NewStoryCreatedByMe : Event()

    /** A poll vote went through; list is the feed's poll options after the vote. */
    data class PollSubmitted(val feedId: Int, val list: List<GRFeedPollDataModel>?) : Event()

    /**
     * Carries only the event id, while the online variant below also holds a status payload.
     */
    data class MarkEventGoingEvent(val eventId: Int) : Event()

    /** value is the user's new status for the online event (a UserStatusResponse). */
    data class MarkOnlineEventGoingEvent(val eventId: Int, val value: Any? = null) : Event()

    /** A connection status change; value is the ConnectionStatusUpdateEventModel. */
    data class PostConnectionStatus(val value: Any? = null) : Event()

    data class WebinarLikeEvent(
        val id: Int,
        val isLiked: Boolean,
    ) : Event()

    /**
     * webinarCode has a default but comes before updateRepostUserState, so a call that skips
     * webinarCode must name the later argument.
     */
    data class WebinarRepostSuccessEvent(
        val webinarId: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val webinarCode: String? = null,
        val updateRepostUserState: Boolean = true,
    ) : Event()

    data class WebinarRegistrationEvent<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * isReplyAdded is the only var in these types. A receiver can change it on the same instance,
     * and it still takes part in equals and hashCode.
     */
    data class UpdateCommentReplyCount(
        val parentProductTypeId: String,
        val parentProductType: Int,
        val commentId: Int,
        val count: Int,
        val replyListCount: Int,
        var isReplyAdded: Boolean,
    ) : Event()

    data class ViewCommunityCardEvent(val productTypeId: Int?) : Event()

    /**
     * redirectTo is required and has no default value.
     */
    data class RegistrationCompletedEvent(val redirectTo:String) : Event()

    /**
     * The message default applies only when the caller passes none.
     */
    data class RedirectEventPostApproved(val message: String = "Event is posted, LFG!") : Event()
    data class VerificationSheetDismissEvent(val message: String) : Event()

    data class DocumentVerificationCompletedEvent(
        val message: String = "Document verification completed"
    ) : Event()

    /**
     * The feedId here is a String, whereas FeedRepostSuccessEvent below uses an Int feedId.
     */
    data class FeedLikeUpdate(val feedId: String, val isLiked: Boolean) : Event()
    data class FeedCommentLiked(val feedId: String, val commentId: Int, val commentCode: String?, val isLiked: Boolean) : Event()
    /**
     * The four repost source fields all default to null, so FeedDelete("x") describes a deletion
     * with no repost source.
     */
    data class FeedDelete(
        val feedId: String,
        val repostSourceProductId: Int? = null,
        val repostSourceProductType: Int? = null,
        val repostSourceEntityCode: String? = null,
        val repostSourceEntitySubType: String? = null
    ) : Event()
    data class FeedRepostSuccessEvent(val feedId: Int, val position:Int?, val isWithoutThought: Boolean, val updateRepostUserState: Boolean = true) : Event()
    data class GRHeroRepostSuccessEvent(val feedId: Int, val feedCode: String?, val position:Int?, val isWithoutThought: Boolean, val updateRepostUserState: Boolean = true) : Event()

    /**
     * parentId comes first and defaults to null, so a call that omits it names commentId, as in
     * GameCommentDelete(commentId = 7).
     */
    data class GameCommentDelete(val parentId: String? = null, val commentId: Int) : Event()
    /**
     * UpdateGameCommentCount("a") and UpdateGameLikeCount("a") have identical fields, yet they are
     * never equal because they are different classes.
     */
    data class UpdateGameCommentCount(
        val id: String,
        val parentId: String? = null,
    ) : Event()
    data class UpdateGameLikeCount(
        val id: String,
        val parentId: String? = null,
    ) : Event()

    data class SetFriendRequestInviteSection(val scrolldown: Boolean): Event()

    /**
     * totalLike is a Long? with no default and must be given explicitly. legacyId and the two type
     * strings are optional.
     */
    data class ProductLikeUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val isLiked: Boolean,
        val totalLike: Long?
    ) : Event()

    /** The same like change as ProductLikeUpdate, for the grand round hero card only. */
    data class HeroProductLikeUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val isLiked: Boolean,
        val totalLike: Long?
    ) : Event()

    /** A bookmark change of any product, keyed by entity code (webinars fall back to legacyId). */
    data class ProductBookmarkUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val legacyId: Int? = null,
        val isBookmarked: Boolean
    ) : Event()

    /** A bookmark change made on the grand round hero card. */
    data class HeroProductBookmarkUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val isBookmarked: Boolean
    ) : Event()

    // ====== Cme Feature Events =======
    data class CmeDownloadEvent(val action: EventActionType, val value: Any? = null) : Event()
    /**
     * Five fields are required, and only verificationDocument defaults to null.
     */
    data class CMETestSubmitted(
        val attemptStatus: String,
        val retakesLeft: Int,
        val code: String,
        val sectionCode: String,
        val mi: Int,
        val verificationDocument: String? = null
    ) : Event()
    data class ReAttemptCMEClicked(val code: String, val sectionCode: String) : Event()
    data class ReLoadCmeDetail(val code: String) : Event()
    data class CmeAttemptStatus(val productId: Int, val attemptStatus: String) : Event()
    /**
     * bookmarkState is nullable, so it can report true, false or no known state.
     */
    data class CmeBookmarkEvent(val productId: Int, val bookmarkState: Boolean?) : Event()
    /**
     * id plus the two booleans are required and have no defaults. Every other field is nullable
     * and must still be passed, because none of them has a default.
     */
    data class CmeDateRangeUpdated(
        val id: Int,
        val key: Int?,
        val startDateKey: String?,
        val endDateKey: String?,
        val value: String?,
        val dateRangeType: String?,
        val duration: Int?,
        val isRadioButtonSelected: Boolean,
        val isCustomDateRange: Boolean
    ) : Event()
    /**
     * A singleton with no fields, so every reference is the same instance and matches with `is` or
     * `==`.
     */
    object RefreshCMEDashboard: Event()
    /**
     * Identifies the reply through its parent entity and parent comment ids, then carries the new
     * isLiked value.
     */
    data class ReplyStateUpdate(
        val parentEntityId: String,
        val parentEntityType: String,
        val parentCommentId: String,
        val replyId: String,
        val isLiked: Boolean
    ) : Event()

    data class RepostArticleBookmarkEvent(val articleId: Int, val isBookmarked: Boolean) : Event()

    /**
     * Has the same fields as DxRepostSuccessEvent and GRHeroRepostSuccessEvent, but each is its
     * own type, so a receiver matching one will not catch the others.
     */
    data class RepostSuccessEvent(
        val feedId: Int,
        val feedCode: String?,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()

    /**
     * The story id is a String and is the only field.
     */
    data class StoryDeleted(val id: String) : Event()

    /**
     * Carries only a String feedId, and the share variant on the next line has the same shape.
     */
    data class TriggerFeedRepostFromPostDetail(val feedId: String) : Event()
    data class TriggerFeedShareFromPostDetail(val feedId: String) : Event()
}
