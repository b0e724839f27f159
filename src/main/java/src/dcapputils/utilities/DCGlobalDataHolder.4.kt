package src.dcapputils.utilities

import java.util.HashMap
import src.dcapputils.listener.BottomNavigationChangeListener
import src.dcapputils.listener.DCMaintenanceListener
import src.dcapputils.listener.DCOnBoardingEditTextListener
import src.dcapputils.listener.DCPipAnalyticsListener
import src.dcapputils.listener.DCPipMediaControlListener
import src.dcapputils.listener.DCPipSQSLogsListener
import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnCallStatusListener
import src.dcapputils.listener.OnCommentRemovedListener
import src.dcapputils.listener.OnCommentShowHideListener
import src.dcapputils.listener.OnCommunityAdvanceSettingsListener
import src.dcapputils.listener.OnCommunityJoinListener
import src.dcapputils.listener.OnCommunityPostListener
import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.listener.OnFirebaseTokenUpdateListner
import src.dcapputils.listener.OnForegroundListner
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalCallListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnLIkeCountUpdateListner
import src.dcapputils.listener.OnMagistrateUpdateListener
import src.dcapputils.listener.OnMagistrateValidationSplash
import src.dcapputils.listener.OnMediaSelectedListener
import src.dcapputils.listener.OnMyCommunityListener
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketAckListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnSwitchWebinarListener
import src.dcapputils.listener.OnTutorialEndListener
import src.dcapputils.listener.OnWebViewCallbackListner
import src.dcapputils.listener.OnWebinarStateCallbackListner
import src.dcapputils.listener.PlayerButtonListeners

/**
 * Process-wide holder. The session fields below load lazily from shared preferences. Each listener
 * property is a single slot, so assigning one replaces whatever was registered before, and the
 * object keeps the listener reachable until it is set back to null.
 */
object DCGlobalDataHolder {

