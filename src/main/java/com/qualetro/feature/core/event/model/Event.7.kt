/*
 * Declares the closed set of event messages that parts of the app construct and hand to one
 * another, each subtype carrying the payload that one kind of request or notification needs.
 * Because Event is sealed, a when over it can list every direct subtype without an else branch.
 * Singletons (object and data object) stand for payload-free signals and compare equal everywhere.
 * Data classes compare by their constructor properties, while plain classes compare only by
 * identity. Several payloads use mutable var fields or mutable collections, so a receiver can
 * change what a sender still holds.
 */
package com.qualetro.feature.core.event.model

import com.qualetro.feature.core.event.constants.EventActionType

sealed class Event {
  /**
   * A data object gets a readable toString of its own name. Plain objects such as DraftPost
   * compare the same way but print a hashed default.
   */
  data object RefreshFeed : Event()
  data object RefreshAllFeed : Event()
  data object RefreshAllCommunitityProfile : Event()
  data object RefreshAllBestCommunitityProfile : Event()
  data object OnLoginClicked : Event()
  object DraftPost : Event()

  /**
   * Equality and hashCode come from the var fields, so changing index after the event is put in a
   * hashed collection makes that entry hard to find.
   */
  data class RefreshFeedIndex(
      var index: Int,
      var navigate: Boolean = false,
  ) : Event()

  data class HighlightFeedIndex(
      var index: Int,
      var param: String?,
      var id: Int,
  ) : Event()

  data class RefreshFeedById(var feedId: Int) : Event()
  data class RefreshArticleById(var moduleId: Int?) : Event()
  data class RefreshPoll(var feedId: String?) : Event()

  data class DelegateType(var type: String?) : Event()
  data class RefreshFrame(var mediaCode: String?) : Event()
  data class RefreshAudio(var audioId: Int?) : Event()

  data class RefreshCommentPageAndBg(var commentId: Int) : Event()
  /**
   * moreInfo defaults to null, so ShowHideQuickPosting(true) carries only the selection flag.
   */
  data class ShowHideQuickPosting(
      var isSelected: Boolean,
      var moreInfo: Any? = null,
  ) : Event()

  data class ChangeEventPosition(var position: Any) : Event()

  /**
   * sectionIndex has a default but comes before the required recreateView, so a call must name it.
   * For example, RefreshWithLoader(2, 1, recreateView = true) yields sectionIndex 0 and from null.
   */
  data class RefreshWithLoader(
      var index: Int,
      var pgIndex: Int,
      var sectionIndex: Int = 0,
      var recreateView: Boolean,
      var from: String? = null,
  ) : Event()

  data class RefreshArticleCollectionById(var id: Int) : Event()

  data class RefreshCommunityWithLoader(
      var position: Int,
      var _Id: Int,
      var recreateView: Boolean,
  ) : Event()

  data class BackWithRefreshEvent(var data: Any) : Event()
  object BackPressed : Event()
  data class ShowHideMenu(var bool: Boolean) : Event()
  data class SwipeActivity(var position: Int) : Event()
  data class AlignToCenterItem(var position: Int) : Event()
  data class OpenActivity(var bundle: Bundle?) : Event()
  data class UnbookmarkItem(var position: Int) : Event()
  data class UnbookmarkArticle(var position: Int) : Event()
  data class ReactToPage(var reaction: Any) : Event()
  data class ReactOnComment(var reaction: Any) : Event()
  data class CloseBackground(var bgType: Int) : Event()
  data class RefreshFeedPgBeta(var notify: Boolean) : Event()
  data class RefreshParticularFeed(var moduleCode: Int) : Event()
  data class SetSubTabView(var tabPosition: Int) : Event()
  data class VideoPauseAllEvent(var data: Any) : Event()
  data class SetArticleComment(var comment: String) : Event()
  data class SetCommentCount(var commentCount: Int) : Event()
  data class SetNotificationCount(
      var notifCount: Int,
      var msgCount: Int,
  ) : Event()

