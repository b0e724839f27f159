package src.dcapputils.utilities

import src.dcapputils.listener.BottomNavigationChangeListener
import src.dcapputils.listener.DCMaintenanceListener
import src.dcapputils.listener.DCOnBoardingEditTextListener
import src.dcapputils.listener.DCPipMediaControlListener
import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.LivePollCallBackForIconListener
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.listener.LivePollSubmitErrorLister
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnCallStatusListener
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnCommentShowHideListener
import src.dcapputils.listener.OnCommunityAdvanceSettingsListener
import src.dcapputils.listener.OnCommunityPostListener
import src.dcapputils.listener.OnFirebaseTokenUpdateListner
import src.dcapputils.listener.OnForegroundListner
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalCallListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnLIkeCountUpdateListner
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnMagistrateValidationSplash
import src.dcapputils.listener.OnMediaSelectedListener
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketCommentStatusListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import src.dcapputils.listener.OnSoftKeyboardListener

/**
 * Process-wide singleton that holds one reference per slot. Every setter replaces whatever was
 * stored before, so a slot never holds more than one listener. The reference keeps the registered
 * object reachable for as long as this object lives, until the same setter is called with null.
 */
object DCGlobalDataHolder {

    private var onCallStatusListener: OnCallStatusListener? = null
    /**
     * Passing null clears the slot and releases the reference held to the previous listener.
     */
    fun setOnCallStatusListener(onCallStatusListener: OnCallStatusListener?) {
        this.onCallStatusListener = onCallStatusListener
    }

    private var onActivityListener: OnActivityCallbackListener? = null
    fun setOnActivityListener(onActivityListener: OnActivityCallbackListener?) {
        this.onActivityListener = onActivityListener
    }

    /**
     * Uses the same type as onActivityListener but a separate slot, so registering one never
     * replaces the other.
     */
    private var onNudgeListener: OnActivityCallbackListener? = null
    fun setOnNudgeListener(onNudgeListener: OnActivityCallbackListener?) {
        this.onNudgeListener = onNudgeListener
    }

    private var liveUserCallBackListener: OnSocketLiveUserListener? = null
    fun setLiveUserCallBackListener(liveUserCallBackListener: OnSocketLiveUserListener?) {
        this.liveUserCallBackListener = liveUserCallBackListener
    }

    private var liveCommentStatusCallbackListener: OnSocketCommentStatusListener? = null
    fun setLiveCommentStatusCallbackListener(liveCommentStatusCallbackListener: OnSocketCommentStatusListener?) {
        this.liveCommentStatusCallbackListener = liveCommentStatusCallbackListener
    }

    private var livePollListener: LivePollCallBackListener? = null
    fun setLivePollListener(livePollListener: LivePollCallBackListener?) {
        this.livePollListener = livePollListener
    }

    private var livePollForIconListener: LivePollCallBackForIconListener? = null
    fun setLivePollForIconListener(livePollForIconListener: LivePollCallBackForIconListener?) {
        this.livePollForIconListener = livePollForIconListener
    }

    /**
     * Portrait, full-screen and the slot below share one listener type. Each has its own field so
     * one screen's registration leaves the others in place.
     */
    private var livePollForIconFullScreenListener: LivePollCallBackForIconListener? = null
    fun setLivePollForIconFullScreenListener(livePollForIconFullScreenListener: LivePollCallBackForIconListener?) {
        this.livePollForIconFullScreenListener = livePollForIconFullScreenListener
    }

    private var livePollApiLivePortrait: LivePollCallBackForIconListener? = null
    fun setLivePollApiLivePortrait(livePollApiLivePortrait: LivePollCallBackForIconListener?) {
        this.livePollApiLivePortrait = livePollApiLivePortrait
    }

    /**
     * Full-screen counterpart of livePollListener. It is kept apart so both can be registered
     * together.
     */
    private var livePollFullScreenListener: LivePollCallBackListener? = null
    fun setLivePollFullScreenListener(livePollFullScreenListener: LivePollCallBackListener?) {
        this.livePollFullScreenListener = livePollFullScreenListener
    }

    private var livePollSubmitListenerPortrait: LivePollCallBackListener? = null
    fun setLivePollSubmitListenerPortrait(livePollSubmitListenerPortrait: LivePollCallBackListener?) {
        this.livePollSubmitListenerPortrait = livePollSubmitListenerPortrait
    }

    private var livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener? = null
    fun setLivePollReceiveBackPressPortrait(livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener?) {
        this.livePollReceiveBackPressPortrait = livePollReceiveBackPressPortrait
    }

