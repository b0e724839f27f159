/*
 * Keeps process-wide state for the app in one Kotlin object. It holds listener references that
 * screens register and other code reads back to call, flags and counters, cached user identifiers,
 * per-item callback maps, and user-facing message texts with defaults. The identifier properties
 * refill their cached value from DCSharedPrefUtils whenever it is blank or zero, and clearIDs
 * empties those caches. Retry and token callbacks are collected in maps, then run once and cleared
 * by triggerRetryCallbacks or autoCallAllPendingRequests. Feed broadcast receivers are tracked by
 * feed id so an older one can be unregistered from LocalBroadcastManager before a newer one
 * replaces it. State lives in plain fields and HashMaps with no locking.
 */
package src.dcapputils.utilities

import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.JvmField
import src.dcapputils.listener.BottomNavigationChangeListener
import src.dcapputils.listener.DCMaintenanceListener
import src.dcapputils.listener.DCOnBoardingEditTextListener
import src.dcapputils.listener.DCPipAnalyticsListener
import src.dcapputils.listener.DCPipMediaControlListener
import src.dcapputils.listener.DCPipSQSLogsListener
import src.dcapputils.listener.DcAudioCallbackListener
import src.dcapputils.listener.DcCommunityDoneCallBack
import src.dcapputils.listener.DxWebViewListener
import src.dcapputils.listener.ForwardFlowTutorialListener
import src.dcapputils.listener.HCFcallBackVM
import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.LivePollCallBackForIconListener
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.listener.LivePollSubmitErrorLister
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnBackPressEventHandleListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCallStatusListener
import src.dcapputils.listener.OnChatDialogPresenceListener
import src.dcapputils.listener.OnCheckForCameraAudioPermission
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnCommentReplyCountUpdateListener
import src.dcapputils.listener.OnCommentShowHideListener
import src.dcapputils.listener.OnCommunityAdvanceSettingsListener
import src.dcapputils.listener.OnCommunityJoinListener
import src.dcapputils.listener.OnCommunityPostListener
import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.listener.OnDataChangedLisener
import src.dcapputils.listener.OnDialogDismissListener
import src.dcapputils.listener.OnEventDetailDiscussionListener
import src.dcapputils.listener.OnFeedDetailUpdateListener
import src.dcapputils.listener.OnFirebaseTokenUpdateListner
import src.dcapputils.listener.OnForegroundListner
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalCallListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnGrandRoundAttachedCardListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.listener.OnGroupJoinListener
import src.dcapputils.listener.OnLIkeCountUpdateListner
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnMagistrateUpdateListener
import src.dcapputils.listener.OnMagistrateValidationSplash
import src.dcapputils.listener.OnMediaSelectedListener
import src.dcapputils.listener.OnMyCommunityListener
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.listener.OnPVSCloseListener
import src.dcapputils.listener.OnPauseListener
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.listener.OnPlayerControllerVisiblityListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.listener.OnSearchSuggestionClickListener
import src.dcapputils.listener.OnSessionDetailDiscussionListener
import src.dcapputils.listener.OnSocketAckListener
import src.dcapputils.listener.OnSocketCallBackListener
import src.dcapputils.listener.OnSocketCommentStatusListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnSwitchWebinarListener
import src.dcapputils.listener.OnTooltipListener
import src.dcapputils.listener.OnTutorialEndListener
import src.dcapputils.listener.OnUpdateToolbarActivity
import src.dcapputils.listener.OnWebViewCallbackListner
import src.dcapputils.listener.OnWebinarStateCallbackListner
import src.dcapputils.listener.PlayerButtonListeners
import src.dcapputils.listener.StoryGrandRoundEvents

/**
 * Holder object that keeps global listeners, flags, identifiers and cached
 * values shared across the app.
 */
