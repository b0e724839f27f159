package src.dcapputils.utilities

import android.content.BroadcastReceiver
import java.util.HashMap
import java.util.HashSet
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnDialogDismissListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnPVSCloseListener
import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.listener.OnSearchSuggestionClickListener
import src.dcapputils.listener.OnSessionDetailDiscussionListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnUpdateToolbarActivity
import src.dcapputils.listener.StoryGrandRoundEvents

/**
 * Process-wide singleton, so every value here lives as long as the process and is shared by all
 * activities. Nothing is synchronized: the fields are plain vars and java.util collections, so
 * callers on different threads must coordinate themselves.
 */
object DCGlobalDataHolder {

    //..begin : Flags for app in background, PiP mode and audio player pause state
    private var isAppInBackground = false
    /**
     * These flags start false, so before anything records a state the app reads as foreground, not
     * in PiP and not paused.
     */
    fun isAppInBackground(): Boolean = isAppInBackground
    private var isAnyActivityInPipMode = false
    fun isAnyActivityInPipMode(): Boolean = isAnyActivityInPipMode
    private var isAudioPlayerInPauseState = false
    fun isAudioPlayerInPauseState(): Boolean = isAudioPlayerInPauseState
    /**
     * Null until a listener is recorded; callers must null-check before invoking.
     */
    private var previousRegisteredItemListener: OnBackPressHandleListener? = null
    fun getPreviousRegisteredItemListener(): OnBackPressHandleListener? =
        previousRegisteredItemListener
    //..end : Flags for app in background, PiP mode and audio player pause state

    //..begin : Story grand round events
    private var storyGrandRoundEvents: StoryGrandRoundEvents? = null
    fun getStoryGrandRoundEvents(): StoryGrandRoundEvents? = storyGrandRoundEvents

    /**
     * Null means no position has been chosen, distinct from position 0.
     */
    private var studentTypeSelectedPosition: Int? = null
    fun getStudentTypeSelectedPosition(): Int? = studentTypeSelectedPosition
    //..end : Grand round events

    //..begin : Callback listeners of the web socket
    private var socketCallBackListener: OnSocketListener? = null
    /**
     * Nullable like every listener slot here; a null result means no socket consumer is attached.
     */
    fun getSocketCallBackListener(): OnSocketListener? = socketCallBackListener

    private var socketHasUnlockConditionCallBackListener: OnSocketHasUnlockConditionListener? = null
    fun getSocketHasUnlockConditionCallBackListener(): OnSocketHasUnlockConditionListener? =
        socketHasUnlockConditionCallBackListener
    //..end : Callback listeners of the web socket

    //..begin : Callback listener of the reply screen
    private var replyDetailListener: HashMap<Int, OnGenericCommentListener> = HashMap()
    /**
     * This returns the live map, not a copy, so a put or remove by the caller changes the shared
     * registry for every screen.
     */
    fun getReplyDetailListener(): HashMap<Int, OnGenericCommentListener> = replyDetailListener

    private var replyScreenCommentRemoveListener: OnCommentRemovedListener? = null
    fun getReplyScreenCommentRemoveListener(): OnCommentRemovedListener? =
        replyScreenCommentRemoveListener
    //..end : Callback listener of the reply screen

    //..begin : Flag to show/hide the toast
    private var showToastEnable = false
    fun getShowToastEnable(): Boolean = showToastEnable
    //..end : Flag to show/hide the toast

    //..begin : Event consumer listeners
    private var showSoftKeyboardListner: OnSoftKeyboardListener? = null
    fun getShowSoftKeyboardListner(): OnSoftKeyboardListener? = showSoftKeyboardListner

    private var showAddCallingButtonListener: OnSoftKeyboardListener? = null
    fun getShowAddCallingButtonListener(): OnSoftKeyboardListener? = showAddCallingButtonListener

    private var showSubscribeDialog: OnDialogDismissListener? = null
    fun getShowSubscribeDialog(): OnDialogDismissListener? = showSubscribeDialog

    private var subscribeDialogCancelListener: OnBackPressHandleListener? = null
    fun getSubscribeDialogCancelListener(): OnBackPressHandleListener? = subscribeDialogCancelListener

