package src.dcapputils.utilities

import android.content.BroadcastReceiver
import java.util.HashMap
import java.util.HashSet
import src.dcapputils.listener.DCPipAnalyticsListener
import src.dcapputils.listener.DCPipSQSLogsListener
import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnDialogDismissListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnPVSCloseListener
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.listener.OnSearchSuggestionClickListener
import src.dcapputils.listener.OnSessionDetailDiscussionListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnSwitchWebinarListener
import src.dcapputils.listener.OnWebViewCallbackListner
import src.dcapputils.listener.OnWebinarStateCallbackListner
import src.dcapputils.listener.PlayerButtonListeners
import src.dcapputils.listener.StoryGrandRoundEvents

/**
 * Holds shared flags, listeners and text values, along with their setters.
 */
object DCGlobalDataHolder {

    /**
     * This object lives as long as the process, so every listener stored here stays reachable
     * until it is replaced or set back to null.
     */
    var postingToolTip : Any? = null
    var permissionListener : OnPermissionListener? = null
    var isPvsActive = false
    var isPVSClosedForSession = false
    var isRemoveClicked = false
    var showSubscribeDialog : OnDialogDismissListener? = null
    var subscribeDialogCancelListener : OnBackPressHandleListener? = null
    var previousRegisteredItemListener : OnBackPressHandleListener? = null
    var onTncDialogListener : OnGlobalDataUpdatedLisnter? = null
    var playerServiceStartStopListenerActivity : OnPlayerStartStopListener? = null
    var playerServiceStartStopListenerFrag : OnPlayerStartStopListener? = null
    var playerButtonListeners : PlayerButtonListeners? = null
    var pipAnalyticLisnter : DCPipAnalyticsListener? = null
    var pipSQSListner : DCPipSQSLogsListener? = null
    var onWebViewCallbackListner : OnWebViewCallbackListner? = null
    var onSwitchWebinarTypeListener : OnSwitchWebinarListener? = null
    var replyScreenCommentRemoveListener : OnCommentRemovedListener? = null
    var onWebinarStateCallbackListner : OnWebinarStateCallbackListner? = null
    var onWebinarStateFullScreenCallbackListner : OnWebinarStateCallbackListner? = null
    var onWebinarAutoReloadListener : OnRemoveOrRefreshListener? = null
    var sessionDetailDiscussionListener : OnSessionDetailDiscussionListener? = null
    var socketCallBackListener : OnSocketListener? = null
    var socketHasUnlockConditionCallBackListener : OnSocketHasUnlockConditionListener? = null
    var pvsCloseListener : OnPVSCloseListener? = null
    var showConsentOnlist : OnRemoveOrRefreshListener? = null
    var showSoftKeyboardListner : OnSoftKeyboardListener? = null
    var showAddCallingButtonListener : OnSoftKeyboardListener? = null
    var pipModeFullscreenListener : OnBackPressHandleListener? = null
    var pipModePotraitscreenListener : OnBackPressHandleListener? = null
    var pipTutorialStartingIndexInY = 0f
    var onSurveyAttemptedListener : IOnOrderPlacedSuccess? = null
    var surveyEndCount = 0
    var isOnVideoPlayingScreen = false
    var pollwebinarFullScreenApiListner : OnGlobalDataUpdatedLisnter? = null
    var reloadWebinarFullScreenApiListner : OnGlobalDataUpdatedLisnter? = null
    var pollwebinarApiListner : OnGlobalDataUpdatedLisnter? = null
    var reloadWebinarApiListner : OnGlobalDataUpdatedLisnter? = null
    var isPIPClickedInSameInstance : Boolean = false
    var showToastEnable = false
    var showAnimationLisnter : OnGlobalDataUpdatedLisnter? = null
    var selectedMembersCount = 0
    /**
     * null is kept apart from 0, so "not yet recorded" differs from a count of zero.
     */
    var originalDoctorsSelectedCount : Int? = null
    var searchResultListener : OnSearchResultClickListener? = null
    var searchSuggestionClickListener : OnSearchSuggestionClickListener? = null
    var isSessionCreationInProgress = false
    var isStudentTypeSelected = false
    /**
     * null means no position has been stored, which differs from position 0.
     */
    var studentTypeSelectedPosition : Int? = null
    var skipRegistrationListener : OnBackPressHandleListener?= null
    var storyGrandRoundEvents : StoryGrandRoundEvents?=null
    var scrollGrandRoundFeedToStorySectionPending = false
    var scrollGrandRoundFeedToTopPending = false
    var refreshDataTwoListener : OnBackPressHandleListener?=null
    var refreshDataListener : OnBackPressHandleListener?=null
    var showAutocompleteView : OnBackPressHandleListener?=null
    var showTutorialListener : OnBackPressHandleListener?=null

    /**
     * Stays 0 until a start or upload time is written.
     */
    var startTimeOrLastUploadTime:Long = 0

    var referId : String? = ""
    /**
     * This nullable Boolean has three states; null means neither true nor false has been assigned.
     */
    var openNudge : Boolean? = null
    /**
     * The set drops duplicate ids, so each id is held once. Both sets are var, so callers can
     * replace the whole set as well as change its contents.
     */
    var subscribedIds = HashSet<Int>()
    var shareConnectionUuids = HashSet<String>()

    /**
     * A second listener put under the same key overwrites the first.
     */
    var replyDetailListener: HashMap<Int, OnGenericCommentListener> = hashMapOf()
    /**
     * Holds one receiver per Int key. Storing under a key that is already present replaces the
     * held reference, so the earlier receiver can no longer be reached from here.
     */
    var registeredFeedReceiverListener: HashMap<Int, BroadcastReceiver> = hashMapOf()
    /**
     * Putting a key again overwrites its count rather than adding to it, so callers must read the
     * old value and add to it themselves.
     */
    var saveCommunityIdWithCount: HashMap<String, Int> = hashMapOf()

    /**
     * Both values are lateinit with no default, so reading either one before its setter has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var TEXT_MESSAGE_BUTTON_OK: String
    private lateinit var TEXT_EMAIL_SUPPORT: String



    fun setTEXT_MESSAGE_CHAT_NOT_ALLOWED(value: String){
        TEXT_MESSAGE_CHAT_NOT_ALLOWED = value
    }

    fun setTEXT_MESSAGE_CERTIFICATE_DOWNLOADED(value: String){
        TEXT_MESSAGE_CERTIFICATE_DOWNLOADED = value
    }

    fun setTEXT_MESSAGE_DOCKTALK_DOWNLOADED(value: String){
        TEXT_MESSAGE_DOCKTALK_DOWNLOADED = value
    }

    fun setTEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE(value: String){
        TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE = value
    }

    fun setTEXT_MESSAGE_DOWNLOADED(value: String){
        TEXT_MESSAGE_DOWNLOADED = value
    }

    fun setTEXT_MESSAGE_CALL_IN_PROGRESS(value: String){
        TEXT_MESSAGE_CALL_IN_PROGRESS = value
    }

    fun setTEXT_MESSAGE_EMAIL(value: String){
        TEXT_MESSAGE_EMAIL = value
    }

    fun setTEXT_MESSAGE_BUTTON_SUBMIT(value: String){
        TEXT_MESSAGE_BUTTON_SUBMIT = value
    }

    fun setTEXT_MESSAGE_BUTTON_OK(value: String){
        TEXT_MESSAGE_BUTTON_OK = value
    }

    fun setTEXT_EMAIL_SUPPORT(value: String){
        TEXT_EMAIL_SUPPORT = value
    }

}