    private var livePollSubmitListenerFullscreen: LivePollCallBackListener? = null
    fun setLivePollSubmitListenerFullscreen(livePollSubmitListenerFullscreen: LivePollCallBackListener?) {
        this.livePollSubmitListenerFullscreen = livePollSubmitListenerFullscreen
    }

    private var livePollDataSubmitError: LivePollSubmitErrorLister? = null
    fun setLivePollDataSubmitError(livePollDataSubmitError: LivePollSubmitErrorLister?) {
        this.livePollDataSubmitError = livePollDataSubmitError
    }

    /**
     * Full-screen counterpart of livePollDataSubmitError, with a separate slot for the same
     * reason.
     */
    private var livePollDataSubmitErrorFullScreen: LivePollSubmitErrorLister? = null
    fun setLivePollDataSubmitErrorFullScreen(livePollDataSubmitErrorFullScreen: LivePollSubmitErrorLister?) {
        this.livePollDataSubmitErrorFullScreen = livePollDataSubmitErrorFullScreen
    }

    /**
     * Same type as onCallStatusListener but a separate slot. Both can be set at the same time
     * without overwriting each other.
     */
    private var onCallStartedListener: OnCallStatusListener? = null
    fun setOnCallStartedListener(onCallStartedListener: OnCallStatusListener?) {
        this.onCallStartedListener = onCallStartedListener
    }

    private var onMediaSelectedListener: OnMediaSelectedListener? = null
    fun setOnMediaSelectedListener(onMediaSelectedListener: OnMediaSelectedListener?) {
        this.onMediaSelectedListener = onMediaSelectedListener
    }

    private var onPermissionListener: OnPermissionListener? = null
    fun setOnPermissionListener(onPermissionListener: OnPermissionListener?) {
        this.onPermissionListener = onPermissionListener
    }

    private var onBottomNavigationChangeListener: BottomNavigationChangeListener? = null
    fun setOnBottomNavigationChangeListener(onBottomNavigationChangeListener: BottomNavigationChangeListener?) {
        this.onBottomNavigationChangeListener = onBottomNavigationChangeListener
    }

    private var onMaintenanceListener: DCMaintenanceListener? = null
    fun setOnMaintenanceListener(onMaintenanceListener: DCMaintenanceListener?) {
        this.onMaintenanceListener = onMaintenanceListener
    }

    private var moduleScreenCommentRemoveListener: OnCommentRemovedListener? = null
    fun setModuleScreenCommentRemoveListener(moduleScreenCommentRemoveListener: OnCommentRemovedListener?) {
        this.moduleScreenCommentRemoveListener = moduleScreenCommentRemoveListener
    }

    private var onOrientationChangeListner: OnOrientationChangeListner? = null
    fun setOnOrientationChangeListner(onOrientationChangeListner: OnOrientationChangeListner?) {
        this.onOrientationChangeListner = onOrientationChangeListner
    }

    /**
     * Separate from onOrientationChangeListner so a full-screen listener and a regular one can
     * coexist.
     */
    private var onOrientationChangeListnerFullScreen: OnOrientationChangeListner? = null
    fun setOnOrientationChangeListnerFullScreen(onOrientationChangeListnerFullScreen: OnOrientationChangeListner?) {
        this.onOrientationChangeListnerFullScreen = onOrientationChangeListnerFullScreen
    }

    fun setOnSoftKeyboardListener(onSoftKeyboardListener: OnSoftKeyboardListener?) {
        this.onSoftKeyboardListener = onSoftKeyboardListener
    }

    private var onCommentShowHideListener: OnCommentShowHideListener? = null
    fun setOnCommentShowHideListener(onCommentShowHideListener: OnCommentShowHideListener?) {
        this.onCommentShowHideListener = onCommentShowHideListener
    }

    /**
     * A second slot of the same type as onCommentShowHideListener, so two listeners can be held at
     * once.
     */
    private var onCommentShowHideListener2: OnCommentShowHideListener? = null
    fun setOnCommentShowHideListener2(onCommentShowHideListener2: OnCommentShowHideListener?) {
        this.onCommentShowHideListener2 = onCommentShowHideListener2
    }

