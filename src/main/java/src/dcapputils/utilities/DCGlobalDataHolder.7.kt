package src.dcapputils.utilities

import androidx.lifecycle.MutableLiveData
import src.dcapputils.listener.DcCommunityDoneCallBack
import src.dcapputils.listener.DxWebViewListener
import src.dcapputils.listener.HCFcallBackVM
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnChatDialogPresenceListener
import src.dcapputils.listener.OnDataChangedLisener
import src.dcapputils.listener.OnEventDetailDiscussionListener
import src.dcapputils.listener.OnFeedDetailUpdateListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnPauseListener
import src.dcapputils.listener.OnPlayerControllerVisiblityListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnTooltipListener

// This file is one part of the DCGlobalDataHolder object. It holds the shared
// state fields of this part and their setters. The members below are declared
// in other parts and are used by the setters here:
//   private var listScrollAgainListener: OnGrandRoundUpdateListener?
//   private var liveCommentCallBackListener: OnSocketListener?
//   private var liveCommentListener: OnLiveCommentListener?
//   private var listFailedWebinarComments: Set<Any>?
object DCGlobalDataHolder {
    /**
     * Being an object, this holder lives for the whole process. A listener stored here stays
     * reachable until it is replaced or set back to null.
     */
    var feedDetailUpdateListener: OnFeedDetailUpdateListener?= null
    var eDetailingBackPressListener: OnBackPressHandleListener?= null
    var handleBackPressFromDetailListener: OnBackPressHandleListener?= null
    var grandRoundUpdateListener: OnGrandRoundUpdateListener?= null
    var grandRoundListTooltipViewListener: OnTooltipListener?= null
    var grandRoundMainTooltipViewListener: OnTooltipListener?= null
    var controllerVisiblityListener: OnPlayerControllerVisiblityListener?= null
    var exoPlayerFullScreenCallBackListner: OnActivityCallbackListener?= null
    var enableDetailPlayerVideoListener : OnBackPressHandleListener?= null
    var enableListingVideoAutoPlayListener : OnBackPressHandleListener?= null
    var grandRoundUpdatedForPVSListener: OnGrandRoundUpdateListener?= null
    var initFrameLayoutForPlayer: OnGenericUpdateListener?= null
    var eventDetailDiscussionListener: OnEventDetailDiscussionListener?= null
    var grandRoundShowTutorialListener: OnGrandRoundUpdateListener?= null
    var grandRoundTutorialCompleteListener: OnGrandRoundUpdateListener?= null
    var incomingCallListener: OnBackPressHandleListener?= null
    var isLandingPageShown: Boolean = false
    var isListAudioMute = false
    var docDetailPauseListener: OnPauseListener?= null
    /**
     * Reading any lateinit property here before it has been assigned throws
     * UninitializedPropertyAccessException, so each must be set before its first read.
     */
    lateinit var cookiesQueryParameter: String
    var dxWebViewListener: DxWebViewListener?= null
    var doneCallback: DcCommunityDoneCallBack?= null
    var isFilterTooltipShown: Boolean = false
    var currentSelectedAnalyticModel: Any? = null
    var connectionPagerId: Int = 0
    /**
     * Null, false and true are three distinct states here. Null means nothing has been recorded
     * yet, so checking only for false misses the unset case.
     */
    var isErrorScreenShown: Boolean ?= null

    var currentSelectedCommentId: Int? = null
    var currentPlayingId: Int? = null

    var dataChangeListener: OnDataChangedLisener?= null
    var enableCmeLayoutListener: OnSocketHasUnlockConditionListener?= null
    var communityJoinApiDetailPageRefreshListener : OnRemoveOrRefreshListener?= null
    var communityJoinApiListingPageRefreshListener : OnRemoveOrRefreshListener?= null
    var grandroundListener: OnSoftKeyboardListener?= null
    var fixedSearchFilterArray: List<Any>?= null
    /**
     * Entries are keyed by an Int id. Putting a listener under an id that is already present
     * replaces the earlier one.
     */
    lateinit var grandRoundItemListener: HashMap<Int, OnGrandRoundGenericListener>
    lateinit var grandRoundItemGenericListener: HashMap<Int, Any>

    lateinit var detailListener: HashMap<Int, OnGenericCommentListener>
    lateinit var currentPermissionList: HashMap<String, Boolean>

    var currentSelectedAssociationCountryId: String? = null
    /**
     * Null means not yet known, which is different from false.
     */
    var isLandingPageLoaded: Boolean?=null
    var isLandingPageDataLoaded: Boolean?=null

    var isGrandRoundLoaded: Boolean = false

    /**
     * Unlike the lateinit maps, this map exists as soon as the object is created, so it can be
     * read before anything is assigned to it.
     */
    var dialogDetailPresence: HashMap<Int, OnChatDialogPresenceListener> = HashMap()
    var isDrugEdetailingFlow: Boolean = false
    var currentLiveWebinarSelected: Int? = null
    var currentArticleProductTypeId: Int = 0
    var isFullScreenMode: Boolean = false
    var isForceResume = false
    /**
     * The volume starts at 0.0f until something assigns it.
     */
    var currentPlayerVolume: Float = 0.0f
    var hcfVmCallBack: HCFcallBackVM?= null

    lateinit var communitySelectedGlobalList: List<String>

    var globalMessageForNoInternet: String? = null
    var globalMessageForError: String? = null
    var globalMessageForNotFound: String? = null
    var globalTitleForNotFound: String? = null
    var globalTitleForError: String? = null
    var globalTitleForNoInternet: String? = null
    var globalRetryButton: String? = null
    var globalOkButton: String? = null

    lateinit var INVALID_DEEPLINK: String

    lateinit var communityDoctorSelectedList: List<Any>
    lateinit var communityDoctorRemovedList: List<Any>
    lateinit var communityExistingMemberList: List<Any>
    lateinit var communityDoctorAddList: List<Any>
    lateinit var inviteDoctorsChangedList: List<Any>
    /**
     * This is lateinit, so observers cannot attach until an instance has been assigned.
     */
    lateinit var isDataModified: MutableLiveData<Boolean>
    lateinit var communityRemovedMemberList: List<Any>
    var communityInfo: Any?= null

    var inviteCodeText: String? = null
    /**
     * The backing field is private, so callers outside the object replace it only through this
     * setter. Passing null clears it.
     */
    fun setListFailedWebinarComments(listFailedWebinarComments: Set<Any>?) {
        this.listFailedWebinarComments = listFailedWebinarComments
    }

    fun setListScrollAgainListener(listScrollAgainListener: OnGrandRoundUpdateListener?) {
        this.listScrollAgainListener = listScrollAgainListener
    }

    fun setLiveCommentCallBackListener(liveCommentCallBackListener: OnSocketListener?) {
        this.liveCommentCallBackListener= liveCommentCallBackListener
    }
    fun setLiveCommentListener(liveCommentListener:OnLiveCommentListener?){
        this.liveCommentListener= liveCommentListener
    }
    lateinit var currentArticleURL : String
}