    private var showTutorialListener: OnBackPressHandleListener? = null
    fun getShowTutorialListener(): OnBackPressHandleListener? = showTutorialListener

    private var skipRegistrationListener: OnBackPressHandleListener? = null
    fun getSkipRegistrationListener(): OnBackPressHandleListener? = skipRegistrationListener

    private var sessionDetailDiscussionListener: OnSessionDetailDiscussionListener? = null
    fun getSessionDetailDiscussionListener(): OnSessionDetailDiscussionListener? = sessionDetailDiscussionListener

    private var updateClinicalResourcesDetailToolbar: OnBackPressHandleListener? = null
    fun getUpdateClinicalResourcesDetailToolbar(): OnBackPressHandleListener? = updateClinicalResourcesDetailToolbar

    private var webinarOnPauseListener: OnBackPressHandleListener? = null
    fun getWebinarOnPauseListener(): OnBackPressHandleListener? = webinarOnPauseListener

    private var refreshDataListener: OnBackPressHandleListener? = null
    fun getRefreshDataListener(): OnBackPressHandleListener? = refreshDataListener

    private var refreshDataTwoListener: OnBackPressHandleListener? = null
    fun getRefreshDataTwoListener(): OnBackPressHandleListener? = refreshDataTwoListener

    private var showConsentOnlist: OnRemoveOrRefreshListener? = null
    fun getShowConsentOnlist(): OnRemoveOrRefreshListener? = showConsentOnlist

    private var updateToolbarActivity: OnUpdateToolbarActivity? = null
    fun getUpdateToolbarActivity(): OnUpdateToolbarActivity? = updateToolbarActivity


    private var updateNotificationList: OnBackPressHandleListener? = null
    fun getUpdateNotificationList(): OnBackPressHandleListener? = updateNotificationList

    private var webinarListBackPressListener: OnBackPressHandleListener? = null
    fun getWebinarListBackPressListener(): OnBackPressHandleListener? = webinarListBackPressListener

    private var updatePlayTimeListener: HashMap<Int, OnPlayTimeUpdateListener> = HashMap()
    /**
     * The live map is returned, so callers add and remove play-time listeners on it directly; one
     * listener per Int key.
     */
    fun getUpdatePlayTimeListener(): HashMap<Int, OnPlayTimeUpdateListener> = updatePlayTimeListener

    private var showAnimationLisnter: OnGlobalDataUpdatedLisnter? = null
    fun getShowAnimationLisnter(): OnGlobalDataUpdatedLisnter? = showAnimationLisnter

    private var upvoteAndCommentViewsUpdatedListner: OnGlobalDataUpdatedLisnter? = null
    fun getUpvoteAndCommentViewsUpdatedListner(): OnGlobalDataUpdatedLisnter? = upvoteAndCommentViewsUpdatedListner

    private var reloadWebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    fun getReloadWebinarApiListner(): OnGlobalDataUpdatedLisnter? = reloadWebinarApiListner

    private var pollwebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    fun getPollwebinarFullScreenApiListner(): OnGlobalDataUpdatedLisnter? = pollwebinarFullScreenApiListner


    private var reloadWebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    fun getReloadWebinarFullScreenApiListner(): OnGlobalDataUpdatedLisnter? = reloadWebinarFullScreenApiListner

    private var webinarFullScreenDataUpdateListener: OnGenericUpdateListener? = null
    fun getWebinarFullScreenDataUpdateListener(): OnGenericUpdateListener? = webinarFullScreenDataUpdateListener

    private var showAutocompleteView: OnBackPressHandleListener? = null
    fun getShowAutocompleteView(): OnBackPressHandleListener? = showAutocompleteView

    private var searchResultListener: OnSearchResultClickListener? = null
    fun getSearchResultListener(): OnSearchResultClickListener? = searchResultListener

    private var searchSuggestionClickListener: OnSearchSuggestionClickListener? = null
    fun getSearchSuggestionClickListener(): OnSearchSuggestionClickListener? = searchSuggestionClickListener