object DCGlobalDataHolder {
    /**
     * Kotlin generates isToSelectInterestForDoctor() and setToSelectInterestForDoctor() for Java
     * callers. The hand-written setIsToSelectInterestForDoctor further down writes this same field
     * under another name, so both setters change one value.
     */
    var isToSelectInterestForDoctor = false
    @JvmField var isAnyActivityInPipMode = false
    var isToShowSkipOptionForInterestForDoctors = false
    @JvmField var isModule: Boolean = false
    /**
     * Two functions write this flag: setIsLocationDialogShowingAlready and
     * setLocationDialogShowingAlready. Both assign the same value, so either one can be used.
     */
    @JvmField var isLocationDialogShowingAlready = false
    var isToEnablePIPMode = false
    /**
     * setIsToEnablePipModeGlobal writes only this field. isToEnablePIPMode above is a separate
     * flag with no set function in this object.
     */
    var isToEnablePipModeGlobal = false
    @JvmField var linkedWebinar: String? = null
    /**
     * Besides direct writes through its public setter, this is written by the private
     * setIsForceResume. That happens only when setIsWebinarType(false) runs.
     */
    var isForceResume = false
    var articlePlayerFragmentInstance: Fragment? = null
    /**
     * The analytic ids from here down to the PDF screen are plain Int fields that start at 0.
     * Nothing in this object validates or resets them, so each keeps its last written value for
     * the life of the process.
     */
    @JvmField var attachedAnalyticProductId = 0
    @JvmField var attachedAnalyticProductTypeId = 0
    @JvmField var attachedAnalyticWebEvent = 0
    @JvmField var attachedAnalyticWebScreen = 0
    @JvmField var attachedAnalyticVideoEvent = 0
    @JvmField var attachedAnalyticVideoScreen = 0
    @JvmField var attachedAnalyticPdfEvent = 0
    @JvmField var attachedAnalyticPdfScreen = 0
    var currentSelectedAnalyticModel:Any? = null
    @JvmField var showAnimationLisnter: OnGlobalDataUpdatedLisnter? = null
    /**
     * Has three states: null until first written, then true or false. A check such as == true
     * treats the unset state like false, while !! on it throws until something assigns it.
     */
    var isErrorScreenShown: Boolean? = null
    @JvmField var onCommentShowHideListener: OnCommentShowHideListener? = null
    @JvmField var onCommentShowHideListener2: OnCommentShowHideListener? = null
    var isToShowKeyboardForCommment = false
    var onWebViewCallbackListner: OnWebViewCallbackListner? = null
    var pipSQSListner: DCPipSQSLogsListener? = null
    @JvmField var updateNotificationList: OnBackPressHandleListener? = null
    var backHandleForWebViewListener: OnBackPressHandleListener? = null
    var pipModeFullscreenListener: OnBackPressHandleListener? = null
    var pipModePotraitscreenListener: OnBackPressHandleListener? = null
    @JvmField var onPermissionListener: OnPermissionListener? = null
    var enableListingVideoAutoPlayListener: OnBackPressHandleListener? = null
    var enableDetailPlayerVideoListener: OnBackPressHandleListener? = null
    @JvmField var searchResultListener: OnSearchResultClickListener? = null
    var doneCallback: DcCommunityDoneCallBack? = null
    var checkForCameraAudioPermission: OnCheckForCameraAudioPermission? = null
    @JvmField var studentTypeSelectedPosition: Int? = null
    var isStudentTypeSelected = false
    @JvmField var virtualBoothId: Int? = null
    var callEndListener: OnBackPressHandleListener? = null
    @JvmField var onOBSRestartListener: OnRemoveOrRefreshListener? = null
    @JvmField var onCallStartedListener: OnCallStatusListener? = null
    @JvmField var onCallStatusListener: OnCallStatusListener? = null
    /**
     * Works as a lazy cache over a stored preference. The getter returns the cached text unless it
     * is null, empty or only spaces. In that case it reads PREF_USER_CUSTOM_ID through
     * DCSharedPrefUtils, keeps that in the field and returns it. Assigning the property changes
     * only memory: setting "" makes the next read go back to the stored preference.
     */
    var myCustomId: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_CUSTOM_ID)
            }
            return field
        }
    /**
     * Follows the same refill rule as myCustomId, using PREF_USER_USER_NAME. If the stored value
     * is blank too, every read goes back to the store until a non-blank value comes back.
     */
    var myName: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_USER_NAME)
            }
            return field
        }
    /**
     * Uses the same blank-then-reload rule, backed by PREF_USER_EMAIL_ID.
     */
    var myEmailId: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_EMAIL_ID)
            }
            return field
        }
    /**
     * Uses the same blank-then-reload rule, backed by PREF_USER_MOBLILE_NO.
     */
    var myMobileNo: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_MOBLILE_NO)
            }
            return field
        }
    /**
     * Uses 0 as its empty marker instead of blank text. While the field is 0, every read fetches
     * PREF_KEY_CHAT_ID and converts it with toInt. If the stored text is not a whole number, toInt
     * throws NumberFormatException to the reader and the field stays 0. A stored "1234" becomes
     * 1234, and later reads return it without touching the store.
     */
    var myChatId: Int = 0
        get() {
            if (0 == field) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences(
                        DCConstant.PREF_KEY_CHAT_ID
                    ).toInt()
            }
            return field
        }
    /**
     * Uses the same refill rule as the other identifiers, but the preference key is the literal
     * "user_auth_key" rather than a DCConstant entry.
     */
    var myAuthKey: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences("user_auth_key")
            }
            return field
        }
    // Re-synced with the stored preference whenever it is missing, blank, "null" or out of date
    var myTrackId: String? = null
        get() {
            // Unlike the other identifiers, this reads the store on every access, not only when
            // the cache is blank. A value assigned to the property therefore lasts only while it
            // equals the stored one. With field "a" and stored "b", the next read returns "b".
            val trackId =
                DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_TRACK_ID)
            // Whichever way the test comes out, the field ends equal to trackId. When they already
            // match, the assignment is skipped or rewrites the same value; otherwise it runs.
            if (field.isNullOrEmpty() || field.isNullOrBlank() || "null" == field || field != trackId) {
                field = trackId
            }
            return field
        }
    /**
     * Backed by the literal preference key "tokenId". clearMTokeId and clearIDs blank only this
     * cache, so the next read fetches the stored token again.
     */
    var myTokenId: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field = DCSharedPrefUtils.getInstance()
                    .getFromPreferences("tokenId")
            }
            return field
        }

    /**
     * Backed by the literal key "mrn". clearIDs does not touch this property, so its cached value
     * outlives a clearIDs call.
     */
    var myMrnNo: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences("mrn")
            }
            return field
        }
    @JvmField var isCallInProgress: Boolean = false
    /** The invite of the call in progress, which the ongoing-call service keeps here for the chat and call lists. */
    @JvmField var callerData: Any? = null
    /** The ongoing call's connect time (elapsedRealtime base), or when it ended; the ongoing-call service writes it. */
    @JvmField var callDuration: Long = 0
    /** Set once the other side of the ongoing call has joined. */
    @JvmField var isCallInConnected: Boolean = false
    /** The ongoing call's speaker state. */
    @JvmField var speakerEnabled: Boolean = false
    var isOnVideoPlayingScreen = false
    var onSurveyAttemptedListener: IOnOrderPlacedSuccess? = null
    /**
     * The private setter means code outside this object can change it only through
     * setOnRefreshDurgDetailListener, while reading stays public. The explicit get() = field is
     * the same as the default getter.
     */
    var onRefreshDurgDetailListener: IOnOrderPlacedSuccess? = null
        get() = field
        private set
    @JvmField var onCommunityAdvanceSettingsListener: OnCommunityAdvanceSettingsListener? = null
    @JvmField var onMyCommunityFromDetailListener: OnMyCommunityListener? = null
    @JvmField var webinarListBackPressListener: OnBackPressHandleListener? = null
    @JvmField var cmeResultListener: OnBackPressHandleListener? = null
    @JvmField var cmeFinishListener: OnBackPressHandleListener? = null
    @JvmField var cmeSuggestionClickedListener: OnBackPressHandleListener? = null
    /**
     * Assigned from outside only through setMagistrateValidationSplash, because its setter is
     * private.
     */
    var magistrateValidationSplash: OnMagistrateValidationSplash? = null
        get() = field
        private set
    var docDetailPauseListener: OnPauseListener? = null
    var permissionListener: OnPermissionListener? = null
    @JvmField var onMediaSelectedListener: OnMediaSelectedListener? = null
    // Pending scroll of the grand round feed to the top
    @JvmField var scrollGrandRoundFeedToTopPending = false
    // Pending scroll of the grand round feed to the story section
    @JvmField var scrollGrandRoundFeedToStorySectionPending = false
    /**
     * Both this and onNudgeListener below have private setters. Outside code therefore assigns
     * them only through setOnActivityListener and setOnNudgeListener.
     */
    var onActivityListener: OnActivityCallbackListener? = null
        private set
    var onNudgeListener: OnActivityCallbackListener? = null
        private set
    @JvmField var onJoinCommunityFromDetailCoomunityCardListener: OnCommunityJoinListener? = null
    @JvmField var onJoinCommunityFromDetailListener: OnCommunityJoinListener? = null
    var exoPlayerFullScreenCallBackListner: OnActivityCallbackListener? = null
    @JvmField var pvsCloseListener: OnPVSCloseListener? = null
    @JvmField var isPVSClosedForSession = false
    @JvmField var previousRegisteredItemListener: OnBackPressHandleListener? = null
    //..end : Video playback and completion times

    // Posting tooltip
    @JvmField var postingToolTip: Any? = null
    var isPvsActive = false
    var isGrandRoundLoaded = false
    var grandRoundUpdateListener: OnGrandRoundUpdateListener? = null
    var grandRoundShowTutorialListener: OnGrandRoundUpdateListener? = null
    var grandRoundTutorialCompleteListener: OnGrandRoundUpdateListener? = null
    var grandRoundListTooltipViewListener: OnTooltipListener? = null
    var grandRoundMainTooltipViewListener: OnTooltipListener? = null
    @JvmField var listScrollAgainListener: OnGrandRoundUpdateListener? = null
    var grandroundListener: OnSoftKeyboardListener? = null
    /**
     * Holds per-item player listeners keyed by a nullable Int id, so the HashMap also accepts one
     * null key. resetAllPlayers walks this map to stop each one. Registering a second listener
     * under an existing id replaces the first, which then receives no stop call.
     */
    var autoPlayListener: HashMap<Int?, OnActivityCallbackListener> = HashMap()
    /**
     * Kept apart from autoPlayListener and keyed by a non-null Int. resetAllPlayers does not walk
     * this map, so these listeners get no onStopped from it.
     */
    var autoPlayBannerListner: HashMap<Int, OnActivityCallbackListener> = HashMap()
    var onSwitchWebinarTypeListener: OnSwitchWebinarListener? = null
    /**
     * This and liveUserCallBack2Listener below have private setters. From outside they change only
     * through setLiveUserCallBackListener and setLiveUserCallBack2Listener.
     */
    var liveUserCallBackListener: OnSocketLiveUserListener? = null
        get() = field
        private set
    var liveUserCallBack2Listener: OnSocketLiveUserListener? = null
        get() = field
        private set
    //..end : Grand round events

    //..begin : Callback listeners of the web socket
    @JvmField var socketCallBackListener: OnSocketCallBackListener? = null
    @JvmField var socketHasUnlockConditionCallBackListener: OnSocketHasUnlockConditionListener? = null
    @JvmField var liveCommentCallBackListener: OnSocketListener? = null
    @JvmField var liveCommentStatusCallbackListener: OnSocketCommentStatusListener? = null
    var enableCmeLayoutListener: OnSocketHasUnlockConditionListener? = null
    @JvmField var selectedMembersCount = 0
    var isToShowDetails = false
    @JvmField var onCommunityDoctorSelectionListener: OnCommunitySelectedListener? = null
    @JvmField var onCommunityDoctorSelectionViewAllListener1: OnCommunitySelectedListener? = null
    @JvmField var onCommunityExistingMemberListener: OnCommunitySelectedListener? = null
    @JvmField var onCommunityPostListener: OnCommunityPostListener? = null
    var isRemoveClicked = false
    var isViewMoreClicked = false
    var communityJoinApiListingPageRefreshListener: OnRemoveOrRefreshListener? = null
    var communityJoinApiDetailPageRefreshListener: OnRemoveOrRefreshListener? = null
    @JvmField var showTutorialListener: OnBackPressHandleListener? = null
    @JvmField var skipRegistrationListener: OnBackPressHandleListener? = null
    var casesFFTutorialListener: ForwardFlowTutorialListener? = null
    @JvmField var liveCommentListener: OnLiveCommentListener? = null
    @JvmField var liveCommentTwoListener: OnLiveCommentListener? = null
    @JvmField var replyScreenCommentRemoveListener: OnCommentRemovedListener? = null
    @JvmField var moduleScreenCommentRemoveListener: OnCommentRemovedListener? = null
    @JvmField var commentScreenCommentRemoveListener: OnCommentRemovedListener? = null
    //..end : Flag to show/hide the toast

    //..begin : Event consumer listeners
    @JvmField var showSoftKeyboardListner: OnSoftKeyboardListener? = null
    @JvmField var onSoftKeyboardListener: OnSoftKeyboardListener? = null
    @JvmField var showAddCallingButtonListener: OnSoftKeyboardListener? = null
    var commentReplyCountUpdateListener: OnCommentReplyCountUpdateListener? = null
    @JvmField var onRemoveRefreshListener: OnRemoveOrRefreshListener? = null
    @JvmField var showConsentOnlist: OnRemoveOrRefreshListener? = null
    @JvmField var onPublicCommunityCardListener: OnRemoveOrRefreshListener? = null
    @JvmField var onPollRemoveListner: OnRemoveOrRefreshListener? = null
    @JvmField var onPollFullScreenRemoveListner: OnRemoveOrRefreshListener? = null
    var onWebinarAutoReloadListener: OnRemoveOrRefreshListener? = null
    @JvmField var onPollListUpdateListner: OnGlobalDataUpdatedLisnter? = null
    var pollwebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    @JvmField var pollwebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    @JvmField var reloadWebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    @JvmField var reloadWebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    @JvmField var onResumeCommentReload: OnGlobalDataUpdatedLisnter? = null
    @JvmField var livePollListener: LivePollCallBackListener? = null
    @JvmField var livePollFullScreenListener: LivePollCallBackListener? = null
    @JvmField var livePollForIconListener: LivePollCallBackForIconListener? = null
    @JvmField var livePollForIconFullScreenListener: LivePollCallBackForIconListener? = null
    @JvmField var livePollApiLivePortrait: LivePollCallBackForIconListener? = null
    @JvmField var livePollDataSubmitError: LivePollSubmitErrorLister? = null
    @JvmField var livePollDataSubmitErrorFullScreen: LivePollSubmitErrorLister? = null
    @JvmField var livePollSubmitListenerPortrait: LivePollCallBackListener? = null
    @JvmField var livePollSubmitListenerFullscreen: LivePollCallBackListener? = null
    @JvmField var livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener? = null
    @JvmField var showSubscribeDialog: OnDialogDismissListener? = null
    @JvmField var subscribeDialogCancelListener: OnBackPressHandleListener? = null
    @JvmField var onBoardingEditTextListener: DCOnBoardingEditTextListener? = null
    @JvmField var onBottomNavigationChangeListener: BottomNavigationChangeListener? = null
    @JvmField var onEDetailRefreshListener: OnRemoveOrRefreshListener? = null
    @JvmField var onDrugDetailRefreshListener: OnRemoveOrRefreshListener? = null
    /**
     * Has a private setter, so setOnEDetailListner is the only outside way to assign it.
     */
    var onEDetailListner: OnGlobalCallListener? = null
        get() = field
        private set
    var pipAnalyticLisnter: DCPipAnalyticsListener? = null
        get() = field
    var backPressListener: OnBackPressHandleListener? = null
    var backPressListenerEdetail: OnBackPressHandleListener? = null
    var backPressListenerForWebView: OnBackPressHandleListener? = null
    var backPressEventListener: OnBackPressEventHandleListener? = null
    var eDetailingBackPressListener: OnBackPressHandleListener? = null
    var incomingCallListener: OnBackPressHandleListener? = null
    @JvmField var webinarOnPauseListener: OnBackPressHandleListener? = null
    var isSessionCreationInProgress: Boolean = false
    var checkMaintenance: Boolean = false
    @JvmField var onMaintenanceListener: DCMaintenanceListener? = null
    @JvmField var onRetryClicked: OnGenericUpdateListener? = null
    var initFrameLayoutForPlayer: OnGenericUpdateListener? = null
    @JvmField var webinarFullScreenDataUpdateListener: OnGenericUpdateListener? = null
    @JvmField var refreshDataListener : OnBackPressHandleListener? = null
    @JvmField var refreshDataTwoListener : OnBackPressHandleListener? = null
    var appConfigLoad: OnRemoveOrRefreshListener? = null
    var appConfigApiHitCount: Int = 0
    var currentPlayerVolume: Float = 0f
    var isListAudioMute: Boolean = false
    @JvmField var startTimeOrLastUploadTime: Long = 0L
    var branchNavigationOnBase: Boolean = false
    var audioListener: DcAudioCallbackListener? = null
    /**
     * These three audio flags are independent Booleans with no rule tying them together here.
     * setIsWebinarType(false) is the one place in this object that clears all three at once.
     */
    var isAudioPlayerPlaying: Boolean = false
    @JvmField var isAudioPlayerInPauseState: Boolean = false
    var isAudioPlayerInPlayState: Boolean = false
    var feedDetailUpdateListener: OnFeedDetailUpdateListener? = null
    /**
     * Null until first written, and resetAllPlayers sets it to -1. Code that tests for "nothing
     * playing" has to accept both values. getCurrentPlayingId returns it unchanged.
     */
    @JvmField var currentPlayingId: Int? = null
    var onWebinarStateCallbackListner: OnWebinarStateCallbackListner? = null
    var onWebinarStateFullScreenCallbackListner: OnWebinarStateCallbackListner? = null
    /**
     * Both this and onForegroundListner below have private setters, assigned from outside through
     * their set functions.
     */
    var onFirebaseTokenUpdateListner: OnFirebaseTokenUpdateListner? = null
        private set
    var onForegroundListner: OnForegroundListner? = null
        private set
    var dataChangeListener: OnDataChangedLisener? = null
    var dxWebViewListener: DxWebViewListener? = null
    var inviteCodeText: String? = null
    var calenderMeetingFilter: String = ""
    var calenderSelectedTimeStamp: Long = 0
    var calenderSelectedEndTimeStamp: Long = 0
    @JvmField var onCalenderListListener: OnGlobalDataUpdatedLisnter? = null
    @JvmField var onCommunitySpecialitySelectionListener:OnGlobalDataUpdatedLisnter? = null
    var TAG: String = "DCGlobalDataHolder"
    var isToShowKeyboardDefault = false
    @JvmField var onPipConsentListener: OnGlobalDataUpdatedLisnter? = null
    var onTncDialogListener: OnGlobalDataUpdatedLisnter? = null
    @JvmField var showAutocompleteView: OnBackPressHandleListener? = null
    var handleBackPressFromDetailListener: OnBackPressHandleListener? = null
    @JvmField var updateClinicalResourcesDetailToolbar: OnBackPressHandleListener? = null
    @JvmField var clinicalResourceBackListener: OnBackPressHandleListener? = null
    @JvmField var updateToolbarActivity: OnUpdateToolbarActivity? = null
    var grandRoundUpdatedForPVSListener: OnGrandRoundUpdateListener? = null
    var playerServiceStartStopListenerActivity: OnPlayerStartStopListener? = null
    var playerServiceStartStopListenerFrag: OnPlayerStartStopListener? = null
    var playerButtonListeners: PlayerButtonListeners? = null
    var controllerVisiblityListener: OnPlayerControllerVisiblityListener? = null
    @JvmField var onLIkeCountUpdateListner: OnLIkeCountUpdateListner? = null
    @JvmField var upvoteAndCommentViewsUpdatedListner: OnGlobalDataUpdatedLisnter? = null
    var backPressListeneDrugOrder: OnBackPressHandleListener? = null
    var backPressListeneLiveStreaming: OnBackPressHandleListener? = null
    var isToRetryOnNetworkReConnection: Boolean = false
    @JvmField var onPipMediaControlListener: DCPipMediaControlListener? = null
    @JvmField var onPipFullscreenMediaControlListener: DCPipMediaControlListener? = null
    var isTransitioningFromPiPToFullScreen = false
    @JvmField var isToAttachAnalytic: Boolean = false
    @JvmField var onOrientationChangeListner: OnOrientationChangeListner? = null
    @JvmField var onOrientationChangeListnerFullScreen: OnOrientationChangeListner? = null
    var eventDetailDiscussionListener: OnEventDetailDiscussionListener? = null
    @JvmField var sessionDetailDiscussionListener: OnSessionDetailDiscussionListener? = null
    var activityContext: Context? = null
    var applicationContext: Context? = null
    var clickFromNotification: Int = 0
    var connectionPagerId: Int = 0
    var isFullScreenMode: Boolean = false
    var isToAutoPlayAudioGrandRoundFeed: Boolean = false
    var isToAutoPlayVideoGrandRoundFeed: Boolean = false
    var isChatInitiateApiCallInProgress: Boolean = false
    /** Set by QuickBlock_Core while its chat login runs; DCAsyncForChat then keeps a send pending. */
    var isQBConnectInProgress: Boolean = false
    /** Asked by DCAsyncForChat to rejoin a group chat that is not joined. Nothing sets it yet. */
    var joinGroupListener: OnGroupJoinListener? = null
    var isPIPClickedInSameInstance: Boolean = false
    var isWebinarType: Boolean = false
    var isWebinarLiveAgoraType: Boolean = false
    // Filter Tooltip
    var isFilterTooltipShown: Boolean = false
    @JvmField var surveyEndCount: Int = 0
    var currentSelectedCommentId: Int? = null
    var isDrugEdetailingFlow: Boolean = false
    var isCommentBtnClicked: Boolean = false
    /**
     * Starts as an empty list, but setMissingDetailArray can replace it with null or with the
     * caller's own list. After that, this field and the caller share that one list instance.
     */
    @JvmField var missingDetailArray: MutableList<String>? = ArrayList()
    @JvmField var searchSuggestionClickListener: OnSearchSuggestionClickListener? = null
    var isLandingPageShown: Boolean = false
    var hcfVmCallBack: HCFcallBackVM? = null
    //..end : Flags for app in background, PiP mode and audio player pause state

    //..begin : Story grand round events
    @JvmField var storyGrandRoundEvents: StoryGrandRoundEvents? = null
    var attachedCardListener: OnGrandRoundAttachedCardListener? = null
    @JvmField var onPipPotraitMediaControlListener: DCPipMediaControlListener? = null
    @JvmField var onPipPotraitMediaControlUpdateUIListener: DCPipMediaControlListener? = null
    @JvmField var campaignId: String? = null
    var referId: String? = null
    var fixedSearchFilterArray: List<Any>? = null
    /**
     * Starts empty, so it can be read before anything assigns it.
     */
    @JvmField var cookiesQueryParameter: String = ""
    /**
     * Returns the same value as reading the field.
     */
    fun getCookiesQueryParameter(): String {
        return cookiesQueryParameter
    }
    fun getStudentTypeSelectedPosition(): Int? = studentTypeSelectedPosition
    fun getVirtualBoothId(): Int? = virtualBoothId
    var isToAutoPlayDoctalkFeed = false
    fun getCampaignId(): String? {
        return this.campaignId
    }
    fun getCurrentPlayingId(): Int? {
        return this.currentPlayingId
    }
    /**
     * Returns fixedSearchFilterArray under a different name, which may be null until something
     * assigns it.
     */
    fun getFixedSearchFilterList(): List<Any>? {
        return this.fixedSearchFilterArray
    }
    // Tooltips to display

    @JvmField var toolTipsJsonArray: Any? = null
    //..end : Callback listener of the reply screen

    //..begin : Flag to show/hide the toast
    @JvmField var showToastEnable = false
    /**
     * Returns showToastEnable, the same flag that getShowToastEnable returns, so the two functions
     * always agree.
     */
    fun getIsStudypostBottomNavEnable(): Boolean {
        return this.showToastEnable
    }
    /**
     * Gives the same result as isAnyActivityInPipMode() further down, since both read one field.
     */
    fun getIsAnyActivityInPipMode():Boolean = this.isAnyActivityInPipMode
    /**
     * Holds listeners waiting for a token, keyed by a Long id. autoCallAllPendingRequests hands
     * each one the token and then empties the map. Putting a second listener under an existing key
     * replaces the first, which is then never called.
     */
    var autoRefreshNetworkListener: HashMap<Long, OnGenericUpdateListener> = HashMap()
    /**
     * Entries are added under Long keys. clearRetryCallback removes one entry without calling it.
     * clearRetryCallbacks and triggerRetryCallbacks empty the map. hasPendingRetryCallbacks and
     * pendingRetryCallbacksCount read its size.
     */
    var apiRetryCallbacks: HashMap<Long, OnMagistrateUpdateListener> = HashMap()
    //..begin : Variable to store retry counts of the APIs
    var apiRetryCounts: HashMap<String, Int> = HashMap()
    /**
     * Keyed by nullable Int, like autoPlayListener and detailListener, so a null id is a valid
     * single key here.
     */
    var grandRoundItemListener: HashMap<Int?, OnGrandRoundGenericListener> = HashMap()
    /**
     * Values are typed Any, so readers must cast to the listener type they expect. Nothing in this
     * object checks that type.
     */
    var grandRoundItemGenericListener: HashMap<Int, Any> = HashMap()
    var detailListener: HashMap<Int?, OnGenericCommentListener> = HashMap()
    //..end : Callback listeners of the web socket

    //..begin : Callback listener of the reply screen
    @JvmField var replyDetailListener: HashMap<Int?, OnGenericCommentListener> = HashMap()
    var commentDetailListener: HashMap<Int, OnGenericCommentListener> = HashMap()
    /**
     * Keeps in-memory byte buffers keyed by text. Each ByteArrayOutputStream keeps its bytes
     * reachable until its entry is removed or the map is replaced.
     */
    var bannerGifByteArray: HashMap<String, ByteArrayOutputStream> = HashMap()
    /**
     * As a HashSet it ignores duplicates: adding the same id twice leaves one entry, and add
     * returns false the second time.
     */
    @JvmField var subscribedIds: HashSet<Int> = HashSet()
    // TO KEEP TRACK OF MY CONNECTOIN UUID
    @JvmField var shareConnectionUuids: HashSet<String> = HashSet()
    @JvmField var updatePlayTimeListener: HashMap<Int, OnPlayTimeUpdateListener> = HashMap()
    var currentPermissionList: HashMap<String, Boolean> = HashMap<String, Boolean>()
    var chatDialogDummyList: HashMap<String, String> = HashMap<String, String>()
    /**
     * This map and videoCompletedTimeList accept null keys and null values. get returns null both
     * for a missing key and for a stored null, so only containsKey tells them apart.
     */
    @JvmField var videoPlaybackTimeList: HashMap<String?, Long?> = HashMap()
    //..begin : Video playback and completion times
    @JvmField var videoCompletedTimeList: HashMap<String?, Long?> = HashMap()
    var currentSelectedAssociationCountryId : String? = "0"
    var openNudge : Boolean? = false
    // Chat Invitation Model Data
    var isChatBackgroundWorkerInProgress: Boolean? = false
    @JvmField var isAppInBackground : Boolean = true
    var isLandingPageLoaded: Boolean? = false
    var isLandingPageDataLoaded: Boolean? = false
    var dialogDetailPresence: HashMap<Int, OnChatDialogPresenceListener> = HashMap()
    // The last presence status seen for each chat user id
    var dialogUserPresenceUpdatedListener: HashMap<Int, Int> = HashMap()
    //..end : Event consumer listeners

    //..begin : Registered receivers of the feed socket event updates
    @JvmField var registeredFeedReceiverListener: HashMap<Int, BroadcastReceiver> = HashMap()
    /**
     * Nullable, and written by two setOnChatListScreen overloads, one of which can store null. A
     * check such as == true treats that null like false.
     */
    @JvmField var isOnChatListScreen :Boolean?= false
    var isCmeSubmitInProgress :Boolean? = false
    var currentLiveWebinarSelected : Int? = 0
    var communitySelectedGlobalList : MutableList<String> = mutableListOf()
    /**
     * Values may be null. The private setter means the whole map can be swapped only through
     * setLiveSocketMessageListener, but anyone holding the reference can still put and remove
     * entries.
     */
    var liveSocketMessageListener = HashMap<String, OnSocketMessageStatusListener?>()
        get() = field
        private set
    /** The live (Agora) grid's tiles by participant uid: the video manager tells a tile its speaking and audio state changed. */
    val onActiveStateChange = HashMap<Int, OnRemoveOrRefreshListener>()
    /**
     * Keyed the same way as onActiveStateChange. Being val, the map instance never changes;
     * callers only add and remove entries.
     */
    val onAudioStateChange = HashMap<Int, OnRemoveOrRefreshListener>()
    var liveSocketMessageFullscreenListener = HashMap<String, OnSocketMessageStatusListener?>()
        get() = field
        private set
    /**
     * Nullable, and setListFailedWebinarComments can store null or the caller's own set. Readers
     * need a null check before adding to it.
     */
    @JvmField var listFailedWebinarComments: MutableSet<Any>? = HashSet()
    /**
     * Only the no-internet message and title and the retry label start with text. The error,
     * not-found and OK entries start empty and stay empty until assigned.
     */
    var globalMessageForNoInternet: String? = "Please check network connectivity and retry."
    var globalMessageForError: String? = ""
    var globalMessageForNotFound: String? = ""
    var globalTitleForNotFound: String? = ""
    var globalTitleForError: String? = ""
    var globalTitleForNoInternet: String? = "No Internet"
    var globalRetryButton: String? = "Retry"
    var globalOkButton: String? = ""
    var isVideoExitFromFullScreen : Boolean? = false
    @JvmField var TEXT_MESSAGE_INVALID_REQUESTING_SERVER: String = "Issue With Requesting Server"
    @JvmField var TEXT_MESSAGE_CHAT_NOT_ALLOWED: String = "Chat did not allowed for the this user"
    @JvmField var TEXT_MESSAGE_NO_RESOURCE_URL: String = "No resource path provided to complete this action"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA: String = "Some issue with Input Data"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION: String = "Some issue with Single Selection"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION: String = "Some issue with Multiple Selection"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY: String = "Some issue with Option Items"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE: String = "Some issue with Answer Type"
    @JvmField var TEXT_MESSAGE_ISSUE_WHILE_PARSING: String = "Some issue with parsing data"
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS: String = "Issue with saved answers, please pre-filed answers."
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING: String = "Some issue with joining the group."
    @JvmField var TXT_MESSAGE_DOWNLOADED: String = "Downloaded successfully."
    @JvmField var TEXT_MESSAGE_CERTIFICATE_DOWNLOADED: String = "Certificate downloaded successfully."
    @JvmField var TEXT_MESSAGE_UPDATED: String = "Updated."
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_STREAMING: String = "Some issue with streaming."
    @JvmField var TEXT_MESSAGE_DOCKTALK_DOWNLOADED: String = "Docktalk video downloaded successfully."
    @JvmField var TEXT_MESSAGE_YOUTUBE_PLAYER: String = "Some issue with Youtube Player.."
    @JvmField var TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST: String = "Some issue with Request"
    @JvmField var TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE: String = "Some issue with Response."
    @JvmField var TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT: String = "Incorrect Email Format."
    @JvmField var TEXT_MESSAGE_INCORRECT_START_DATE: String = "Incorrect start date, please change start date."
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION: String = "Some issue with chat connection."
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_SHARE: String = "Some issue with Share."
    @JvmField var TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT: String = "Some issue with attachment."
    @JvmField var TEXT_MESSAGE_FILE_NOT_FOUND: String = "File Not Found."
    @JvmField var TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY: String = "Some issue with retry."
    @JvmField var TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE: String = "Some issue with this item, remove and re-download it again."
    @JvmField var TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP: String = "Some issue with joining Group, please check network connectivity and retry."
    @JvmField var TEXT_MESSAGE_SOMETHING_WENT_WRONG: String = "Something went wrong"
    var INVALID_DEEPLINK: String = "Invalid Deeplink"
    /**
     * A separate field from TXT_MESSAGE_DOWNLOADED above, with slightly different default text.
     * setTEXT_MESSAGE_DOWNLOADED changes only this one.
     */
    @JvmField var TEXT_MESSAGE_DOWNLOADED: String = "Downloaded successfully"
    /**
     * The two BAHASA texts are separate fields from the plain title and message below. Changing
     * one language leaves the other unchanged.
     */
    @JvmField var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA: String = "Terima kasih telah mengunduh MedCircle"
    @JvmField var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA: String = "Lengkapi proses registrasi dan bergabung dalam Komunitas Dokter di MedCircle"
    @JvmField var TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE: String = "Thank you for downloading MedCircle"
    @JvmField var TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE: String = "Complete your registration process and enter the Doctor's universe on MedCircle"
    @JvmField var TEXT_MESSAGE_CALL_IN_PROGRESS: String = "Call is in progress."
    @JvmField var TEXT_MESSAGE_SUSPICIOUS_TITLE: String = "Suspicious activity detected!"
    @JvmField var TEXT_MESSAGE_SUSPICIOUS_DESC: String = "Dear user, our server has detected malicious activity from your IP address. We have blocked the phone number provided to investigate further. We request you to provide us with your email id to provide you further updates. Please reach out to support@helpdesk.example for further assistance."
    @JvmField var TEXT_MESSAGE_MOBILE_NUMBER: String = "Mobile Number"
    @JvmField var TEXT_MESSAGE_EMAIL: String = "Email Id"
    @JvmField var TEXT_MESSAGE_ENTER_EMAIL: String = "Enter Email id"
    @JvmField var TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE: String = "Your request is in progress"
    @JvmField var TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC: String = "Dear user, your request is already in progress. We will provide you with further updates on provided email address. Please reach out to support@helpdesk.example for further assistance."
    @JvmField var TEXT_MESSAGE_BUTTON_OK: String = "OK"
    @JvmField var TEXT_MESSAGE_BUTTON_SUBMIT: String = "Submit"
    @JvmField var TEXT_MESSAGE_REQUEST_SUBMIT_TITLE: String = "Thank you for Submitting. Your request is in progress."
    @JvmField var TEXT_MESSAGE_REQUEST_SUBMIT_DESC: String = "Thank you for submitting. We will provide you with further updates on provided email address. Please reach out to support@helpdesk.example for further assistance."
    //..begin : Static native texts msg
    private var TEXT_EMAIL_SUPPORT: String = "support@helpdesk.example"
    /**
     * The community input that the landing screen's past-community menu opens in
     * DCEventCommunityViewScreen (as JSON). Nothing sets it yet, so the menu does nothing until it is.
     */
    var eventCommunityInput: Any? = null
    /**
     * Working lists for community member editing, all typed Any and held as shared mutable
     * instances. This object never clears them, so they keep their contents until some caller
     * empties or replaces them.
     */
    var communityApiList : MutableList<Any> = mutableListOf()
    var communityDoctorSelectedList : MutableList<Any> = mutableListOf()
    var communityDoctorRemovedList : MutableList<Any> = mutableListOf()
    var communityExistingMemberList : MutableList<Any> = mutableListOf()
    var communityDoctorAddList : MutableList<Any> = mutableListOf()
    var inviteDoctorsChangedList : MutableList<Any> = mutableListOf()
    /**
     * Nullable but starts at 0, so code that reads it must handle both null and a real count.
     */
    var originalDoctorsSelectedCount : Int? = 0
    /**
     * Has a private setter, so setModifiedDataCount is the outside way to change it.
     */
    var modifiedDataCount: Int = 0
        get() = field
        private set
    /**
     * Created with no value, so observers receive nothing until setDataModified is first called.
     * value stays null until then.
     */
    @JvmField var isDataModified = MutableLiveData<Boolean>()
    var communityRemovedMemberList : MutableList<Any> = mutableListOf()
    /**
     * Unlike the lists beside it this is a HashSet, so adding an equal member twice keeps one
     * entry.
     */
    var communityAddedMemberList : MutableSet<Any> = HashSet()
    //..end : Shared connection uuids

    // Community ids with their counts
    @JvmField var saveCommunityIdWithCount : HashMap<String, Int> = HashMap<String, Int>()
    var communityInfo : Any? = Any()
    var analyticProductTypeId : Int? = 0
    var analyticScreenName : String? = ""
    /**
     * Being val, the map instance is fixed; entries map an Int index to text and can be changed
     * freely.
     */
    val fhcMessageIndex = HashMap<Int ,String>()
    var pipTutorialStartingIndexInY: Float = 0f
        get() = field
    /**
     * Starts true. setIsMaximizedClicked and setMaximizedClick both write it with the same effect.
     */
    @JvmField var isMaximizedClick : Boolean = true
    /**product type id of the current article/publication*/
    var currentArticleProductTypeId : Int = -1
    var currentArticleURL : String = ""
    var isToEnableRepostingFromStory : Boolean = true
    /**
     * Records receiver as the one for feedId, first unregistering any receiver already stored
     * under that id from LocalBroadcastManager. It does not register the new receiver itself. A
     * null or 0 id is ignored entirely. Example: with receiver A stored for 42, a call with B for
     * 42 unregisters A and leaves 42 mapped to B; a call for id 0 changes nothing.
     */
    fun addFeedRegisteredReceiver(application: Context, feedId: Int?, receiver: BroadcastReceiver) {
        if (feedId != null && feedId != 0) {
            if (registeredFeedReceiverListener != null && !registeredFeedReceiverListener.isEmpty() && registeredFeedReceiverListener.containsKey(
                    feedId
                )
            ) {
                // Any Throwable from unregistering is printed and swallowed. In that case the
                // remove below is skipped, but the put after this block still overwrites the
                // entry.
                try {
                    var broadcastReceiver: BroadcastReceiver? = null
                    broadcastReceiver = registeredFeedReceiverListener[feedId]
                    if (broadcastReceiver != null) {
                        LocalBroadcastManager.getInstance(application).unregisterReceiver(
                            broadcastReceiver
                        )
                        registeredFeedReceiverListener.remove(feedId)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
            // Runs whether or not an old entry existed, so for a non-zero id the map always ends
            // holding the new receiver.
            registeredFeedReceiverListener.put(feedId, receiver)
        }
    }
    /** Calls every pending listener with the token, then forgets them all. */
    fun autoCallAllPendingRequests(token: String?){
        if(autoRefreshNetworkListener.size > 0){}
        // HashMap iteration order is unspecified, so listeners are not called in the order they
        // were added. A listener that puts into or removes from this map during onUpdate makes the
        // loop throw ConcurrentModificationException, and the clear below is then not reached. The
        // token, null included, goes to every listener as given.
        autoRefreshNetworkListener?.let { map ->
            for((key, value) in map){
                // Writes each key and listener to standard output, which on Android goes to the
                // system log.
                println("" + key + " = " + value)
                value.toString()
                value.onUpdate(token)
            }
            // Emptying the map makes each listener one-shot: one added after this point waits for
            // the next call.
            autoRefreshNetworkListener.clear()
        }
    }
    /**
     * After this, getRetryCount returns 0 for every identifier until incrementRetryCount counts it
     * again.
     */
    fun clearAllRetryCounts() {
        if (apiRetryCounts.size > 0) {}
        apiRetryCounts.clear()
    }
    /**
     * Resets only the in-memory identifier caches. Each getter above refills from
     * DCSharedPrefUtils when its cache is blank or 0, so the next read returns whatever is still
     * stored. For example, after clearIDs, myName gives the stored PREF_USER_USER_NAME value, not
     * "". myMrnNo is left as it was.
     */
    fun clearIDs() {
        myChatId = 0
        myCustomId = ""
        myName = ""
        myEmailId = ""
        myMobileNo = ""
        myAuthKey = ""
        myTrackId = ""
        myTokenId = ""
    }
    /**
     * Blanks only the token cache; the next myTokenId read fetches "tokenId" from the store again.
     */
    fun clearMTokeId(){
        myTokenId = ""
    }
    /**
     * A null or unknown key leaves the map unchanged. The callback that is removed is not called.
     */
    fun clearRetryCallback(key: Long?) {
        if(key != null && apiRetryCallbacks.containsKey(key))
            apiRetryCallbacks.remove(key)
    }
    /**
     * Drops every stored callback without calling any of them, unlike triggerRetryCallbacks.
     */
    fun clearRetryCallbacks() {
        if(apiRetryCallbacks.size > 0){
        }
        apiRetryCallbacks.clear()
    }
    var myTutorialListener: OnTutorialEndListener? = null
    var onPipAptFormListener: OnGlobalDataUpdatedLisnter? = null
    var onBackPressHandleListenerforTermination: OnBackPressHandleListener? = null
        get() = field
    var onSocketAckListener: OnSocketAckListener? = null
        get() = field
    /**
     * Computed on each read from apiRetryCallbacks, so it always matches the map's current size.
     */
    val pendingRetryCallbacksCount: Int
        get() = apiRetryCallbacks.size
    fun isAppInBackground(): Boolean = isAppInBackground
    fun isAnyActivityInPipMode(): Boolean = isAnyActivityInPipMode
    fun isAudioPlayerInPauseState(): Boolean = isAudioPlayerInPauseState
    /**
     * These get functions return the field itself. For the maps and sets, the caller receives the
     * live collection: adding to getSubscribedIds() adds to subscribedIds.
     */
    fun getPreviousRegisteredItemListener(): OnBackPressHandleListener? = previousRegisteredItemListener
    fun getStoryGrandRoundEvents(): StoryGrandRoundEvents? = storyGrandRoundEvents
    fun getSocketCallBackListener(): OnSocketCallBackListener? = socketCallBackListener
    fun getSocketHasUnlockConditionCallBackListener(): OnSocketHasUnlockConditionListener? = socketHasUnlockConditionCallBackListener
    fun getReplyDetailListener(): HashMap<Int?, OnGenericCommentListener> = replyDetailListener
    fun getReplyScreenCommentRemoveListener(): OnCommentRemovedListener? = replyScreenCommentRemoveListener
    fun getShowToastEnable(): Boolean = showToastEnable
    fun getShowSoftKeyboardListner(): OnSoftKeyboardListener? = showSoftKeyboardListner
    fun getShowAddCallingButtonListener(): OnSoftKeyboardListener? = showAddCallingButtonListener
    fun getShowSubscribeDialog(): OnDialogDismissListener? = showSubscribeDialog
    fun getSubscribeDialogCancelListener(): OnBackPressHandleListener? = subscribeDialogCancelListener
    fun getShowTutorialListener(): OnBackPressHandleListener? = showTutorialListener
    fun getSkipRegistrationListener(): OnBackPressHandleListener? = skipRegistrationListener
    fun getSessionDetailDiscussionListener(): OnSessionDetailDiscussionListener? = sessionDetailDiscussionListener
    fun getUpdateClinicalResourcesDetailToolbar(): OnBackPressHandleListener? = updateClinicalResourcesDetailToolbar
    fun getWebinarOnPauseListener(): OnBackPressHandleListener? = webinarOnPauseListener
    fun getRefreshDataListener(): OnBackPressHandleListener? = refreshDataListener
    fun getRefreshDataTwoListener(): OnBackPressHandleListener? = refreshDataTwoListener
    fun getShowConsentOnlist(): OnRemoveOrRefreshListener? = showConsentOnlist
    fun getUpdateToolbarActivity(): OnUpdateToolbarActivity? = updateToolbarActivity
    fun getUpdateNotificationList(): OnBackPressHandleListener? = updateNotificationList
    fun getWebinarListBackPressListener(): OnBackPressHandleListener? = webinarListBackPressListener
    fun getUpdatePlayTimeListener(): HashMap<Int, OnPlayTimeUpdateListener> = updatePlayTimeListener
    fun getShowAnimationLisnter(): OnGlobalDataUpdatedLisnter? = showAnimationLisnter
    fun getUpvoteAndCommentViewsUpdatedListner(): OnGlobalDataUpdatedLisnter? = upvoteAndCommentViewsUpdatedListner
    fun getReloadWebinarApiListner(): OnGlobalDataUpdatedLisnter? = reloadWebinarApiListner
    fun getPollwebinarFullScreenApiListner(): OnGlobalDataUpdatedLisnter? = pollwebinarFullScreenApiListner
    fun getReloadWebinarFullScreenApiListner(): OnGlobalDataUpdatedLisnter? = reloadWebinarFullScreenApiListner
    fun getWebinarFullScreenDataUpdateListener(): OnGenericUpdateListener? = webinarFullScreenDataUpdateListener
    fun getShowAutocompleteView(): OnBackPressHandleListener? = showAutocompleteView
    fun getSearchResultListener(): OnSearchResultClickListener? = searchResultListener
    fun getSearchSuggestionClickListener(): OnSearchSuggestionClickListener? = searchSuggestionClickListener
    fun getPvsCloseListener(): OnPVSCloseListener? = pvsCloseListener
    fun getRegisteredFeedReceiverListener(): HashMap<Int, BroadcastReceiver> =
        registeredFeedReceiverListener
    fun getSubscribedIds(): HashSet<Int> = subscribedIds
    fun getShareConnectionUuids(): HashSet<String> = shareConnectionUuids
    fun getSaveCommunityIdWithCount(): HashMap<String, Int> = saveCommunityIdWithCount
    fun getStartTimeOrLastUploadTime(): Long = startTimeOrLastUploadTime
    fun getSurveyEndCount(): Int = surveyEndCount
    fun getVideoCompletedTimeList(): HashMap<String?, Long?> = videoCompletedTimeList
    fun getVideoPlaybackTimeList(): HashMap<String?, Long?> = videoPlaybackTimeList
    /**
     * The return type is inferred as Any?, matching postingToolTip.
     */
    fun getPostingToolTip()=postingToolTip
    /**
     * The elvis maps a missing identifier to 0, so a first failure reads 0 before any increment.
     */
    fun getRetryCount(apiIdentifier: String) = apiRetryCounts[apiIdentifier] ?: 0
    // Increments the retry count of the given API and returns the new count
    fun incrementRetryCount(apiIdentifier: String):Int {
        // Example: the first call for "feed" reads 0, stores 1 and returns 1; the second returns
        // 2. After resetRetryCount("feed"), the next call returns 1 again.
        val count = getRetryCount(apiIdentifier)+1
        apiRetryCounts[apiIdentifier] = count
        return count
    }
    // Tells whether any API retry callback is still pending
    fun hasPendingRetryCallbacks(): Boolean = apiRetryCallbacks.isNotEmpty()
    fun getToolTipsJsonArray() = toolTipsJsonArray
    fun getSelectedMembersCount(): Int = selectedMembersCount
    fun getScrollGrandRoundFeedToStorySectionPending(): Boolean =
        scrollGrandRoundFeedToStorySectionPending
    fun getScrollGrandRoundFeedToTopPending(): Boolean = scrollGrandRoundFeedToTopPending
    /**
     * Each returns the current value, so a text changed by its setTEXT_ function or by a direct
     * field write is what the next call sees.
     */
    fun getTEXT_EMAIL_SUPPORT(): String = TEXT_EMAIL_SUPPORT
    fun getTEXT_MESSAGE_BUTTON_OK(): String = TEXT_MESSAGE_BUTTON_OK
    fun getTEXT_MESSAGE_BUTTON_SUBMIT(): String = TEXT_MESSAGE_BUTTON_SUBMIT
    fun getTEXT_MESSAGE_CALL_IN_PROGRESS(): String = TEXT_MESSAGE_CALL_IN_PROGRESS
    fun getTEXT_MESSAGE_CERTIFICATE_DOWNLOADED(): String = TEXT_MESSAGE_CERTIFICATE_DOWNLOADED
    fun getTEXT_MESSAGE_CHAT_NOT_ALLOWED(): String = TEXT_MESSAGE_CHAT_NOT_ALLOWED
    fun getTEXT_MESSAGE_DOCKTALK_DOWNLOADED(): String = TEXT_MESSAGE_DOCKTALK_DOWNLOADED
    fun getTEXT_MESSAGE_DOWNLOADED(): String = TEXT_MESSAGE_DOWNLOADED
    fun getTEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE(): String = TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE
    fun getTEXT_MESSAGE_EMAIL(): String = TEXT_MESSAGE_EMAIL
    fun getTEXT_MESSAGE_ENTER_EMAIL(): String = TEXT_MESSAGE_ENTER_EMAIL
    fun getTEXT_MESSAGE_FILE_NOT_FOUND(): String = TEXT_MESSAGE_FILE_NOT_FOUND
    fun getTEXT_MESSAGE_INCORRECT_EMAIL_FORMAT(): String = TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT
    fun getTEXT_MESSAGE_INCORRECT_START_DATE(): String = TEXT_MESSAGE_INCORRECT_START_DATE
    fun getTEXT_MESSAGE_INVALID_REQUESTING_SERVER(): String = TEXT_MESSAGE_INVALID_REQUESTING_SERVER
    fun getTEXT_MESSAGE_ISSUE_WHILE_PARSING(): String = TEXT_MESSAGE_ISSUE_WHILE_PARSING
    fun getTEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE(): String = TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE
    fun getTEXT_MESSAGE_ISSUE_WITH_ATTACHMENT(): String = TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT
    fun getTEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION(): String = TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION
    fun getTEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING(): String = TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING
    fun getTEXT_MESSAGE_ISSUE_WITH_INPUT_DATA(): String = TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA
    fun getTEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION(): String = TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION
    fun getTEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY(): String = TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY
    fun getTEXT_MESSAGE_ISSUE_WITH_SHARE(): String = TEXT_MESSAGE_ISSUE_WITH_SHARE
    fun getTEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION(): String = TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION
    fun getTEXT_MESSAGE_ISSUE_WITH_STREAMING(): String = TEXT_MESSAGE_ISSUE_WITH_STREAMING
    fun getTEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS(): String = TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE
    fun getTEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA(): String = TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA
    fun getTEXT_MESSAGE_MOBILE_NUMBER(): String = TEXT_MESSAGE_MOBILE_NUMBER
    fun getTEXT_MESSAGE_NO_RESOURCE_URL(): String = TEXT_MESSAGE_NO_RESOURCE_URL
    fun getTEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC(): String = TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC
    fun getTEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE(): String = TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE
    fun getTEXT_MESSAGE_REQUEST_SUBMIT_DESC(): String = TEXT_MESSAGE_REQUEST_SUBMIT_DESC
    fun getTEXT_MESSAGE_REQUEST_SUBMIT_TITLE(): String = TEXT_MESSAGE_REQUEST_SUBMIT_TITLE
    fun getTEXT_MESSAGE_SOMETHING_WENT_WRONG(): String = TEXT_MESSAGE_SOMETHING_WENT_WRONG
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE
    fun getTEXT_MESSAGE_SOME_ISSUE_WITH_RETRY(): String = TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY
    fun getTEXT_MESSAGE_SUSPICIOUS_DESC(): String = TEXT_MESSAGE_SUSPICIOUS_DESC
    fun getTEXT_MESSAGE_SUSPICIOUS_TITLE(): String = TEXT_MESSAGE_SUSPICIOUS_TITLE
    fun getTEXT_MESSAGE_UPDATED(): String = TEXT_MESSAGE_UPDATED
    fun getTEXT_MESSAGE_YOUTUBE_PLAYER(): String = TEXT_MESSAGE_YOUTUBE_PLAYER
    fun getTXT_MESSAGE_DOWNLOADED(): String = TXT_MESSAGE_DOWNLOADED
    fun setListAudioMuteStatus(status: Boolean) {
        isListAudioMute = status
    }
    fun setCmeResultListener(listener: OnBackPressHandleListener?) {
        this.cmeResultListener = listener
    }
    fun setCmeFinishListener(listener: OnBackPressHandleListener?) {
        this.cmeFinishListener = listener
    }
    fun setClinicalResourceBackListener(listener: OnBackPressHandleListener?) {
        this.clinicalResourceBackListener = listener
    }
    fun setCmeSuggestionClickedListener(listener: OnBackPressHandleListener?) {
        this.cmeSuggestionClickedListener = listener
    }
    fun setIsPIPClickedInSameInstance(isclicked: Boolean) {
        isPIPClickedInSameInstance = isclicked
    }
    fun setIsLocationDialogShowingAlready(isShowing: Boolean) {
        isLocationDialogShowingAlready = isShowing
    }
    fun setIsLandingPageShown(isShown: Boolean) {
        isLandingPageShown = isShown
    }
    fun setisToShowSkipOptionForInterestForDoctors(isToShow: Boolean) {
        isToShowSkipOptionForInterestForDoctors = isToShow
    }
    private var isPIPReloaded = false
    fun setIsPIPReloaded(isReload: Boolean) {
        isPIPReloaded = isReload
    }
    fun setIsToEnableRepostingFromStory(enableRepost: Boolean) {
        isToEnableRepostingFromStory = enableRepost
    }
    fun setIsPVSClosedForSession(isClosed: Boolean) {
        isPVSClosedForSession = isClosed
    }
    /**
     * Returns the same flag that setIsPVSClosedForSession writes.
     */
    fun isPVSClosedForSession(): Boolean {
        return isPVSClosedForSession
    }
    fun setIsDrugEdetailingFlow(isFlow: Boolean) {
        isDrugEdetailingFlow = isFlow
    }
    fun getIsDrugEdetailingFlow(): Boolean {
        return isDrugEdetailingFlow
    }
    fun setIsToRetryOnNetworkReConnection(isRetry: Boolean) {
        isToRetryOnNetworkReConnection = isRetry
    }
    fun setIsToSelectInterestForDoctor(isCheck: Boolean) {
        isToSelectInterestForDoctor = isCheck
    }
    fun setIsToEnablePipModeGlobal(isEnable: Boolean) {
        isToEnablePipModeGlobal = isEnable
    }
    /**
     * Null until the LiveData overload of setisPVSAutoPlayConsumed stores an instance; the Boolean
     * overload does nothing before that.
     */
    private var isPVSAutoPlayConsumed: MutableLiveData<Boolean>? = null
    /**
     * Stores the caller's LiveData instance itself. The Boolean overload below posts into it, so
     * this one has to run first for those posts to reach anyone.
     */
    fun setisPVSAutoPlayConsumed(isPlayed: MutableLiveData<Boolean>) {
        isPVSAutoPlayConsumed = isPlayed
    }
    fun setCommentScreenCommentRemoveListener(listener: OnCommentRemovedListener?) {
        commentScreenCommentRemoveListener = listener
    }
    /**
     * Uses LiveData.setValue, which must run on the main thread and throws IllegalStateException
     * elsewhere. Observers see the new value right away.
     */
    fun setDataModified(value: Boolean) {
        isDataModified.value = value
    }
    /**
     * postValue may be called from any thread and delivers on the main thread later. Several posts
     * before delivery collapse into the last one. The safe call makes this a no-op while no
     * LiveData is stored.
     */
    fun setisPVSAutoPlayConsumed(isPlayed: Boolean) {
        isPVSAutoPlayConsumed?.postValue(isPlayed)
    }
    /**
     * Only forgets the receivers; it calls no unregisterReceiver.
     */
    fun clearReceiverListener() {
        registeredFeedReceiverListener.clear()
    }
    /**
     * Unlike addFeedRegisteredReceiver, this overwrites any receiver already stored for feedId
     * without unregistering it. It also accepts id 0.
     */
    fun setReceiverListener(localFeedVideoReceiver: BroadcastReceiver, feedId: Int) {
        registeredFeedReceiverListener[feedId] = localFeedVideoReceiver
    }
    /**
     * Unregisters and forgets the receiver stored for feedId. A null or 0 id, an empty map or an
     * unknown id returns without change. If unregisterReceiver throws, the exception is printed
     * and the entry stays in the map, because remove runs only after unregistering returns.
     */
    fun removeFeedRegisteredReceiver(application: Context, feedId: Int?) {
        try {
            if (feedId == null || feedId == 0) return
            if (registeredFeedReceiverListener.isNullOrEmpty()) return
            if (!registeredFeedReceiverListener.containsKey(feedId)) return
            LocalBroadcastManager.getInstance(application)
                .unregisterReceiver(registeredFeedReceiverListener[feedId]!!)
            registeredFeedReceiverListener.remove(feedId)

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    /**
     * Writes isWebinarLiveAgoraType and nothing else.
     */
    fun setIsWebinarLiveAgoraCalled(isCalled: Boolean) {
        isWebinarLiveAgoraType = isCalled
    }
    /**
     * Private, and called only from setIsWebinarType in this object.
     */
    private fun setIsForceResume(isPlaying: Boolean) {
        isForceResume = isPlaying
    }
    /**
     * Passing false also clears the three audio player flags and isForceResume. Passing true
     * changes only isWebinarType. Example: with isAudioPlayerPlaying true, setIsWebinarType(false)
     * leaves it false.
     */
    fun setIsWebinarType(isCalled: Boolean) {
        isWebinarType = isCalled
        if (!isCalled) {
            isAudioPlayerInPlayState = false
            isAudioPlayerInPauseState = false
            isAudioPlayerPlaying = false
            setIsForceResume(false)
        }
    }
    fun setIsPVSActive(pvsActive: Boolean) {
        isPvsActive = pvsActive
    }
    fun setcheckForCameraAudioPermission(permissionListener: OnCheckForCameraAudioPermission) {
        this.checkForCameraAudioPermission = permissionListener
    }
    fun setIsMaximizedClicked(isMaxClick: Boolean) {
        isMaximizedClick = isMaxClick
    }
    /**
     * Has the same effect as setIsToEnableRepostingFromStory; both write
     * isToEnableRepostingFromStory.
     */
    fun setisToEnableRepostingFromStory(enableRepost: Boolean) {
        isToEnableRepostingFromStory = enableRepost
    }
    fun setIsViewMoreClicked(isMoreClick:Boolean){
        isViewMoreClicked=isMoreClick
    }
    /**
     * Calls onStopped on every listener in autoPlayListener, then sets currentPlayingId to -1. The
     * listeners stay registered. A listener that edits the map inside onStopped makes the loop
     * throw ConcurrentModificationException before currentPlayingId is reset.
     */
    fun resetAllPlayers() {
        autoPlayListener?.forEach {
            it.value.onStopped()
        }
        currentPlayingId = -1
    }
    fun setOnChatListScreen(status: Boolean) {
        isOnChatListScreen = status
    }
    /**
     * Removing the entry is enough, since getRetryCount reads a missing identifier as 0.
     */
    fun resetRetryCount(apiIdentifier: String) {
        apiRetryCounts.remove(apiIdentifier)
    }
    /**
     * Stores the caller's set itself, or null. Later changes through either reference are seen by
     * both.
     */
    fun setListFailedWebinarComments(listFailedWebinarComments: MutableSet<Any>?) {
        this.listFailedWebinarComments = listFailedWebinarComments
    }
    fun setListScrollAgainListener(listScrollAgainListener: OnGrandRoundUpdateListener?) {
        this.listScrollAgainListener = listScrollAgainListener
    }
    fun setSocketCallBackListener(socketCallBackListener: OnSocketCallBackListener?) {
        this.socketCallBackListener = socketCallBackListener
    }
    fun setLiveCommentCallBackListener(liveCommentCallBackListener: OnSocketListener?) {
        this.liveCommentCallBackListener= liveCommentCallBackListener
    }
    fun setLiveCommentListener(liveCommentListener:OnLiveCommentListener?){
        this.liveCommentListener= liveCommentListener
    }
    fun setOnCallStatusListener(onCallStatusListener: OnCallStatusListener?) {
        this.onCallStatusListener = onCallStatusListener
    }
    fun setOnActivityListener(onActivityListener: OnActivityCallbackListener?) {
        this.onActivityListener = onActivityListener
    }
    fun setOnNudgeListener(onNudgeListener: OnActivityCallbackListener?) {
        this.onNudgeListener = onNudgeListener
    }
    fun setLiveUserCallBackListener(liveUserCallBackListener: OnSocketLiveUserListener?) {
        this.liveUserCallBackListener = liveUserCallBackListener
    }
    fun setLiveCommentStatusCallbackListener(liveCommentStatusCallbackListener: OnSocketCommentStatusListener?) {
        this.liveCommentStatusCallbackListener = liveCommentStatusCallbackListener
    }
    fun setLivePollListener(livePollListener: LivePollCallBackListener?) {
        this.livePollListener = livePollListener
    }
    fun setLivePollForIconListener(livePollForIconListener: LivePollCallBackForIconListener?) {
        this.livePollForIconListener = livePollForIconListener
    }
    fun setLivePollForIconFullScreenListener(livePollForIconFullScreenListener: LivePollCallBackForIconListener?) {
        this.livePollForIconFullScreenListener = livePollForIconFullScreenListener
    }
    fun setLivePollApiLivePortrait(livePollApiLivePortrait: LivePollCallBackForIconListener?) {
        this.livePollApiLivePortrait = livePollApiLivePortrait
    }
    fun setLivePollFullScreenListener(livePollFullScreenListener: LivePollCallBackListener?) {
        this.livePollFullScreenListener = livePollFullScreenListener
    }
    fun setLivePollSubmitListenerPortrait(livePollSubmitListenerPortrait: LivePollCallBackListener?) {
        this.livePollSubmitListenerPortrait = livePollSubmitListenerPortrait
    }
    fun setLivePollReceiveBackPressPortrait(livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener?) {
        this.livePollReceiveBackPressPortrait = livePollReceiveBackPressPortrait
    }
    fun setLivePollSubmitListenerFullscreen(livePollSubmitListenerFullscreen: LivePollCallBackListener?) {
        this.livePollSubmitListenerFullscreen = livePollSubmitListenerFullscreen
    }
    fun setLivePollDataSubmitError(livePollDataSubmitError: LivePollSubmitErrorLister?) {
        this.livePollDataSubmitError = livePollDataSubmitError
    }
    fun setLivePollDataSubmitErrorFullScreen(livePollDataSubmitErrorFullScreen: LivePollSubmitErrorLister?) {
        this.livePollDataSubmitErrorFullScreen = livePollDataSubmitErrorFullScreen
    }
    fun setOnCallStartedListener(onCallStartedListener: OnCallStatusListener?) {
        this.onCallStartedListener = onCallStartedListener
    }
    fun setOnMediaSelectedListener(onMediaSelectedListener: OnMediaSelectedListener?) {
        this.onMediaSelectedListener = onMediaSelectedListener
    }
    fun setOnPermissionListener(onPermissionListener: OnPermissionListener?) {
        this.onPermissionListener = onPermissionListener
    }
    fun setOnBottomNavigationChangeListener(onBottomNavigationChangeListener: BottomNavigationChangeListener?) {
        this.onBottomNavigationChangeListener = onBottomNavigationChangeListener
    }
    fun setOnMaintenanceListener(onMaintenanceListener: DCMaintenanceListener?) {
        this.onMaintenanceListener = onMaintenanceListener
    }
    fun setModuleScreenCommentRemoveListener(moduleScreenCommentRemoveListener: OnCommentRemovedListener?) {
        this.moduleScreenCommentRemoveListener = moduleScreenCommentRemoveListener
    }
    fun setOnOrientationChangeListner(onOrientationChangeListner: OnOrientationChangeListner?) {
        this.onOrientationChangeListner = onOrientationChangeListner
    }
    fun setOnOrientationChangeListnerFullScreen(onOrientationChangeListnerFullScreen: OnOrientationChangeListner?) {
        this.onOrientationChangeListnerFullScreen = onOrientationChangeListnerFullScreen
    }
    fun setOnSoftKeyboardListener(onSoftKeyboardListener: OnSoftKeyboardListener?) {
        this.onSoftKeyboardListener = onSoftKeyboardListener
    }
    fun setOnCommentShowHideListener(onCommentShowHideListener: OnCommentShowHideListener?) {
        this.onCommentShowHideListener = onCommentShowHideListener
    }
    fun setOnCommentShowHideListener2(onCommentShowHideListener2: OnCommentShowHideListener?) {
        this.onCommentShowHideListener2 = onCommentShowHideListener2
    }
    fun setOnPipConsentListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onPipConsentListener = listener
    }
    fun setOnPipPotraitMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipPotraitMediaControlListener = listener
    }
    fun setOnPipPotraitMediaControlUpdateUIListener(listener: DCPipMediaControlListener?) {
        this.onPipPotraitMediaControlUpdateUIListener = listener
    }
    fun setOnPipMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipMediaControlListener = listener
    }
    fun setOnPipFullscreenMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipFullscreenMediaControlListener = listener
    }
    fun setOnForegroundListner(listener: OnForegroundListner?) {
        this.onForegroundListner = listener
    }
    fun setOnBoardingEditTextListener(listener: DCOnBoardingEditTextListener?) {
        this.onBoardingEditTextListener = listener
    }
    fun setMissingDetailArray(list: MutableList<String>?) {
        this.missingDetailArray = list
    }
    fun setModifiedDataCount(count: Int) {
        modifiedDataCount = count
    }
    /**
     * Replaces the whole map. Anyone who kept the previous map from the getter keeps writing to
     * the old instance, which the property no longer points to.
     */
    fun setLiveSocketMessageListener(liveSocketMessageListener: HashMap<String, OnSocketMessageStatusListener?>) {
        this.liveSocketMessageListener = liveSocketMessageListener
    }
    fun setLiveSocketMessageFullscreenListener(liveSocketMessageFullscreenListener: HashMap<String, OnSocketMessageStatusListener?>) {
        this.liveSocketMessageFullscreenListener = liveSocketMessageFullscreenListener
    }
    fun setLiveCommentTwoListener(listener: OnLiveCommentListener?) {
        this.liveCommentTwoListener = listener
    }
    fun setOnRetryClicked(listener: OnGenericUpdateListener?) {
        this.onRetryClicked = listener
    }
    /**
     * Kotlin callers passing a plain Boolean resolve to the non-null overload above. This one also
     * accepts null, which is then stored in isOnChatListScreen.
     */
    fun setOnChatListScreen(listener: Boolean?) {
        this.isOnChatListScreen = listener
    }
    /**
     * Has the same effect as setIsLocationDialogShowingAlready.
     */
    fun setLocationDialogShowingAlready(status: Boolean) {
        this.isLocationDialogShowingAlready = status
    }
    fun setMagistrateValidationSplash(listener: OnMagistrateValidationSplash?) {
        this.magistrateValidationSplash = listener
    }
    fun setLiveUserCallBack2Listener(listener: OnSocketLiveUserListener?) {
        this.liveUserCallBack2Listener = listener
    }
    fun setOnPollRemoveListner(listener: OnRemoveOrRefreshListener?) {
        this.onPollRemoveListner = listener
    }
    fun setOnPollFullScreenRemoveListner(listener: OnRemoveOrRefreshListener?) {
        this.onPollFullScreenRemoveListner = listener
    }
    fun setOnOBSRestartListener(listener: OnRemoveOrRefreshListener?) {
        this.onOBSRestartListener = listener
    }
    fun setOnCommunityPostListener(listener: OnCommunityPostListener?) {
        this.onCommunityPostListener = listener
    }
    fun setOnMyCommunityFromDetailListener(listener: src.dcapputils.listener.OnMyCommunityListener?) {
        this.onMyCommunityFromDetailListener = listener
    }
    fun setOnJoinCommunityFromDetailListener(listener: src.dcapputils.listener.OnCommunityJoinListener?) {
        this.onJoinCommunityFromDetailListener = listener
    }
    fun setOnJoinCommunityFromDetailCoomunityCardListener(listener: src.dcapputils.listener.OnCommunityJoinListener?) {
        this.onJoinCommunityFromDetailCoomunityCardListener = listener
    }
    fun setOnCommunityDoctorSelectionListener(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityDoctorSelectionListener = listener
    }
    fun setOnCommunityDoctorSelectionViewAllListener1(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityDoctorSelectionViewAllListener1 = listener
    }
    fun setOnCommunityAdvanceSettingsListener(listener: OnCommunityAdvanceSettingsListener?) {
        this.onCommunityAdvanceSettingsListener = listener
    }
    fun setOnCommunityExistingMemberListener(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityExistingMemberListener = listener
    }
    fun setOnCommunitySpecialitySelectionListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onCommunitySpecialitySelectionListener = listener
    }
    fun setOnRemoveRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onRemoveRefreshListener = listener
    }
    fun setOnPublicCommunityCardListener(listener: OnRemoveOrRefreshListener?) {
        this.onPublicCommunityCardListener = listener
    }
    fun setOnDrugDetailRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onDrugDetailRefreshListener = listener
    }
    fun setOnEDetailRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onEDetailRefreshListener = listener
    }
    fun setOnCalenderListListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onCalenderListListener = listener
    }
    fun setOnResumeCommentReload(listener: OnGlobalDataUpdatedLisnter?) {
        this.onResumeCommentReload = listener
    }
    fun setOnRefreshDurgDetailListener(listener: IOnOrderPlacedSuccess?) {
        this.onRefreshDurgDetailListener = listener
    }
    fun setOnEDetailListner(listener: OnGlobalCallListener?) {
        this.onEDetailListner = listener
    }
    fun setOnPollListUpdateListner(listener: OnGlobalDataUpdatedLisnter?) {
        this.onPollListUpdateListner = listener
    }
    fun setOnLIkeCountUpdateListner(listener: OnLIkeCountUpdateListner?) {
        this.onLIkeCountUpdateListner = listener
    }
    fun setOnFirebaseTokenUpdateListner(listener: OnFirebaseTokenUpdateListner?) {
        this.onFirebaseTokenUpdateListner = listener
    }
    /**
     * Has the same effect as setIsMaximizedClicked.
     */
    fun setMaximizedClick(status: Boolean) {
        isMaximizedClick = status
    }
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
    /**
     * The only way for outside code to change the private TEXT_EMAIL_SUPPORT. Texts that spell out
     * an address keep their own wording.
     */
    fun setTEXT_EMAIL_SUPPORT(value: String){
        TEXT_EMAIL_SUPPORT = value
    }
    // Runs every stored retry callback once, then forgets them all.
    fun triggerRetryCallbacks() {

        val size = apiRetryCallbacks.size

        if (apiRetryCallbacks.isNotEmpty()) {

            // Callbacks run in HashMap order. If one throws, the exception leaves the method
            // before the clear, so every callback stays stored and runs again on the next trigger.
            // A callback that adds or removes a retry during onUpdate changes the map mid-loop,
            // and the iteration throws ConcurrentModificationException.
            for ((k, v) in apiRetryCallbacks) {

                v.onUpdate()

            }

            // Emptying the map makes each trigger one-shot: a callback has to be stored again to
            // run on a later trigger.
            apiRetryCallbacks.clear()
        }

    }
}