  data class SetCourseProgress(
      var progress: Int,
      var total: Int,
      var position: Int,
  ) : Event()

  data class SetTabReaction(
      var tabPosition: Int,
      var noLike: Boolean = false,
  ) : Event()

  data class RequestPermission(var permission: String) : Event()
  data class ViewProfile(var doctorId: String) : Event()
  data class RefreshUserProfile(var profileId: Int) : Event()

  data class RefreshPgBySectionId(var sectionId: Int) : Event()
  /**
   * Unlike its data class neighbours, this plain class compares by identity, so two instances with
   * the same sectionId are not equal.
   */
  class OnChangesAtProfileLikeUnlike(var sectionId: Int) : Event()
  data class LinkClicked(
      var key: String,
      var value: Any,
  ) : Event()

  data class HeaderClicked(var sectionId: Int) : Event()

  data class ChangePageHeaderTitle(
      var sectionId: Int,
      var isExpanded: Boolean,
  ) : Event()

  data class DigestListNeedsToBeProcessed(var hashMap: Any) : Event()
  data class ProductSaveAndContinue(var page: Int) : Event()

  data class RefreshCollectionByTabId(var tabID: Int) : Event()
  data class ModifyingText(var text: String) : Event()
  data class ResetTimeline(var shouldCallApi: Boolean) : Event()
  data class FollowThroughEvent(
      var position: Any,
      var position2: Any,
      var moduleCode: String,
  ) : Event()

  data class OpenBottomSheetFragment(var bundle: Bundle?) : Event()
  data class UpdateActivityContent(var event: Any) : Event()
  data class ScrollEvent(var dY: Int) : Event()
  data class ResetFollowThroughData(var reset: Boolean) : Event()
  data class RefreshQuiz(var data: Any) : Event()
  data class RefreshMedia(var data: Any) : Event()
  data class RefreshTemplate(var data: Any) : Event()
  data class MentionUserEvent(var user: Any) : Event()

  data class DigestAudioQueue(var position: Int) : Event()
  data class BookmarkDigestEvent(var code: String) : Event()
  data class BookmarkWebinarEvent(var code: String) : Event()
  data class PlayAudioInActivity(var data: Any) : Event()
  data class Like(var data: Any) : Event()
  /**
   * Holds the JsonObject by reference, so changes made to that object after the event is built are
   * seen by every holder.
   */
  data class RecomentNotification(var jsonObject: JsonObject) : Event()

  data class VideoClickEvent(
      var tag: String,
      var id: String,
  ) : Event()

  /**
   * isFrom defaults to 0 when only a position is given, for example PlayFeedAudio(3) has isFrom 0.
   */
  data class PlayFeedAudio(var position: Int, var isFrom: Int = 0) : Event()
  data class Setexoplayer(var exoplayer: Any) : Event()
  /**
   * Only eventName, position and from are required. Omitting the rest gives playWhenReady false
   * and exoMediaPosition 0L, a Long so it can hold millisecond-scale offsets.
   */
  data class ObserverExoplayer(
      var eventName: String,
      var position: Int,
      var from: Int,
      var playWhenReady: Boolean = false,
      var exoMediaPosition: Long = 0L,
  ) : Event()
  /**
   * shouldPost defaults to false, so Slike(reaction) alone carries the reaction without the
   * posting flag set.
   */
  data class Slike(
      var reaction: Any,
      var shouldPost: Boolean = false,
  ) : Event()

  data class ObserveAudioPlayerEvent(
      var pausePlayBtnState: Boolean,
      var next: Boolean,
      var previous: Boolean,
      var closePlayer: Boolean,
  ) : Event()

  data class PlayFeedAudioFromSearch(var code: String) : Event()
  data class VideoClicked(var event: Any?) : Event()