    private var pvsCloseListener: OnPVSCloseListener? = null
    fun getPvsCloseListener(): OnPVSCloseListener? = pvsCloseListener
    //..end : Event consumer listeners

    //..begin : Registered receivers of the feed socket event updates
    private var registeredFeedReceiverListener: HashMap<Int, BroadcastReceiver> = HashMap()
    /**
     * Callers get the live map of receivers keyed by Int, so removing an entry here is the only
     * bookkeeping this holder keeps of a registration.
     */
    fun getRegisteredFeedReceiverListener(): HashMap<Int, BroadcastReceiver> =
        registeredFeedReceiverListener
    //..end : Registered receivers of the feed socket event updates

    //..begin : Subscribed ids
    private var subscribedIds: HashSet<Int> = HashSet()
    /**
     * The live set is returned; adding an id already present leaves it unchanged, so an id is
     * subscribed at most once.
     */
    fun getSubscribedIds(): HashSet<Int> = subscribedIds
    //..end : Subscribed ids

    //..begin : Shared connection uuids
    private var shareConnectionUuids: HashSet<String> = HashSet()

    /**
     * Same as the subscribed ids: the live set is shared and duplicate uuids collapse into one
     * entry.
     */
    fun getShareConnectionUuids(): HashSet<String> = shareConnectionUuids
    //..end : Shared connection uuids

    // Community ids with their counts
    private var saveCommunityIdWithCount: HashMap<String, Int> = HashMap()
    /**
     * The live map is returned; a caller updating a count must read, change and put the value back
     * itself, and a missing id gives null.
     */
    fun getSaveCommunityIdWithCount(): HashMap<String, Int> = saveCommunityIdWithCount

    private var referId: String? = null
    fun getReferId(): String? = referId

    /**
     * Starts at 0L, which callers see until a real start or upload time is stored.
     */
    private var startTimeOrLastUploadTime: Long = 0L
    fun getStartTimeOrLastUploadTime(): Long = startTimeOrLastUploadTime

    /**
     * Starts at 0, so reading it before any survey has ended gives zero.
     */
    private var surveyEndCount: Int = 0
    fun getSurveyEndCount(): Int = surveyEndCount

    //..begin : Video playback and completion times
    private var videoCompletedTimeList: HashMap<String, Long> = HashMap()
    /**
     * Live map keyed by String; writing a new time for an existing key overwrites the old one.
     */
    fun getVideoCompletedTimeList(): HashMap<String, Long> = videoCompletedTimeList

    private var videoPlaybackTimeList: HashMap<String, Long> = HashMap()
    /**
     * Shares the same keying rule as the completion times, so both maps can be looked up with one
     * key.
     */
    fun getVideoPlaybackTimeList(): HashMap<String, Long> = videoPlaybackTimeList
    //..end : Video playback and completion times

    // Posting tooltip
    private var postingToolTip: Any? = null
    /**
     * The return type is inferred as Any?, so callers cast to the type they expect and handle
     * null.
     */
    fun getPostingToolTip()=postingToolTip

    //..begin : Variable to store retry counts of the APIs
    private var apiRetryCounts: HashMap<String, Int> = HashMap()
    /**
     * An identifier never counted, or absent from the map, reads as 0, so callers never see null.
     */
    fun getRetryCount(apiIdentifier: String) = apiRetryCounts[apiIdentifier] ?: 0

    // Increments the retry count of the given API and returns the new count
    fun incrementRetryCount(apiIdentifier: String):Int {
        // Reading then writing back is two separate steps with no lock, so two callers racing on
        // the same identifier can both read 2 and both store 3.
        val count = getRetryCount(apiIdentifier)+1
        // Storing the incremented value replaces the previous count for this identifier; first
        // call stores 1, the third call stores 3.
        apiRetryCounts[apiIdentifier] = count
        return count
    }

    /**
     * Each identifier holds at most one Runnable, because a HashMap put under an existing key
     * replaces the earlier callback.
     */
    private var apiRetryCallbacks: HashMap<String, Runnable> = HashMap()

    // Tells whether any API retry callback is still pending
    fun hasPendingRetryCallbacks(): Boolean = apiRetryCallbacks.isNotEmpty()