    private var onPipConsentListener: OnGlobalDataUpdatedLisnter? = null
    fun setOnPipConsentListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onPipConsentListener = listener
    }

    private var onPipPotraitMediaControlListener: DCPipMediaControlListener? = null
    fun setOnPipPotraitMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipPotraitMediaControlListener = listener
    }

    fun setOnPipPotraitMediaControlUpdateUIListener(listener: DCPipMediaControlListener?) {
        this.onPipPotraitMediaControlUpdateUIListener = listener
    }

    private var onPipMediaControlListener: DCPipMediaControlListener? = null
    fun setOnPipMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipMediaControlListener = listener
    }

    private var onPipFullscreenMediaControlListener: DCPipMediaControlListener? = null
    fun setOnPipFullscreenMediaControlListener(listener: DCPipMediaControlListener?) {
        this.onPipFullscreenMediaControlListener = listener
    }

    private var onForegroundListner: OnForegroundListner? = null
    fun setOnForegroundListner(listener: OnForegroundListner?) {
        this.onForegroundListner = listener
    }

    private var onBoardingEditTextListener: DCOnBoardingEditTextListener? = null
    fun setOnBoardingEditTextListener(listener: DCOnBoardingEditTextListener?) {
        this.onBoardingEditTextListener = listener
    }

    private var missingDetailArray: List<String>? = null
    /**
     * Keeps the given list reference as is, with no copy and no check. Null and an empty list are
     * both accepted and stay distinct.
     */
    fun setMissingDetailArray(list: List<String>?) {
        this.missingDetailArray = list
    }

    private var modifiedDataCount = 0
    /**
     * Accepts any Int, including negatives, with no range check. It starts at 0 until first set.
     */
    fun setModifiedDataCount(count: Int) {
        modifiedDataCount = count
    }

    /**
     * Keyed by String so several listeners can be registered at once. Values may be null, so a key
     * can be present without a listener.
     */
    private var liveSocketMessageListener: HashMap<String, OnSocketMessageStatusListener?> =
        hashMapOf()

    /**
     * Stores the caller's map instance itself, not a copy, so later puts or removes by the caller
     * show up here. Passing a new map drops every entry of the previous one at once.
     */
    fun setLiveSocketMessageListener(liveSocketMessageListener: HashMap<String, OnSocketMessageStatusListener?>) {
        this.liveSocketMessageListener = liveSocketMessageListener
    }

    private var liveSocketMessageFullscreenListener: HashMap<String, OnSocketMessageStatusListener?> =
        hashMapOf()

    /**
     * Same rule as the portrait map: the caller's instance is kept and the previous map is dropped
     * whole. Keeping it apart from the portrait map lets the same String key point to different
     * listeners on each screen.
     */
    fun setLiveSocketMessageFullscreenListener(liveSocketMessageFullscreenListener: HashMap<String, OnSocketMessageStatusListener?>) {
        this.liveSocketMessageFullscreenListener = liveSocketMessageFullscreenListener
    }

    private var liveCommentTwoListener: OnLiveCommentListener? = null
    fun setLiveCommentTwoListener(listener: OnLiveCommentListener?) {
        this.liveCommentTwoListener = listener
    }

    fun setOnRetryClicked(listener: OnGenericUpdateListener?) {
        this.onRetryClicked = listener
    }

    /**
     * Nullable on purpose. Null is a third state next to true and false, and the setter passes it
     * through unchanged. It starts as false, not null.
     */
    private var isOnChatListScreen: Boolean? = false
    fun setOnChatListScreen(listener: Boolean?) {
        this.isOnChatListScreen = listener
    }

    /**
     * Non-null flag that starts as false. The setter overwrites it with no check of the previous
     * value.
     */
    private var isLocationDialogShowingAlready: Boolean = false
    fun setLocationDialogShowingAlready(status: Boolean) {
        this.isLocationDialogShowingAlready = status
    }

    private var magistrateValidationSplash: OnMagistrateValidationSplash? = null
    fun setMagistrateValidationSplash(listener: OnMagistrateValidationSplash?) {
        this.magistrateValidationSplash = listener
    }

    /**
     * A second slot of the same type as liveUserCallBackListener. Setting one leaves the other
     * untouched.
     */
    private var liveUserCallBack2Listener: OnSocketLiveUserListener? = null
    fun setLiveUserCallBack2Listener(listener: OnSocketLiveUserListener?) {
        this.liveUserCallBack2Listener = listener
    }

    fun setOnPollRemoveListner(listener: OnRemoveOrRefreshListener?) {
        this.onPollRemoveListner = listener
    }

    fun setOnPollFullScreenRemoveListner(listener: OnRemoveOrRefreshListener?) {
        this.onPollFullScreenRemoveListner = listener
    }


    private var onOBSRestartListener: OnRemoveOrRefreshListener? = null
    fun setOnOBSRestartListener(listener: OnRemoveOrRefreshListener?) {
        this.onOBSRestartListener = listener
    }

    private var onCommunityPostListener: OnCommunityPostListener? = null
    fun setOnCommunityPostListener(listener: OnCommunityPostListener?) {
        this.onCommunityPostListener = listener
    }

    private var onMyCommunityFromDetailListener: src.dcapputils.listener.OnMyCommunityListener? =
        null
    fun setOnMyCommunityFromDetailListener(listener: src.dcapputils.listener.OnMyCommunityListener?) {
        this.onMyCommunityFromDetailListener = listener
    }

    private var onJoinCommunityFromDetailListener: src.dcapputils.listener.OnCommunityJoinListener? =
        null

    fun setOnJoinCommunityFromDetailListener(listener: src.dcapputils.listener.OnCommunityJoinListener?) {
        this.onJoinCommunityFromDetailListener = listener
    }

    /**
     * Same type as onJoinCommunityFromDetailListener, stored separately so both can be registered
     * together.
     */
    private var onJoinCommunityFromDetailCoomunityCardListener: src.dcapputils.listener.OnCommunityJoinListener? =
        null

    fun setOnJoinCommunityFromDetailCoomunityCardListener(listener: src.dcapputils.listener.OnCommunityJoinListener?) {
        this.onJoinCommunityFromDetailCoomunityCardListener = listener
    }

    private var onCommunityDoctorSelectionListener: src.dcapputils.listener.OnCommunitySelectedListener? =
        null
    fun setOnCommunityDoctorSelectionListener(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityDoctorSelectionListener = listener
    }

    /**
     * Same type as onCommunityDoctorSelectionListener and onCommunityExistingMemberListener. Each
     * has its own slot and none replaces another.
     */
    private var onCommunityDoctorSelectionViewAllListener1: src.dcapputils.listener.OnCommunitySelectedListener? =
        null
    fun setOnCommunityDoctorSelectionViewAllListener1(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityDoctorSelectionViewAllListener1 = listener
    }

    private var onCommunityAdvanceSettingsListener: OnCommunityAdvanceSettingsListener? = null
    fun setOnCommunityAdvanceSettingsListener(listener: OnCommunityAdvanceSettingsListener?) {
        this.onCommunityAdvanceSettingsListener = listener
    }

    private var onCommunityExistingMemberListener: src.dcapputils.listener.OnCommunitySelectedListener? =
        null
    fun setOnCommunityExistingMemberListener(listener: src.dcapputils.listener.OnCommunitySelectedListener?) {
        this.onCommunityExistingMemberListener = listener
    }

    private var onCommunitySpecialitySelectionListener: OnGlobalDataUpdatedLisnter? = null
    fun setOnCommunitySpecialitySelectionListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onCommunitySpecialitySelectionListener = listener
    }

    fun setOnRemoveRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onRemoveRefreshListener = listener
    }

    fun setOnPublicCommunityCardListener(listener: OnRemoveOrRefreshListener?) {
        this.onPublicCommunityCardListener = listener
    }

    private var onDrugDetailRefreshListener: OnRemoveOrRefreshListener? = null
    fun setOnDrugDetailRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onDrugDetailRefreshListener = listener
    }
    private var onEDetailRefreshListener: OnRemoveOrRefreshListener? = null
    fun setOnEDetailRefreshListener(listener: OnRemoveOrRefreshListener?) {
        this.onEDetailRefreshListener = listener
    }

    private var onCalenderListListener: OnGlobalDataUpdatedLisnter? = null
    fun setOnCalenderListListener(listener: OnGlobalDataUpdatedLisnter?) {
        this.onCalenderListListener = listener
    }

    fun setOnResumeCommentReload(listener: OnGlobalDataUpdatedLisnter?) {
        this.onResumeCommentReload = listener
    }

    fun setOnRefreshDurgDetailListener(listener: IOnOrderPlacedSuccess?) {
        this.onRefreshDurgDetailListener = listener
    }

    private var onEDetailListner: OnGlobalCallListener? = null
    fun setOnEDetailListner(listener: OnGlobalCallListener?) {
        this.onEDetailListner = listener
    }

    fun setOnPollListUpdateListner(listener: OnGlobalDataUpdatedLisnter?) {
        this.onPollListUpdateListner = listener
    }

    private var onLIkeCountUpdateListner: OnLIkeCountUpdateListner? = null
    fun setOnLIkeCountUpdateListner(listener: OnLIkeCountUpdateListner?) {
        this.onLIkeCountUpdateListner = listener
    }

    private var onFirebaseTokenUpdateListner: OnFirebaseTokenUpdateListner? = null
    fun setOnFirebaseTokenUpdateListner(listener: OnFirebaseTokenUpdateListner?) {
        this.onFirebaseTokenUpdateListner = listener
    }

    /**
     * Starts as false and is overwritten on every call.
     */
    private var isMaximizedClick = false
    fun setMaximizedClick(status: Boolean) {
        isMaximizedClick = status
    }
}