  data class CopyClickEvent(var sectionId: String) : Event()
  data class CopyClickWebinarEvent(var webinarId: String) : Event()
  /**
   * All three fields are required and mutable. Equality compares ft_id, strENotify and viewTag
   * together.
   */
  data class UnfollowNotifyElement(
      var ft_id: Int,
      var strENotify: String,
      var viewTag: String,
  ) : Event()

  object ClearCommentSection : Event()
  data class ModuleLongClickEvent(
      var title: String?,
      var summary: String?,
      var imagePath: String?,
      var shareLink: String?,
  ) : Event()

  data class RepostEvent(var position: Int) : Event()
  data class DigestDialogEvent(var digest: Any) : Event()
  data class CreateBottomSheetOrDialogEvent(var data: Any) : Event()
  data class CloseSheetFragment(var message: String) : Event()

  data class HighlightPostVerificationFailureEvent(
      var position: Int?,
      var message: String?,
  ) : Event()

  data class GroupClickAction(
      var clickType: String,
      var id: Int,
  ) : Event()

  data class ShareCollection(var moduleId: String?) : Event()
  data class SharePost(var moduleId: Int?) : Event()

  data class UnHideModuleItem(
      var position: Int,
      var shouldUnhide: Boolean,
  ) : Event()

  /**
   * This subtype extends CommunityError rather than Event directly, passing fromEvent(true) and
   * its message up to that constructor. It overrides message with a val of the same type.
   */
  data class AlreadyFavoriteDoctor(override val message: String?) :
    CommunityError(fromEvent(true), message)

  /**
   * The constructor stores the list reference without copying, and equality compares list contents
   * at the moment of comparison.
   */
  data class UpdatePollList(val list: MutableList<PollOptionData>) : Event()

  /**
   * index and item override properties declared by ItemChangedVerificationStatus and are forwarded
   * to its constructor. Because they are primary-constructor properties here, they also drive this
   * data class's equality.
   */
  data class RegisterToAttachmentScreen(
      override var index: Int,
      override var item: CommunityDataItem,
  ) : ItemChangedVerificationStatus(index, item)

  /**
   * innerModuleId and position may be left null, but repostCount is required after them. A call
   * such as UpdateRepostCountEventListener(5, repostCount = 2) gives innerModuleId and position
   * null.
   */
  data class UpdateRepostCountEventListener(
      var moduleId: Int,
      var innerModuleId: Int? = null,
      var position: Int? = null,
      var repostCount: Int,
  ) : Event()

  /**
   * All fields are read-only except isReplyAdded, which a receiver can flip after the event
   * arrives.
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
   * The second property defaults to null, so a single-argument call builds a valid event.
   */
  data class OnErrorTagGroups(val tagGroupErrorEntity: TagGroupErrorEntity, val void: Any? = null) : Event()

  data class SetSelectedTagGroupsDueToError(val list: MutableList<TagGroupDataItem?>) : Event()
  data class RefreshCommunityAfterInitalHashtag(val doNot: Any) : Event()
  data class EraseCommentWriting(
      val childId: String?,
      val childRepliedTo: String?,
  ) : Event()

  data class ShareModuleId(
      val moduleId: Int?,
      val shareChannel: String?,
  ) : Event()
  data class TriggerFeedShareIntent(val data: RepostViewUIModel) : Event()

  data class UpdateCardInQuickFeedback(
      val position: Int, val state: QuickFeedbackMultiItemState,
  ) : Event()

  data class EventRefreshQuickFeedbackWidget(
      var reload: Boolean,
  ) : Event()

