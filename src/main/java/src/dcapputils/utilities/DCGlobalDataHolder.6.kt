package src.dcapputils.utilities

import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.ByteArrayOutputStream
import src.dcapputils.listener.DcAudioCallbackListener
import src.dcapputils.listener.ForwardFlowTutorialListener
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnBackPressEventHandleListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCheckForCameraAudioPermission
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnCommentReplyCountUpdateListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGrandRoundAttachedCardListener
import src.dcapputils.listener.OnMagistrateUpdateListener
import src.dcapputils.listener.OnRemoveOrRefreshListener

/**
 * Process-wide mutable state shared by every screen. Nothing here is synchronized, and values last
 * until they are reassigned or the process ends.
 */
object DCGlobalDataHolder {
    var checkForCameraAudioPermission: OnCheckForCameraAudioPermission? = null

    var attachedCardListener: OnGrandRoundAttachedCardListener? = null

    // Filter Tooltip
    var isFilterTooltipShown: Boolean = false

    /**
     * 0 means no end timestamp has been selected.
     */
    var calenderSelectedEndTimeStamp: Long = 0


    var branchNavigationOnBase: Boolean = false

    var casesFFTutorialListener: ForwardFlowTutorialListener? = null

    var isToShowKeyboardDefault = false

    var isGrandRoundLoaded = false

    var isListAudioMute = false

    fun setListAudioMuteStatus(status: Boolean) {
        isListAudioMute = status
    }

    var isToShowDetails = false


    var appConfigLoad: OnRemoveOrRefreshListener? = null

    var analyticProductTypeId: Int? = null
    var analyticScreenName: String? = null

    var isToEnablePIPMode: Boolean = false

    private var cmeResultListener: OnBackPressHandleListener? = null

    fun setCmeResultListener(listener: OnBackPressHandleListener?) {
        this.cmeResultListener = listener
    }

    private var cmeFinishListener: OnBackPressHandleListener? = null

    fun setCmeFinishListener(listener: OnBackPressHandleListener?) {
        this.cmeFinishListener = listener
    }

    private var clinicalResourceBackListener: OnBackPressHandleListener? = null

    fun setClinicalResourceBackListener(listener: OnBackPressHandleListener?) {
        this.clinicalResourceBackListener = listener
    }

    private var cmeSuggestionClickedListener: OnBackPressHandleListener? = null

    fun setCmeSuggestionClickedListener(listener: OnBackPressHandleListener?) {
        this.cmeSuggestionClickedListener = listener
    }

    var appConfigApiHitCount = 0

    var isForceResume: Boolean = false
        private set

    var isStudentTypeSelected: Boolean = false

    var checkMaintenance: Boolean = false

    var isPIPClickedInSameInstance: Boolean = false

    fun setIsPIPClickedInSameInstance(isclicked: Boolean) {
        isPIPClickedInSameInstance = isclicked
    }

    var isLocationDialogShowingAlready: Boolean = false
        private set

    fun setIsLocationDialogShowingAlready(isShowing: Boolean) {
        isLocationDialogShowingAlready = isShowing
    }

    var isLandingPageShown: Boolean = false
        private set
    var isToShowSkipOptionForInterestForDoctors = false
        private set

    fun setIsLandingPageShown(isShown: Boolean) {
        isLandingPageShown = isShown
    }

    fun setisToShowSkipOptionForInterestForDoctors(isToShow: Boolean) {
        isToShowSkipOptionForInterestForDoctors = isToShow
    }

    var isPvsActive = false

    private var isPIPReloaded = false

    fun setIsPIPReloaded(isReload: Boolean) {
        isPIPReloaded = isReload
    }

    var isToEnableRepostingFromStory = false
        private set

    fun setIsToEnableRepostingFromStory(enableRepost: Boolean) {
        isToEnableRepostingFromStory = enableRepost
    }

    private var isPVSClosedForSession: Boolean = false

    fun setIsPVSClosedForSession(isClosed: Boolean) {
        isPVSClosedForSession = isClosed
    }

    fun isPVSClosedForSession(): Boolean {
        return isPVSClosedForSession
    }

    var campaignId: String? = null

    var isDrugEdetailingFlow: Boolean = false
        private set

    fun setIsDrugEdetailingFlow(isFlow: Boolean) {
        isDrugEdetailingFlow = isFlow
    }