    //..end : Variable to store retry counts of the APIs

    // Id of the virtual booth
    private var virtualBoothId: Int? = null
    /**
     * Null means no virtual booth is selected.
     */
    fun getVirtualBoothId(): Int? = virtualBoothId

    // Tooltips to display

    private var toolTipsJsonArray: Any? = null
    /**
     * Untyped for the same reason as the posting tooltip; the caller decides how to read it.
     */
    fun getToolTipsJsonArray() = toolTipsJsonArray
    /**
     * Starts at 0 and is never null, unlike the other optional ids above.
     */
    private var selectedMembersCount: Int = 0
    fun getSelectedMembersCount(): Int = selectedMembersCount

    // Pending scroll of the grand round feed to the story section
    private var scrollGrandRoundFeedToStorySectionPending: Boolean = false
    /**
     * False by default, so no scroll is pending until a caller requests one.
     */
    fun getScrollGrandRoundFeedToStorySectionPending(): Boolean =
        scrollGrandRoundFeedToStorySectionPending

    // Pending scroll of the grand round feed to the top
    private var scrollGrandRoundFeedToTopPending: Boolean = false
    fun getScrollGrandRoundFeedToTopPending(): Boolean = scrollGrandRoundFeedToTopPending

    //..begin : Static native texts msg
    private var TEXT_EMAIL_SUPPORT: String = ""
    /**
     * These text fields are non-null and start empty, so callers get an empty string rather than
     * null until a value is stored.
     */
    fun getTEXT_EMAIL_SUPPORT(): String = TEXT_EMAIL_SUPPORT

    private var TEXT_MESSAGE_BUTTON_OK: String = ""
    fun getTEXT_MESSAGE_BUTTON_OK(): String = TEXT_MESSAGE_BUTTON_OK

    private var TEXT_MESSAGE_BUTTON_SUBMIT: String = ""
    fun getTEXT_MESSAGE_BUTTON_SUBMIT(): String = TEXT_MESSAGE_BUTTON_SUBMIT

    private var TEXT_MESSAGE_CALL_IN_PROGRESS: String = ""
    fun getTEXT_MESSAGE_CALL_IN_PROGRESS(): String = TEXT_MESSAGE_CALL_IN_PROGRESS

    private var TEXT_MESSAGE_CERTIFICATE_DOWNLOADED: String = ""
    fun getTEXT_MESSAGE_CERTIFICATE_DOWNLOADED(): String = TEXT_MESSAGE_CERTIFICATE_DOWNLOADED

    private var TEXT_MESSAGE_CHAT_NOT_ALLOWED: String = ""
    fun getTEXT_MESSAGE_CHAT_NOT_ALLOWED(): String = TEXT_MESSAGE_CHAT_NOT_ALLOWED

    private var TEXT_MESSAGE_DOCKTALK_DOWNLOADED: String = ""
    fun getTEXT_MESSAGE_DOCKTALK_DOWNLOADED(): String = TEXT_MESSAGE_DOCKTALK_DOWNLOADED

    private var TEXT_MESSAGE_DOWNLOADED: String = ""
    fun getTEXT_MESSAGE_DOWNLOADED(): String = TEXT_MESSAGE_DOWNLOADED

    private var TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE: String = ""
    fun getTEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE(): String = TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE

    private var TEXT_MESSAGE_EMAIL: String = ""
    fun getTEXT_MESSAGE_EMAIL(): String = TEXT_MESSAGE_EMAIL

    private var TEXT_MESSAGE_ENTER_EMAIL: String = ""
    fun getTEXT_MESSAGE_ENTER_EMAIL(): String = TEXT_MESSAGE_ENTER_EMAIL

    private var TEXT_MESSAGE_FILE_NOT_FOUND: String = ""
    fun getTEXT_MESSAGE_FILE_NOT_FOUND(): String = TEXT_MESSAGE_FILE_NOT_FOUND

    private var TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT: String = ""
    fun getTEXT_MESSAGE_INCORRECT_EMAIL_FORMAT(): String = TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT

    private var TEXT_MESSAGE_INCORRECT_START_DATE: String = ""
    fun getTEXT_MESSAGE_INCORRECT_START_DATE(): String = TEXT_MESSAGE_INCORRECT_START_DATE