  data class UpdateWidgetFooterState(
      val shouldShow: Boolean,
      val state: QuickFeedbackFooterState,
  ) : Event()
  data class OpenQuickFeedbackScreen(val entryPoint: EntryPointCardLocation) : Event()
  /**
   * Being a plain class, two dismiss events with identical lists are still unequal, so
   * deduplication by equality does not merge them.
   */
  class DismissQuickFeedbackCards(
      val entities: List<String>,
      val shouldRemove: Boolean,
  ) : Event()
  object OpenNextTermsAndCondition : Event()
  object OpenNextHowItWorks : Event()
  object QuickFeedBackWidgetFailed : Event()
  class ChangeQuickFeedbackBcakgroudColor(val color: String?) : Event()
  class OpenSurvey(val entities: String) : Event()
  class SubmitSurvey(val userSatisfactionModel: UserSatisfactionModel?) : Event()
  object ResumeQuickFeedbackThankYouViewsWidget : Event()
  class ChangeSurveyCardState(val state: Int) : Event()
  object DismissSurveyEvent : Event()
  object DismissThankYouCardView : Event()
  object ReOpenUserSatisfactionSheetDialog : Event()
  data class ModuleCountRefresh(val id: Int, val count: Int) : Event()
  class ViewPodcast(val podcastUrl: String?) : Event()
  object VerifyEmailSuccess : Event()
  /**
   * HashTagUnFollowEvent is a data class while HashTagFollowEvent below is a plain class. Only
   * unfollow events with the same position and tagId compare equal.
   */
  data class HashTagUnFollowEvent(val position: Int?, val tagId: Int) : Event()
  class HashTagFollowEvent(val position: Int?, val tagId: Int) : Event()
  class ArticleSummaryLoading(val isLoading: Boolean) : Event()
  class OnArticleSummaryRecieved(val summary: String?) : Event()
  /**
   * Only rePendArticle is required. ReloadArticleData(true) leaves callToTop and isSamePost false.
   */
  class ReloadArticleData(val rePendArticle: Boolean, val callToTop: Boolean = false, val isSamePost: Boolean = false) : Event()
  class DeletePostFailed(val message: String) : Event()
  /**
   * These payload-free types are classes rather than objects, so each construction is a new
   * instance that is equal only to itself.
   */
  class DeletePostSuccess : Event()
  class DeleteWebinarSuccess : Event()
  class LocateFeedWebinar(val position: Int) : Event()
  class CloseActivity : Event()
  class OnDeleteModule(val feedType: Int?) : Event()
  /**
   * Both maps are mutable and held by reference, so the sender and the receiver share the same map
   * instances.
   */
  class UpdateAdDataInAdapter(val adsIdMap: MutableMap<String, Int>, val updateMap: MutableMap<String, Ad?>) : Event()
  class OnMPinNextScreenEvent(val mPinResponseEntity: MPinResponseEntity, val userName: String) : Event()
  class OnTrackSuggestionClick(val trackModelUC: TrackModelUC) : Event()
  class OnTrackLikeClick(val trackModelUC: TrackModelUC) : Event()
  class OnTrackRePostClick(val trackModelUC: TrackModelUC) : Event()
  object RefreshCommunity : Event()
  object CloseOtp : Event()

  /**
   * The payload is a map whose values are themselves maps. Data class equality compares them
   * deeply through the maps' own equals.
   */
  data class SaveProfileData(val data: Map<String, Map<String, String>>) : Event()
  data class RefreshProfileData(val data: Map<String, Map<String, String>>) : Event()
  data class SetTitle(val data: String) : Event()
  data class OnShowActionMenu(val data: PlayerBottomSheetData) : Event()
  data class OnTrackClicked(val data: PlayerBottomSheetData) : Event()

  data class ShareFeedById(val id: String) : Event()

  data class UpdateTrackSuggestions(val tracks: List<TrackItemUC>) : Event()

  data class OnEmptyViewActionClicked(val type: EmptyListAction) : Event()

  data class UpdateExpiredFeeds(val expiredModules: List<CommunityDataItem>) : Event()

  /**
   * isReverse travels alongside the target index as a separate flag.
   */
  data class ScrollToPosition(val index: Int, val isReverse: Boolean) : Event()

  /**
   * As a data class with a single Boolean, every HasNewFeed(true) equals every other
   * HasNewFeed(true).
   */
  data class HasNewFeed(val hasNewFeed: Boolean) : Event()
}