    /**
     * Returns the same value as reading isDrugEdetailingFlow directly.
     */
    fun getIsDrugEdetailingFlow(): Boolean {
        return isDrugEdetailingFlow
    }



    var isToRetryOnNetworkReConnection = false
        private set

    fun setIsToRetryOnNetworkReConnection(isRetry: Boolean) {
        isToRetryOnNetworkReConnection = isRetry
    }

    /**
     * Whatever Context is assigned here stays referenced until it is replaced or set back to null.
     */
    var applicationContext: Context? = null
    var activityContext: Context? = null

    var clickFromNotification: Int = 0

    var isAnyActivityInPipMode = false
    var isToSelectInterestForDoctor = false
        private set

    fun setIsToSelectInterestForDoctor(isCheck: Boolean) {
        isToSelectInterestForDoctor = isCheck
    }

    var isToEnablePipModeGlobal: Boolean = false
        private set

    fun setIsToEnablePipModeGlobal(isEnable: Boolean) {
        isToEnablePipModeGlobal = isEnable
    }

    var calenderSelectedTimeStamp: Long = 0

    var calenderMeetingFilter: String = ""

    /**
     * Reassigning this replaces the whole map for every reader.
     */
    var chatDialogDummyList: HashMap<String, String> = hashMapOf()

    var backPressListenerEdetail: OnBackPressHandleListener? = null

    var backPressListener: OnBackPressHandleListener? = null

    var backPressListenerForWebView: OnBackPressHandleListener? = null

    var backHandleForWebViewListener: OnBackPressHandleListener? = null

    var callEndListener: OnBackPressHandleListener? = null

    var backPressListeneDrugOrder: OnBackPressHandleListener? = null

    var backPressEventListener: OnBackPressEventHandleListener? = null

    var audioListener: DcAudioCallbackListener? = null

    var isToAutoPlayAudioGrandRoundFeed = false
    var isToAutoPlayVideoGrandRoundFeed = false
    var isToAutoPlayDoctalkFeed = false
    private var isPVSAutoPlayConsumed: MutableLiveData<Boolean>? = null

    /**
     * Keeps the caller's LiveData so that the Boolean overload can post to it.
     */
    fun setisPVSAutoPlayConsumed(isPlayed: MutableLiveData<Boolean>) {
        isPVSAutoPlayConsumed = isPlayed
    }

    var communityApiList = mutableListOf<Any>()

    var isToShowKeyboardForCommment = false

    var autoPlayListener: HashMap<Int, OnActivityCallbackListener> = hashMapOf()
    var autoPlayBannerListner: HashMap<Int, OnActivityCallbackListener> = hashMapOf()
    var commentReplyCountUpdateListener: OnCommentReplyCountUpdateListener? = null

    var commentDetailListener: HashMap<Int, OnGenericCommentListener> = hashMapOf()

    private var commentScreenCommentRemoveListener: OnCommentRemovedListener? = null

    fun setCommentScreenCommentRemoveListener(listener: OnCommentRemovedListener?) {
        commentScreenCommentRemoveListener = listener
    }

    /**
     * Null means the value has not been set yet, which is different from false.
     */
    var isLandingPageLoaded: Boolean? = null
    var isLandingPageDataLoaded: Boolean? = null

    /**
     * Starts as false. Observers get the current value as soon as they subscribe.
     */
    var isDataModified: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
        private set

    /**
     * Uses setValue, which LiveData only accepts on the main thread.
     */
    fun setDataModified(value: Boolean) {
        isDataModified.value = value
    }

    var currentPlayingId: Int? = null

    /**
     * The Fragment stays referenced until this field is reassigned.
     */
    var articlePlayerFragmentInstance: Fragment? = null

    // Chat Invitation Model Data
    var isChatBackgroundWorkerInProgress: Boolean? = null
    var isSessionCreationInProgress: Boolean = false
    var isChatInitiateApiCallInProgress: Boolean = false

    /**
     * postValue hands the value to the main thread later. This does nothing until a LiveData has
     * been supplied through the other overload.
     */
    fun setisPVSAutoPlayConsumed(isPlayed: Boolean) {
        isPVSAutoPlayConsumed?.postValue(isPlayed)
    }


