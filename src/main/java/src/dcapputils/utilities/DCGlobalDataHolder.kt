package src.dcapputils.utilities

import android.content.Context

import androidx.fragment.app.Fragment
import java.util.HashMap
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
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalCallListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnGrandRoundAttachedCardListener
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.listener.OnLIkeCountUpdateListner
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnMagistrateValidationSplash
import src.dcapputils.listener.OnMediaSelectedListener
import src.dcapputils.listener.OnMyCommunityListener
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.listener.OnPVSCloseListener
import src.dcapputils.listener.OnPauseListener
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.listener.OnPlayerControllerVisiblityListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.listener.OnSearchSuggestionClickListener
import src.dcapputils.listener.OnSessionDetailDiscussionListener
import src.dcapputils.listener.OnSocketCommentStatusListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnSwitchWebinarListener
import src.dcapputils.listener.OnTooltipListener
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
     * All state here lives in the single object instance for the life of the process. Nothing is
     * persisted, so every field returns to its initial value after a process restart.
     */
    var isToSelectInterestForDoctor = false
    var isAnyActivityInPipMode = false
    var isToShowSkipOptionForInterestForDoctors = false
    @JvmField var isModule: Boolean = false
    private var isLocationDialogShowingAlready = false

    var isToEnablePIPMode = false
    var isToEnablePipModeGlobal = false
    @JvmField
    var linkedWebinar: String? = null
    var isForceResume = false
    /**
     * A Fragment held here stays reachable, along with the views it references, until this field
     * is reassigned or set to null.
     */
    var articlePlayerFragmentInstance: Fragment? = null
    @JvmField
    var attachedAnalyticProductId = 0
    @JvmField
    var attachedAnalyticProductTypeId = 0
    @JvmField
    var attachedAnalyticWebEvent = 0
    @JvmField
    var attachedAnalyticWebScreen = 0
    @JvmField
    var attachedAnalyticVideoEvent = 0
    @JvmField
    var attachedAnalyticVideoScreen = 0
    @JvmField
    var attachedAnalyticPdfEvent = 0
    @JvmField
    var attachedAnalyticPdfScreen = 0
    private var currentSelectedAnalyticModel:Any? = null

    /**
     * Each listener slot holds at most one listener, and assigning a new one replaces the previous
     * one. The numbered or screen-suffixed twins of the same type let two screens stay registered
     * at the same time.
     */
    var showAnimationLisnter: OnGlobalDataUpdatedLisnter? = null

    /**
     * Nullable Boolean gives three states: null means never set, which callers must treat
     * separately from false.
     */
    private var isErrorScreenShown: Boolean? = null
    var onCommentShowHideListener: OnCommentShowHideListener? = null
    /**
     * Second slot of the same type, so a second screen can register without replacing the listener
     * in onCommentShowHideListener.
     */
    var onCommentShowHideListener2: OnCommentShowHideListener? = null
    var isToShowKeyboardForCommment = false
    var onWebViewCallbackListner: OnWebViewCallbackListner? = null
    var pipSQSListner: DCPipSQSLogsListener? = null
    var updateNotificationList: OnBackPressHandleListener? = null
    var backHandleForWebViewListener: OnBackPressHandleListener? = null
    var pipModeFullscreenListener: OnBackPressHandleListener? = null
    var pipModePotraitscreenListener: OnBackPressHandleListener? = null
    var onPermissionListener: OnPermissionListener? = null
    var enableListingVideoAutoPlayListener: OnBackPressHandleListener? = null
    var enableDetailPlayerVideoListener: OnBackPressHandleListener? = null
    var searchResultListener: OnSearchResultClickListener? = null
    var doneCallback: DcCommunityDoneCallBack? = null
    var checkForCameraAudioPermission: OnCheckForCameraAudioPermission? = null
    /**
     * Null means no position has been stored. Because the property is private, Kotlin generates no
     * accessor for it, so the explicit getter below does not clash.
     */
    private var studentTypeSelectedPosition: Int? = null
    var isStudentTypeSelected = false
    /**
     * Null means no booth id has been stored; readers go through getVirtualBoothId.
     */
    private var virtualBoothId: Int? = null
    private var callEndListener: OnBackPressHandleListener? = null
    var onOBSRestartListener: OnRemoveOrRefreshListener? = null
    var onCallStartedListener: OnCallStatusListener? = null
    var onCallStatusListener: OnCallStatusListener? = null
    /**
     * Identity fields start null, and myChatId starts at 0, until something assigns them. Readers
     * must handle the unset value.
     */
    var myCustomId: String? = null
    var myName: String? = null
    var myEmailId: String? = null
    var myMobileNo: String? = null
    var myChatId = 0
    var myAuthKey: String? = null
    var myTrackId: String? = null
    var myTokenId: String? = null
    var myMrnNo: String? = null
    @JvmField var isCallInProgress: Boolean = false
    var isOnVideoPlayingScreen = false
    var onSurveyAttemptedListener: IOnOrderPlacedSuccess? = null
    var onRefreshDurgDetailListener: IOnOrderPlacedSuccess? = null
    var onCommunityAdvanceSettingsListener: OnCommunityAdvanceSettingsListener? = null
    var onMyCommunityFromDetailListener: OnMyCommunityListener? = null
    var webinarListBackPressListener: OnBackPressHandleListener? = null
    var cmeResultListener: OnBackPressHandleListener? = null
    var cmeFinishListener: OnBackPressHandleListener? = null
    var cmeSuggestionClickedListener: OnBackPressHandleListener? = null
    var magistrateValidationSplash: OnMagistrateValidationSplash? = null
    var docDetailPauseListener: OnPauseListener? = null
    var permissionListener: OnPermissionListener? = null
    var onMediaSelectedListener: OnMediaSelectedListener? = null
    private var scrollGrandRoundFeedToTopPending = false
    private var scrollGrandRoundFeedToStorySectionPending = false
    var onActivityListener: OnActivityCallbackListener? = null
    var onNudgeListener: OnActivityCallbackListener? = null
    var onJoinCommunityFromDetailCoomunityCardListener: OnCommunityJoinListener? = null
    var onJoinCommunityFromDetailListener: OnCommunityJoinListener? = null
    var exoPlayerFullScreenCallBackListner: OnActivityCallbackListener? = null
    var pvsCloseListener: OnPVSCloseListener? = null
    /**
     * Private, with no accessor in this object, so only code inside this object reads or writes
     * it.
     */
    private var isPVSClosedForSession = false
    var previousRegisteredItemListener: OnBackPressHandleListener? = null
    var postingToolTip: Any? = null
    private var isPvsActive = false
    var isGrandRoundLoaded = false
    var grandRoundUpdateListener: OnGrandRoundUpdateListener? = null
    var grandRoundShowTutorialListener: OnGrandRoundUpdateListener? = null
    var grandRoundTutorialCompleteListener: OnGrandRoundUpdateListener? = null
    var grandRoundListTooltipViewListener: OnTooltipListener? = null
    var grandRoundMainTooltipViewListener: OnTooltipListener? = null
    var listScrollAgainListener: OnGrandRoundUpdateListener? = null
    var grandroundListener: OnSoftKeyboardListener? = null
    /**
     * Reading either lateinit map before it is assigned throws
     * UninitializedPropertyAccessException, so every read must come after the map has been
     * created. Keys are Int and each key holds one listener, so putting a key again replaces the
     * listener stored under it.
     */
    private lateinit var autoPlayListener: HashMap<Int, OnActivityCallbackListener>
    private lateinit var  autoPlayBannerListner: HashMap<Int, OnActivityCallbackListener>
    var onSwitchWebinarTypeListener: OnSwitchWebinarListener? = null
    var liveUserCallBackListener: OnSocketLiveUserListener? = null
    var liveUserCallBack2Listener: OnSocketLiveUserListener? = null
    var socketCallBackListener: OnSocketListener? = null
    var socketHasUnlockConditionCallBackListener: OnSocketHasUnlockConditionListener? = null
    var liveCommentCallBackListener: OnSocketListener? = null
    var liveCommentStatusCallbackListener: OnSocketCommentStatusListener? = null
    var enableCmeLayoutListener: OnSocketHasUnlockConditionListener? = null
    var selectedMembersCount = 0
    var isToShowDetails = false
    var onCommunityDoctorSelectionListener: OnCommunitySelectedListener? = null
    var onCommunityDoctorSelectionViewAllListener1: OnCommunitySelectedListener? = null
    var onCommunityExistingMemberListener: OnCommunitySelectedListener? = null
    var onCommunityPostListener: OnCommunityPostListener? = null
    private var isRemoveClicked = false
    private var isViewMoreClicked = false
    var communityJoinApiListingPageRefreshListener: OnRemoveOrRefreshListener? = null
    var communityJoinApiDetailPageRefreshListener: OnRemoveOrRefreshListener? = null
    var showTutorialListener: OnBackPressHandleListener? = null
    var skipRegistrationListener: OnBackPressHandleListener? = null
    var casesFFTutorialListener: ForwardFlowTutorialListener? = null
    var liveCommentListener: OnLiveCommentListener? = null
    var liveCommentTwoListener: OnLiveCommentListener? = null
    var replyScreenCommentRemoveListener: OnCommentRemovedListener? = null
    var moduleScreenCommentRemoveListener: OnCommentRemovedListener? = null
    var commentScreenCommentRemoveListener: OnCommentRemovedListener? = null
    var showSoftKeyboardListner: OnSoftKeyboardListener? = null
    var onSoftKeyboardListener: OnSoftKeyboardListener? = null
    var showAddCallingButtonListener: OnSoftKeyboardListener? = null
    var commentReplyCountUpdateListener: OnCommentReplyCountUpdateListener? = null
    var onRemoveRefreshListener: OnRemoveOrRefreshListener? = null
    var showConsentOnlist: OnRemoveOrRefreshListener? = null
    var onPublicCommunityCardListener: OnRemoveOrRefreshListener? = null
    var onPollRemoveListner: OnRemoveOrRefreshListener? = null
    var onPollFullScreenRemoveListner: OnRemoveOrRefreshListener? = null
    var onWebinarAutoReloadListener: OnRemoveOrRefreshListener? = null
    var onPollListUpdateListner: OnGlobalDataUpdatedLisnter? = null
    var pollwebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    var pollwebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    var reloadWebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    var reloadWebinarFullScreenApiListner: OnGlobalDataUpdatedLisnter? = null
    var onResumeCommentReload: OnGlobalDataUpdatedLisnter? = null
    var livePollListener: LivePollCallBackListener? = null
    var livePollFullScreenListener: LivePollCallBackListener? = null
    var livePollForIconListener: LivePollCallBackForIconListener? = null
    var livePollForIconFullScreenListener: LivePollCallBackForIconListener? = null
    var livePollApiLivePortrait: LivePollCallBackForIconListener? = null
    var livePollDataSubmitError: LivePollSubmitErrorLister? = null
    var livePollDataSubmitErrorFullScreen: LivePollSubmitErrorLister? = null
    var livePollSubmitListenerPortrait: LivePollCallBackListener? = null
    var livePollSubmitListenerFullscreen: LivePollCallBackListener? = null
    var livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener? = null
    var showSubscribeDialog: OnDialogDismissListener? = null
    var subscribeDialogCancelListener: OnBackPressHandleListener? = null
    var onBoardingEditTextListener: DCOnBoardingEditTextListener? = null
    var onBottomNavigationChangeListener: BottomNavigationChangeListener? = null
    var onEDetailRefreshListener: OnRemoveOrRefreshListener? = null
    var onDrugDetailRefreshListener: OnRemoveOrRefreshListener? = null
    var onEDetailListner: OnGlobalCallListener? = null
    var pipAnalyticLisnter: DCPipAnalyticsListener? = null
    var backPressListener: OnBackPressHandleListener? = null
    var backPressListenerEdetail: OnBackPressHandleListener? = null
    var backPressListenerForWebView: OnBackPressHandleListener? = null
    var backPressEventListener: OnBackPressEventHandleListener? = null
    var eDetailingBackPressListener: OnBackPressHandleListener? = null
    var incomingCallListener: OnBackPressHandleListener? = null
    var webinarOnPauseListener: OnBackPressHandleListener? = null
    var isSessionCreationInProgress: Boolean = false
    var checkMaintenance: Boolean = false
    var onMaintenanceListener: DCMaintenanceListener? = null
    var onRetryClicked: OnGenericUpdateListener? = null
    var initFrameLayoutForPlayer: OnGenericUpdateListener? = null
    var webinarFullScreenDataUpdateListener: OnGenericUpdateListener? = null
    var refreshDataListener : OnBackPressHandleListener? = null
    var refreshDataTwoListener : OnBackPressHandleListener? = null
    var appConfigLoad: OnRemoveOrRefreshListener? = null
    /**
     * Starts at 0 and is only changed by callers assigning it; nothing here bounds or resets it.
     */
    var appConfigApiHitCount: Int = 0
    var currentPlayerVolume: Float = 0f
    var isListAudioMute: Boolean = false
    var startTimeOrLastUploadTime: Long = 0L
    var branchNavigationOnBase: Boolean = false
    var audioListener: DcAudioCallbackListener? = null
    var isAudioPlayerPlaying: Boolean = false
    var isAudioPlayerInPauseState: Boolean = false
    var isAudioPlayerInPlayState: Boolean = false
    private var feedDetailUpdateListener: OnFeedDetailUpdateListener? = null
    /**
     * Null means nothing is recorded as playing; read through getCurrentPlayingId.
     */
    private var currentPlayingId: Int? = null
    var onWebinarStateCallbackListner: OnWebinarStateCallbackListner? = null
    var onWebinarStateFullScreenCallbackListner: OnWebinarStateCallbackListner? = null
    var onFirebaseTokenUpdateListner: OnFirebaseTokenUpdateListner? = null
    var onForegroundListner: OnForegroundListner? = null
    var dataChangeListener: OnDataChangedLisener? = null
    var dxWebViewListener: DxWebViewListener? = null
    var inviteCodeText: String? = null
    var calenderMeetingFilter: String = ""
    var calenderSelectedTimeStamp: Long = 0
    var calenderSelectedEndTimeStamp: Long = 0
    var onCalenderListListener: OnGlobalDataUpdatedLisnter? = null
    var onCommunitySpecialitySelectionListener:OnGlobalDataUpdatedLisnter? = null
    var TAG: String = "DCGlobalDataHolder"
    var isToShowKeyboardDefault = false
    var onPipConsentListener: OnGlobalDataUpdatedLisnter? = null
    var onTncDialogListener: OnGlobalDataUpdatedLisnter? = null
    var showAutocompleteView: OnBackPressHandleListener? = null
    var handleBackPressFromDetailListener: OnBackPressHandleListener? = null
    var updateClinicalResourcesDetailToolbar: OnBackPressHandleListener? = null
    var clinicalResourceBackListener: OnBackPressHandleListener? = null
    var updateToolbarActivity: OnUpdateToolbarActivity? = null
    var grandRoundUpdatedForPVSListener: OnGrandRoundUpdateListener? = null
    var playerServiceStartStopListenerActivity: OnPlayerStartStopListener? = null
    var playerServiceStartStopListenerFrag: OnPlayerStartStopListener? = null
    var playerButtonListeners: PlayerButtonListeners? = null
    var controllerVisiblityListener: OnPlayerControllerVisiblityListener? = null
    private var onLIkeCountUpdateListner: OnLIkeCountUpdateListner? = null
    var upvoteAndCommentViewsUpdatedListner: OnGlobalDataUpdatedLisnter? = null
    var backPressListeneDrugOrder: OnBackPressHandleListener? = null
    var isToRetryOnNetworkReConnection: Boolean = false
    var onPipMediaControlListener: DCPipMediaControlListener? = null
    var onPipFullscreenMediaControlListener: DCPipMediaControlListener? = null
    /**
     * Plain flag with no locking. Readers see whatever value the last writer set, and it stays
     * true until something sets it back.
     */
    var isTransitioningFromPiPToFullScreen = false
    @JvmField var isToAttachAnalytic: Boolean = false

    var onOrientationChangeListner: OnOrientationChangeListner? = null
    var onOrientationChangeListnerFullScreen: OnOrientationChangeListner? = null
    var eventDetailDiscussionListener: OnEventDetailDiscussionListener? = null
    var sessionDetailDiscussionListener: OnSessionDetailDiscussionListener? = null

    /**
     * Whatever Context is assigned here stays reachable from this object until the field is
     * reassigned or set to null.
     */
    var activityContext: Context? = null
    var applicationContext: Context? = null
    var clickFromNotification: Int = 0
    var connectionPagerId: Int = 0
    var isFullScreenMode: Boolean = false
    var isToAutoPlayAudioGrandRoundFeed: Boolean = false
    var isToAutoPlayVideoGrandRoundFeed: Boolean = false

    var isChatInitiateApiCallInProgress: Boolean = false
    var isPIPClickedInSameInstance: Boolean = false
    var isWebinarType: Boolean = false
    var isWebinarLiveAgoraType: Boolean = false

    var isFilterTooltipShown: Boolean = false

    var surveyEndCount: Int = 0

    var currentSelectedCommentId: Int? = null
    var isDrugEdetailingFlow: Boolean = false
    var isCommentBtnClicked: Boolean = false
    /**
     * Declared nullable but starts as an empty list, so readers must handle both null and empty.
     */
    var missingDetailArray: List<String>? = emptyList()

    var searchSuggestionClickListener: OnSearchSuggestionClickListener? = null
    var isLandingPageShown: Boolean = false
    var hcfVmCallBack: HCFcallBackVM? = null
    var storyGrandRoundEvents: StoryGrandRoundEvents? = null
    var attachedCardListener: OnGrandRoundAttachedCardListener? = null

    var onPipPotraitMediaControlListener: DCPipMediaControlListener? = null
    var onPipPotraitMediaControlUpdateUIListener: DCPipMediaControlListener? = null

    /**
     * campaignId and referId are private with getters only, so code outside this object can read
     * them but not set them.
     */
    private var campaignId: String? = null
    private var referId: String? = null
    /**
     * Null until assigned inside this object; readers of getFixedSearchFilterList must handle
     * null.
     */
    private var fixedSearchFilterArray: List<Any>? = null

    /**
     * A lateinit String cannot be null, so it has no value until assigned;
     * getCookiesQueryParameter is the only reader shown and supplies the default.
     */
    private lateinit var cookiesQueryParameter: String

    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. The isInitialized check assigns an empty string on the
     * first call, so this getter never throws and every later call returns the same value.
     */
    fun getCookiesQueryParameter(): String {
        if(!::cookiesQueryParameter.isInitialized) cookiesQueryParameter = ""
        return cookiesQueryParameter
    }

    /**
     * Read-only view of a private field. It returns null while no position has been stored.
     */
    fun getStudentTypeSelectedPosition(): Int? {
        return this.studentTypeSelectedPosition
    }

    /**
     * Returns null while no booth id has been stored.
     */
    fun getVirtualBoothId(): Int? {
        return this.virtualBoothId
    }

    var isToAutoPlayDoctalkFeed = false

    /**
     * Returns null while no campaign id has been stored.
     */
    fun getCampaignId(): String? {
        return this.campaignId
    }

    /**
     * Returns null while no refer id has been stored.
     */
    fun getReferId(): String? {
        return this.referId
    }

    /**
     * Returns null while nothing is recorded as playing.
     */
    fun getCurrentPlayingId(): Int? {
        return this.currentPlayingId
    }

    /**
     * Returns the list reference held here, or null if none has been stored.
     */
    fun getFixedSearchFilterList(): List<Any>? {
        return this.fixedSearchFilterArray
    }

    private var toolTipsJsonArray: Any? = null

    private var showToastEnable = false
    /**
     * Returns the private flag showToastEnable, which starts false and has no setter in this
     * object.
     */
    fun getIsStudypostBottomNavEnable(): Boolean {
        return this.showToastEnable
    }

    /**
     * Returns the same value as the public property. Kotlin already generates
     * isAnyActivityInPipMode() for Java callers, so this get-prefixed name does not clash with it.
     */
    fun getIsAnyActivityInPipMode():Boolean = this.isAnyActivityInPipMode
}