    private var TEXT_MESSAGE_INVALID_REQUESTING_SERVER: String = ""
    fun getTEXT_MESSAGE_INVALID_REQUESTING_SERVER(): String = TEXT_MESSAGE_INVALID_REQUESTING_SERVER

    private var TEXT_MESSAGE_ISSUE_WHILE_PARSING: String = ""
    fun getTEXT_MESSAGE_ISSUE_WHILE_PARSING(): String = TEXT_MESSAGE_ISSUE_WHILE_PARSING

    private var TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE(): String = TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE

    private var TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_ATTACHMENT(): String = TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT

    private var TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION(): String = TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION

    private var TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING(): String = TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING

    private var TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_INPUT_DATA(): String = TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA

    private var TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION(): String = TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION

    private var TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY(): String = TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY

    private var TEXT_MESSAGE_ISSUE_WITH_SHARE: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_SHARE(): String = TEXT_MESSAGE_ISSUE_WITH_SHARE

    private var TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION(): String = TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION

    private var TEXT_MESSAGE_ISSUE_WITH_STREAMING: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_STREAMING(): String = TEXT_MESSAGE_ISSUE_WITH_STREAMING

    private var TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS: String = ""
    fun getTEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS(): String = TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS

    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE: String = ""
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE

    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA: String = ""
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA

    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE: String = ""
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE

    private var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA: String = ""
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA

    private var TEXT_MESSAGE_MOBILE_NUMBER: String = ""
    fun getTEXT_MESSAGE_MOBILE_NUMBER(): String = TEXT_MESSAGE_MOBILE_NUMBER

    private var TEXT_MESSAGE_NO_RESOURCE_URL: String = ""
    fun getTEXT_MESSAGE_NO_RESOURCE_URL(): String = TEXT_MESSAGE_NO_RESOURCE_URL

    private var TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC: String = ""
    fun getTEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC(): String = TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC

    private var TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE: String = ""
    fun getTEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE(): String = TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE

    private var TEXT_MESSAGE_REQUEST_SUBMIT_DESC: String = ""
    fun getTEXT_MESSAGE_REQUEST_SUBMIT_DESC(): String = TEXT_MESSAGE_REQUEST_SUBMIT_DESC

    private var TEXT_MESSAGE_REQUEST_SUBMIT_TITLE: String = ""
    fun getTEXT_MESSAGE_REQUEST_SUBMIT_TITLE(): String = TEXT_MESSAGE_REQUEST_SUBMIT_TITLE

    private var TEXT_MESSAGE_SOMETHING_WENT_WRONG: String = ""
    fun getTEXT_MESSAGE_SOMETHING_WENT_WRONG(): String = TEXT_MESSAGE_SOMETHING_WENT_WRONG

    private var TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP: String = ""
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP

    private var TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST: String = ""
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST

    private var TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE: String = ""
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE

    private var TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY: String = ""
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_RETRY(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY

    private var TEXT_MESSAGE_SUSPICIOUS_DESC: String = ""
    fun getTEXT_MESSAGE_SUSPICIOUS_DESC(): String = TEXT_MESSAGE_SUSPICIOUS_DESC

    private var TEXT_MESSAGE_SUSPICIOUS_TITLE: String = ""
    fun getTEXT_MESSAGE_SUSPICIOUS_TITLE(): String = TEXT_MESSAGE_SUSPICIOUS_TITLE

    private var TEXT_MESSAGE_UPDATED: String = ""
    fun getTEXT_MESSAGE_UPDATED(): String = TEXT_MESSAGE_UPDATED

    private var TEXT_MESSAGE_YOUTUBE_PLAYER: String = ""
    fun getTEXT_MESSAGE_YOUTUBE_PLAYER(): String = TEXT_MESSAGE_YOUTUBE_PLAYER

    private var TXT_MESSAGE_DOWNLOADED: String = ""
    fun getTXT_MESSAGE_DOWNLOADED(): String = TXT_MESSAGE_DOWNLOADED
    //..end : Static native texts msg
}