    /**
     * Keyed by Long, while the feed receiver map is keyed by Int.
     */
    var autoRefreshNetworkListener: HashMap<Long, OnGenericUpdateListener> = hashMapOf()
    var apiRetryCallbacks: HashMap<Long, OnMagistrateUpdateListener> = hashMapOf()
    /**
     * The map cannot be replaced from outside, but its entries can still be changed.
     */
    var apiRetryCounts: HashMap<String, Int> = hashMapOf()
        private set

    var communityAddedMemberList: MutableSet<Any> = mutableSetOf()

    var isAudioPlayerInPlayState = false
    var isAudioPlayerInPauseState = false
    var isAudioPlayerPlaying = false

    /**
     * Each entry keeps its bytes in memory for as long as it stays in the map.
     */
    var bannerGifByteArray: HashMap<String, ByteArrayOutputStream> = hashMapOf()

    var isAppInBackground = false

    private var registeredFeedReceiverListener: HashMap<Int, BroadcastReceiver> = HashMap()

    /**
     * Only forgets the stored references. Receivers still registered with LocalBroadcastManager
     * stay registered.
     */
    fun clearReceiverListener() {
        registeredFeedReceiverListener.clear()
    }

    /**
     * Holds one receiver per feed id. A second call for the same id replaces the stored receiver,
     * and only the stored one can later be unregistered through removeFeedRegisteredReceiver.
     */
    fun setReceiverListener(localFeedVideoReceiver: BroadcastReceiver, feedId: Int) {
        registeredFeedReceiverListener[feedId] = localFeedVideoReceiver
    }

    /**
     * Unregisters the receiver stored for feedId from LocalBroadcastManager. A null or 0 id, an
     * empty map or an unknown id returns without doing anything.
     */
    fun removeFeedRegisteredReceiver(application: Context, feedId: Int?) {
        try {
            if (feedId == null || feedId == 0) return
            if (registeredFeedReceiverListener.isNullOrEmpty()) return
            if (!registeredFeedReceiverListener.containsKey(feedId)) return
            LocalBroadcastManager.getInstance(application)
                .unregisterReceiver(registeredFeedReceiverListener[feedId]!!)

        } catch (e: Throwable) {
            // Any Throwable from unregistering is printed and swallowed, so the caller never sees
            // a failure.
            e.printStackTrace()
        }
    }

    var isOnChatListScreen: Boolean? = null

    var isVideoExitFromFullScreen: Boolean? = null

    var isFullScreenMode: Boolean = false

    var isOnVideoPlayingScreen: Boolean = false

    /**
     * Nullable but starts as false, not null.
     */
    var isCmeSubmitInProgress: Boolean? = false

    var isViewMoreClicked = false
        private set

    var isTransitioningFromPiPToFullScreen = false

    var isRemoveClicked = false

    var isCommentBtnClicked = false

    fun setIsWebinarLiveAgoraCalled(isCalled: Boolean) {
        isWebinarLiveAgoraType = isCalled
    }

    var isWebinarLiveAgoraType: Boolean = false

    /**
     * isForceResume has a private setter, so this object is the only place that can change it.
     */
    private fun setIsForceResume(isPlaying: Boolean) {
        isForceResume = isPlaying
    }

    var isWebinarType: Boolean = false
        private set

    /**
     * Turning webinar mode off also clears all three audio player flags and isForceResume. Turning
     * it on leaves them as they are.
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

    var isErrorScreenShown: Boolean? = null

    fun setcheckForCameraAudioPermission(permissionListener: OnCheckForCameraAudioPermission) {
        this.checkForCameraAudioPermission = permissionListener
    }

    var isMaximizedClick: Boolean = false

    fun setIsMaximizedClicked(isMaxClick: Boolean) {
        isMaximizedClick = isMaxClick
    }

    /**
     * Writes the same property as setIsToEnableRepostingFromStory.
     */
    fun setisToEnableRepostingFromStory(enableRepost: Boolean) {
        isToEnableRepostingFromStory = enableRepost
    }

    fun setIsViewMoreClicked(isMoreClick:Boolean){
        isViewMoreClicked=isMoreClick
    }

    /**
     * Calls onStopped on every registered auto-play listener. Afterwards currentPlayingId is -1,
     * which is not the same as its initial null.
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
     * Removing an id that has no count does nothing.
     */
    fun resetRetryCount(apiIdentifier: String) {
        apiRetryCounts.remove(apiIdentifier)
    }

}