    var myMrnNo: String? = null
        get() {
            // Null or blank counts as unset. For example, after myMrnNo = "" the next read returns
            // the stored "mrn" preference, so a blank assignment cannot clear the value. Once a
            // non-blank value is cached, later changes to the preference are not seen.
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences("mrn")
            }
            return field
        }


    var myCustomId: String? = null
        get() {
            // Reloads from preferences only while the cached value is null or blank.
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_CUSTOM_ID)
            }
            return field
        }


    var myChatId: Int = 0
        get() {
            // Zero marks "not loaded yet", so a stored chat id of 0 is read from preferences again
            // on every access. Assigning 0 does not clear the id; the next read brings back the
            // stored value. The stored text goes through toInt, so a non-numeric value throws
            // NumberFormatException here.
            if (0 == field) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences(
                        DCConstant.PREF_KEY_CHAT_ID
                    ).toInt()
            }
            return field
        }


    var myEmailId: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_EMAIL_ID)
            }
            return field
        }

    var myMobileNo: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_MOBLILE_NO)
            }
            return field
        }

    // Re-synced with the stored preference whenever it is missing, blank, "null" or out of date
    var myTrackId: String? = null
        get() {
            val trackId =
                DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_TRACK_ID)
            // The last check alone catches every mismatch, so this getter always returns the
            // stored preference value. A value assigned directly lasts only until the next read,
            // unless the same value is also saved under PREF_USER_TRACK_ID.
            if (field.isNullOrEmpty() || field.isNullOrBlank() || "null" == field || field != trackId) {
                field = trackId
            }
            return field
        }

    var myName: String? = null
        get() {
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences(DCConstant.PREF_USER_USER_NAME)
            }
            return field
        }

    var myTokenId: String? = null
        get() {
            // A null or blank token is looked up in preferences again on each read until a
            // non-blank one is found.
            if (field.isNullOrBlank()) {
                field = DCSharedPrefUtils.getInstance()
                    .getFromPreferences("tokenId")
            }
            return field
        }

    var myAuthKey: String? = null
        get() {
            // As with the other cached fields, assigning a blank key brings the stored key back on
            // the next read instead of clearing it.
            if (field.isNullOrBlank()) {
                field =
                    DCSharedPrefUtils.getInstance().getFromPreferences("user_auth_key")
            }
            return field
        }

    /**
     * Listeners below are plain nullable references. Callers must check for null before use, since
     * nothing here registers or clears them.
     */
    var missingDetailArray: List<String>? = null
    var moduleScreenCommentRemoveListener: OnCommentRemovedListener? = null
    var onCommentShowHideListener: OnCommentShowHideListener? = null
    var onCommentShowHideListener2: OnCommentShowHideListener? = null
    var onMyCommunityFromDetailListener: OnMyCommunityListener? = null
    var onPublicCommunityCardListener: OnRemoveOrRefreshListener? = null
    var onJoinCommunityFromDetailListener: OnCommunityJoinListener? = null
    var onActivityListener: OnActivityCallbackListener? = null
    var onNudgeListener: OnActivityCallbackListener? = null
    /**
     * Nullable, but starts as false, so readers see null only after an explicit null assignment.
     */
    var openNudge: Boolean? = false
    var onWebViewCallbackListner: OnWebViewCallbackListner? = null
    var onWebinarStateCallbackListner: OnWebinarStateCallbackListner? = null
    var onWebinarStateFullScreenCallbackListner: OnWebinarStateCallbackListner? = null
    var onMaintenanceListener: DCMaintenanceListener? = null
    var onResumeCommentReload: OnGlobalDataUpdatedLisnter? = null
    var onMediaSelectedListener: OnMediaSelectedListener? = null
    var onDrugDetailRefreshListener: OnRemoveOrRefreshListener? = null
    var onPollRemoveListner: OnRemoveOrRefreshListener? = null
    var onFirebaseTokenUpdateListner: OnFirebaseTokenUpdateListner? = null
    var onJoinCommunityFromDetailCoomunityCardListener: OnCommunityJoinListener? = null
    var onPipPotraitMediaControlListener: DCPipMediaControlListener? = null
    var onPipFullscreenMediaControlListener: DCPipMediaControlListener? = null
    var onPipPotraitMediaControlUpdateUIListener: DCPipMediaControlListener? = null
    var onPipMediaControlListener: DCPipMediaControlListener? = null
    var onPollFullScreenRemoveListner: OnRemoveOrRefreshListener? = null
    var onBoardingEditTextListener: DCOnBoardingEditTextListener? = null
    var onBottomNavigationChangeListener: BottomNavigationChangeListener? = null
    var onSoftKeyboardListener: OnSoftKeyboardListener? = null
    var onOrientationChangeListner: OnOrientationChangeListner? = null
    var onOrientationChangeListnerFullScreen: OnOrientationChangeListner? = null
    var onPermissionListener: OnPermissionListener? = null
    var playerButtonListeners: PlayerButtonListeners? = null
    var playerServiceStartStopListenerActivity: OnPlayerStartStopListener? = null
    var playerServiceStartStopListenerFrag: OnPlayerStartStopListener? = null
    var onCallStatusListener: OnCallStatusListener? = null
    var onCallStartedListener: OnCallStatusListener? = null
    var onOBSRestartListener: OnRemoveOrRefreshListener? = null
    var myTutorialListener: OnTutorialEndListener? = null
    var onCommunityExistingMemberListener: OnCommunitySelectedListener? = null
    var onCommunitySpecialitySelectionListener: OnGlobalDataUpdatedLisnter? = null
    var onPipAptFormListener: OnGlobalDataUpdatedLisnter? = null
    var onCommunityDoctorSelectionListener: OnCommunitySelectedListener? = null
    var onCommunityDoctorSelectionViewAllListener1: OnCommunitySelectedListener? = null
    var onCalenderListListener: OnGlobalDataUpdatedLisnter? = null
    var onPollListUpdateListner: OnGlobalDataUpdatedLisnter? = null
    var onPipConsentListener: OnGlobalDataUpdatedLisnter? = null
    var onTncDialogListener: OnGlobalDataUpdatedLisnter? = null
    var onWebinarAutoReloadListener: OnRemoveOrRefreshListener? = null
    var onSwitchWebinarTypeListener: OnSwitchWebinarListener? = null
    var onRemoveRefreshListener: OnRemoveOrRefreshListener? = null
    var onEDetailRefreshListener: OnRemoveOrRefreshListener? = null
    var pollwebinarApiListner: OnGlobalDataUpdatedLisnter? = null
    var onLIkeCountUpdateListner: OnLIkeCountUpdateListner? = null
    var livePollListener: LivePollCallBackListener? = null
    var livePollReceiveBackPressPortrait: OnRemoveOrRefreshListener? = null
    var livePollFullScreenListener: LivePollCallBackListener? = null
    var livePollSubmitListenerPortrait: LivePollCallBackListener? = null
    var livePollSubmitListenerFullscreen: LivePollCallBackListener? = null
    var originalDoctorsSelectedCount: Int? = null
    var onRetryClicked: OnGenericUpdateListener? = null
    var pipSQSListner: DCPipSQSLogsListener? = null
    var permissionListener: OnPermissionListener? = null
    var pipModePotraitscreenListener: OnBackPressHandleListener? = null
    var pipModeFullscreenListener: OnBackPressHandleListener? = null
    var onCommunityAdvanceSettingsListener: OnCommunityAdvanceSettingsListener? = null
    var onCommunityPostListener: OnCommunityPostListener? = null
    var onSurveyAttemptedListener: IOnOrderPlacedSuccess? = null
    var liveUserCallBackListener: OnSocketLiveUserListener? = null
        get() = field
    var liveUserCallBack2Listener: OnSocketLiveUserListener? = null
        get() = field
    /**
     * One listener per string key. Putting an existing key replaces its listener, and an entry
     * stays until it is removed from the map. The same rule applies to the fullscreen map below.
     */
    var liveSocketMessageListener = HashMap<String, OnSocketMessageStatusListener>()
        get() = field
    var liveSocketMessageFullscreenListener = HashMap<String, OnSocketMessageStatusListener>()
        get() = field
    var onRefreshDurgDetailListener: IOnOrderPlacedSuccess? = null
        get() = field
    var pipAnalyticLisnter: DCPipAnalyticsListener? = null
        get() = field
    var onForegroundListner: OnForegroundListner? = null

    var onBackPressHandleListenerforTermination: OnBackPressHandleListener? = null
        get() = field
    var pipTutorialStartingIndexInY: Float = 0f
        get() = field
    var onEDetailListner: OnGlobalCallListener? = null
        get() = field
    var modifiedDataCount: Int = 0
        get() = field
    var onSocketAckListener: OnSocketAckListener? = null
        get() = field
    var magistrateValidationSplash: OnMagistrateValidationSplash? = null
        get() = field
    /**
     * Keyed by Long, so each key holds at most one callback, and a new one under the same key
     * replaces the old.
     */
    private var apiRetryCallbacks = HashMap<Long, OnMagistrateUpdateListener>()

    /**
     * Reports the map's current size, so it drops as soon as entries are removed.
     */
    val pendingRetryCallbacksCount: Int
        get() = apiRetryCallbacks.size
}
