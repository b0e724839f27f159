/*
 * Backs a user's profile screen. It loads a profile through DCProfileRepo and turns the returned
 * DCAppUserBModel into the texts, counts, tabs and flags the view binds to. It also handles the
 * screen's clicks for connections, blocking, chat, calls, photo upload, sharing and editing.
 * Results reach the fragment two ways: through mProgressState, which the repository and the
 * network callbacks also write, and through direct calls on the OnProfileFragmentListner held in
 * callBackListener. isApiInProgress is set by loading and by blocking, and makes getData and the
 * overflow menu return early while either runs. initData must run first because it creates the
 * repository, stores the listener and decides whose profile is shown.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.clevertap.android.sdk.InAppNotificationActivity
import com.cocosw.bottomsheet.BottomSheet
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.interfaces.IOResponseListener
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnProfileEditFragmentListner
import com.qualetro.listener.OnProfileFragmentListner
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Most of the state read and written here (bModel, mCustomId, isMyProfile, the LiveData fields,
 * TAG) comes from DCProfileFragmentPVM; this class fills it from the profile API and from the
 * user's actions.
 */
class DCProfileFragmentVM : DCProfileFragmentPVM(), Serializable {

    /**
     * Screen name and entity code passed in through analyticsInfo(info). Click events use its
     * screen name, or an empty string while it is null, and both edit dialogs receive a new
     * AnalyticsUIInfo built from these two values.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Copies the screen's fixed labels from DCLocale once, when the object is built; this class
     * does not reread them later.
     */
    init {
        TAG = "DCProfileFragmentVM"

        textPost=DCLocale.instance.k202
        editProfile=DCLocale.instance.k368
        lEditText=DCLocale.instance.k349
        connectButtonText=DCLocale.instance.k528
        chatButtonText=DCLocale.instance.k529
        lAcceptText=DCLocale.instance.k531
        lRejectText=DCLocale.instance.k532
        lWithdrawText=DCLocale.instance.k533
        mRegisteredTag=DCLocale.instance.k1021
        noConnectionText=DCLocale.instance.k1062
        audioButtonText=DCLocale.instance.k1266
        videoButtonText=DCLocale.instance.k1267
        clinicBannerHeadingText=DCLocale.instance.k1576
        clinicBannerDescriptionText=DCLocale.instance.k1577
        clinicBannerButtonText=DCLocale.instance.k1578

    }

    /**
     * Checks the given permissions and, when any is missing, requests them with code 112, which
     * onRequestPermissionsResultVM handles. It returns false in that case so the caller stops and
     * can resume from the permission result. permissionChkObj is replaced on each call so the
     * settings dialog later uses a checker for the current activity.
     */
    private fun accessPermissions(permissions: Array<String>): Boolean {
        val hasPermission: Boolean
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        hasPermission = (permissionChkObj as MarsemallowPermission).hasPermissions(*permissions)
        if (!hasPermission) {
            ApplicationLifecycleManager.mActivity.requestPermissions(permissions, 112)
            TAG
            return false
        }
        TAG
        return true
    }

    /**
     * Only the exact value "block" blocks the user in the chat service; any other value, "unblock"
     * included, unblocks.
     */
    private fun blockUnblockSamvaadChat(uuid: String?, topic: String?, blockType: String, listener: IOResponseListener) {
        val isBlock = blockType == "block"
        DCSamvaadManager.getInstance().blockUnblockSamvaadUser(uuid, topic, isBlock, listener)
    }

    /**
     * My-stats click event with entity type 38, sent by both the upvote counter and the
     * comment-view counter.
     */
    private fun postMyStatsAnalyticEvent() {
        sendAnalyticsForClickEvent(
            EventPurple.Builder().eventName("CLICK").screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(38).actionOn("PROFILE_MY_STAT")
                .actionType("CLICK")
                .ctaType("BAR")
        )
    }

    /**
     * Profile image click event tagged with the signed-in user's custom id, not the id of the
     * profile being viewed.
     */
    private fun postProfileImageClickEvent() {
        sendAnalyticsForClickEvent(
            EventPurple.Builder().eventName("CLICK").screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(14)
                .entityCode(DCGlobalDataHolder.myCustomId.toString())
                .actionType("CLICK")
                .actionOn("PROFILE_IMAGE")
                .ctaType("ICON")
        )
    }

    /**
     * Uses the older DcAnalyticsBModel path with string resource ids rather than the EventPurple
     * builder used by sendAnalyticsForClickEvent.
     */
    private fun postShareButtonClickEvent() {
        val model = DcAnalyticsBModel()
        model.eventName=com.quarero.resourcelib.R.string.analytic_event_profile_share_click
        model.screenName=com.quarero.resourcelib.R.string.analytic_screen_user_profile
        model.productType=GRProductType.USER.id
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            model, true
        )
    }

    private fun sendAcceptClickAnalytics() {
        val model = DcAnalyticsBModel()
        model.screenName=com.quarero.resourcelib.R.string.analytic_screen_profile_viewprofile
        model.productType=GRProductType.CONNECTION.id
        model.eventName=com.quarero.resourcelib.R.string.analytic_event_connection_request_accept_click
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            model, true
        )
    }

    /**
     * Wraps any click builder in an EVENT config that is sent to the server and tagged with this
     * class name for debugging, then logs it against the current activity.
     */
    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true).setPropertiesPurple(event).debug(
                    AnalyticsDebug(
                        DCProfileFragmentVM::class.java.name
                    )
                ).build(),
            ApplicationLifecycleManager.mActivity
        )
    }

    private fun sendAnalyticsSettingIconClickEvent() {
        sendAnalyticsForClickEvent(
            EventPurple.Builder().eventName("CLICK").screenName(analyticsInfo?.analyticsScreenName?:"")
                .actionType("CLICK")
                .actionOn("APP_SETTINGS").ctaType("ICON")
        )
    }

    /**
     * The screen name here is fixed to USER_PROFILE instead of coming from analyticsInfo.
     */
    private fun sendPostFabClickAnalytic() {
        sendAnalyticsForClickEvent(
            EventPurple.Builder().eventName("CLICK").screenName("USER_PROFILE")
                .entityType(GRProductType.ADD_TO_POST.id)
                .actionType("CLICK")
                .actionOn("CREATE_POST")
                .ctaType("BUTTON")
        )
    }

    private fun sendRejectClickAnalytic() {
        val model = DcAnalyticsBModel()
        model.screenName=com.quarero.resourcelib.R.string.analytic_screen_profile_viewprofile
        model.productType=GRProductType.CONNECTION.id
        model.eventName=com.quarero.resourcelib.R.string.analytic_event_connection_request_reject_click
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            model, true
        )
    }

    /**
     * The screen name depends on isFromNotificationScreen. getData sets that flag before it
     * triggers connectButtonClick for the request-sent deeplink, so those automatic requests are
     * logged under the notification list screen.
     */
    private fun startRequestSentAnalyticEvent() {
        val model = DcAnalyticsBModel()
        if (isFromNotificationScreen) {
            model.screenName = com.quarero.resourcelib.R.string.analytic_screen_notification_list
        } else {
            model.screenName = com.quarero.resourcelib.R.string.analytic_screen_profile_viewprofile
        }
        model.eventName = com.quarero.resourcelib.R.string.analytic_event_connection_request_sent_click
        model.productType = GRProductType.CONNECTION.id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
    }

    /**
     * Chooses the screen the same way as startRequestSentAnalyticEvent and sets productTypeId to 0
     * explicitly.
     */
    private fun startWithDrawButtonAnalytic() {
        val model = DcAnalyticsBModel()
        if (isFromNotificationScreen)
            model.screenName=com.quarero.resourcelib.R.string.analytic_screen_notification_list
        else
            model.screenName=com.quarero.resourcelib.R.string.analytic_screen_profile_viewprofile
        model.eventName=com.quarero.resourcelib.R.string.analytic_event_connection_withdraw_click
        model.productType=GRProductType.CONNECTION.id
        model.productTypeId=0
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            model, true
        )
    }

    /**
     * Sends the accept call (status 1, "edit") only for a loaded DCAppUserBModel; otherwise only
     * super and the analytics event run. Progress state 1 is set before the call.
     */
    override fun acceptClick() {
        super.acceptClick()
        sendAcceptClickAnalytics()
        if (bModel is DCAppUserBModel) {
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateConnectionApi(1, "edit", object : OnGlobalCallWithExceptionListner {
                    override fun onSuccess(result: Any) {
                        TAG
                        result.toString()
                        // State 3 is set whatever the result type; only an Int result replaces
                        // userTypeView and is pushed to the fragment with mChatAllow.
                        mProgressState.value = DCEnumAnnotation(3)
                        if (result is Int) {
                            userTypeView = result
                            (callBackListener as OnProfileFragmentListner).updateTypeOfView(userTypeView!!, mChatAllow)
                        }
                    }

                    override fun onError(result: Any) {
                        // The error result must be an Int, or the cast throws. Codes that
                        // DCGlobalUtil flags as close-only just set state 3; others set 7 when the
                        // device is online and 12 when it is offline.
                        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(result as Int)) {
                            mProgressState.value = DCEnumAnnotation(3)
                        } else if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            mProgressState.value = DCEnumAnnotation(7)
                        } else {
                            mProgressState.value = DCEnumAnnotation(12)
                        }
                    }

                    // An exception never takes the close-only route; it picks 7 or 12 by
                    // connectivity alone.
                    override fun onException(result: Any) {
                        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            mProgressState.value = DCEnumAnnotation(7)
                        } else {
                            mProgressState.value = DCEnumAnnotation(12)
                        }
                    }
                }, screenType = "profile"
            )
        }
    }

    /**
     * Works like accessPermissions but checks the parent's requiredPermissions, which must be
     * non-null when this runs. It uses the same request code 112, so the answer reaches
     * onRequestPermissionsResultVM too.
     */
    override fun accessPermission(): Boolean {
        super.accessPermission()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        val hasPermission = (permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions!!)
        if (!hasPermission) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions!!, 112)
            TAG
            return false
        }
        TAG
        return true
    }

    /**
     * Must be called before the edit dialogs open or click events fire; otherwise they use an
     * empty screen name and a null entity code.
     */
    fun analyticsInfo(info: AnalyticsUIInfo?) {
        analyticsInfo = info
    }

    /**
     * Blocks or unblocks the shown user on the server first, and in the chat service only after
     * that succeeds. isApiInProgress stays true for the whole chain, so getData and the overflow
     * menu return early meanwhile.
     */
    override fun blockUnlockUser(type: String) {
        if (bModel is DCAppUserBModel) {
            isApiInProgress = true
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateBlock(
                type,
                object : OnGlobalCallWithExceptionListner {
                    // A server error or exception resets the progress state and the flag but
                    // leaves the screen open.
                    override fun onError(result: Any) {
                        if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(result as Int))
                        {
                            mProgressState.value = DCEnumAnnotation(3)
                        }
                        else {
                            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                                mProgressState.value = DCEnumAnnotation(7)
                            else
                                mProgressState.value = DCEnumAnnotation(12)
                        }
                        isApiInProgress = false
                    }

                    override fun onException(result: Any) {
                        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            mProgressState.value = DCEnumAnnotation(7)
                        } else {
                            mProgressState.value = DCEnumAnnotation(12)
                        }

                        isApiInProgress = false
                    }

                    // The chat-side outcome does not change what follows: its success and failure
                    // both go to apiSuccess, so the screen closes once the server call has
                    // succeeded.
                    override fun onSuccess(result: Any) {
                        blockUnblockSamvaadChat(
                            (bModel as DCAppUserBModel).mUuid,
                            (bModel as DCAppUserBModel).topic,
                            type,
                            object : IOResponseListener {
                                override fun onFailure() {
                                    apiSuccess(result, type)
                                }

                                override fun onSuccess() {
                                    apiSuccess(result, type)
                                }

                                // Expects the server result to be a HashMap with a non-null
                                // "message" entry, then leaves the screen and clears
                                // isApiInProgress.
                                private fun apiSuccess(result: Any, type: String) {
                                    (result as HashMap<String, Any?>)["message"]!!
                                    onBackPressed()
                                    isApiInProgress = false
                                }
                            }
                        )
                    }
                })
        }
    }

    /**
     * Shows the gallery or camera bottom sheet only on the user's own profile. The chosen item
     * reaches selectCameraOption through onCameraOptionSelected.
     */
    override fun cameraIconClick() {
        super.cameraIconClick()
        if (isMyProfile) {
            BottomSheet.Builder(
                ApplicationLifecycleManager.mActivity,
                com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2
            ).sheet(R.menu.choose_from_galery).listener { dialog, which -> onCameraOptionSelected(this, dialog, which) }
                .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit).show()
        }
    }

    /**
     * Copies into a fresh model only the fields the chat screen is given, then opens chat only
     * when mChatAllowed is exactly 1. A null or any other value shows the not-allowed toast
     * instead; for example, mChatAllowed 0 toasts and returns.
     */
    override fun chatButtonClick() {
        super.chatButtonClick()
        val model = DCAppUserBModel()
        model.mCustomId = (bModel as DCAppUserBModel).mCustomId
        model.mChatId = (bModel as DCAppUserBModel).mChatId
        model.mPhoto = (bModel as DCAppUserBModel).mPhoto
        model.mChatAllowed = (bModel as DCAppUserBModel).mChatAllowed
        model.jabberName = (bModel as DCAppUserBModel).jabberName
        model.mName = (bModel as DCAppUserBModel).mName
        model.trackId = (bModel as DCAppUserBModel).trackId
        model.mUuid = (bModel as DCAppUserBModel).mUuid
        if (model.mChatAllowed == null || model.mChatAllowed!!.toInt() != 1) {
            ToastD.displayToast(
                ApplicationLifecycleManager.mActivity,
                DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED
            )
            TAG
            return
        }
        TAG
        DCChatMessageSendActivity.openDCChatMessageSendActivity(
            ApplicationLifecycleManager.mActivity,
            model
        )
    }

    /**
     * The analytics event is sent for any profile, but the stats screen opens only for the user's
     * own.
     */
    override fun commentViewsClick() {
        postMyStatsAnalyticEvent()
        if (isMyProfile) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_profile_stats", source = "USER_PROFILE"
            )
        }
    }

    /**
     * Sends a connection request (status 9, "add") for a loaded profile, with the same progress
     * and error handling as acceptClick.
     */
    override fun connectButtonClick() {
        super.connectButtonClick()
        startRequestSentAnalyticEvent()
        if (bModel is DCAppUserBModel) {
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateConnectionApi(9, "add", object : OnGlobalCallWithExceptionListner {
            override fun onError(result: Any) {
                if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(result as Int))
                {
                    mProgressState.value = DCEnumAnnotation(3)
                }
                else if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    mProgressState.value = DCEnumAnnotation(7)
                else
                    mProgressState.value = DCEnumAnnotation(12)
            }

            override fun onException(result: Any) {
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState.value = DCEnumAnnotation(7)
                } else {
                    mProgressState.value = DCEnumAnnotation(12)
                }
            }

            override fun onSuccess(result: Any) {
                TAG
                result.toString()
                mProgressState.value = DCEnumAnnotation(3)
                if (result is Int) {
                    userTypeView = result
                    (callBackListener as OnProfileFragmentListner).updateTypeOfView(userTypeView!!, mChatAllow)
                }

                // Covers both notification routes: the notification deeplink, and the request-sent
                // deeplink for which getData sets isFromNotificationScreen. In either case the
                // notification list listener, when one is stored, gets onBackPressed.
                if (deeplink == "profile_from_notification" || isFromNotificationScreen) {
                    val listener = DCGlobalDataHolder.updateNotificationList
                    listener?.onBackPressed()
                }
            }
        }, screenType = "profile")
        }
    }

    /**
     * On the user's own profile the connection list always opens with the current count. Another
     * user's list opens only when the count is known and above 0, so a count of 0 or null does
     * nothing.
     */
    override fun connectionCountClick() {
        if (isMyProfile) {
            DcFragmentHoldActivity.openDcFragmentHoldActivity(
                ApplicationLifecycleManager.mActivity,
                mTotalConnectionCount.value,
                "intent_connection_list"
            )
        } else {
            if (mTotalConnectionCount.value != null && mTotalConnectionCount.value!! > 0) {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_connection_list_other_user", screenId = mCustomId,
                    source = "USER_PROFILE"
                )
            }
        }
    }

    /**
     * Unregisters each receiver that is non-null, including broadcastReceiverConnectionStatus,
     * which initReceiver here does not create. Any exception from unregistering is caught and
     * ignored.
     */
    override fun destroyReceiver() {
        try {
            if (broadcastReceiver != null) LocalBroadcastManager.getInstance(
                DocApplication.getContext()
            )
                .unregisterReceiver(broadcastReceiver!!)
            if (connectionCountBroadcastReceiver != null) LocalBroadcastManager.getInstance(
                DocApplication.getContext()
            )
                .unregisterReceiver(connectionCountBroadcastReceiver!!)
            if (broadcastReceiverConnectionStatus != null) LocalBroadcastManager.getInstance(
                DocApplication.getContext()
            )
                .unregisterReceiver(
                    broadcastReceiverConnectionStatus!!
                )
        } catch (e: Exception) {
            TAG
        }
    }

    /**
     * Logs the click, then opens the edit dialog at most once per 1.5 s. isEditButtonClickable is
     * cleared here and set back 1500 ms later through a Handler, so a quick double tap opens only
     * one dialog.
     */
    override fun editButtonClick() {
        sendAnalyticsForClickEvent(EventPurple.Builder().eventName("CLICK").screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(14)
            .entityCode(DCGlobalDataHolder.myCustomId.toString())
            .actionType("CLICK")
            .actionOn("EDIT_PROFILE")
            .ctaType("BUTTON"))
        if (isEditButtonClickable) {
            isEditButtonClickable = false
            (bModel as DCAppUserBModel).focusOn = ""
            bModel.toString()
            val addTagDialog = DCProfileEditFragment()


            addTagDialog.analyticsInfo(
                AnalyticsUIInfo(analyticsScreenName =  analyticsInfo?.analyticsScreenName,
                    entityCode = analyticsInfo?.entityCode)
            )
            // The fragment is told through onEditDialogOpen before the dialog opens and through
            // onEditDialogDismiss when the dialog reports it was dismissed.
            addTagDialog.initData(
                bModel,
                object : OnProfileEditFragmentListner {
                    override fun onDismissCallback() {
                        if (callBackListener is OnProfileFragmentListner) {
                            (callBackListener as OnProfileFragmentListner).onEditDialogDismiss()
                        }
                    }
                }
            )
            if (callBackListener is OnProfileFragmentListner) {
                (callBackListener as OnProfileFragmentListner).onEditDialogOpen()
            }

            DCFlowOrganizer.openDialogFragment(
                addTagDialog,
                DCProfileEditFragment.dialogTag,
                mActivitymanager
            )
            Handler().postDelayed({ isEditButtonClickable = true }, 1500)
        }
    }

    /**
     * Reloads the profile for the current mCustomId.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG
        mCustomId
        getData()
    }

    /**
     * Removes the COMMUNITY_ID preference (first writing it empty, then removing it) before
     * opening the new-post screen, and tells the fragment through onEditDialogOpen.
     */
    override fun floatingButtonClick() {
        DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "")
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
        super.floatingButtonClick()
        if (callBackListener is OnProfileFragmentListner) {
            (callBackListener as OnProfileFragmentListner).onEditDialogOpen()
        }
        TAG
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_posting_feed_new", source = "USER_PROFILE")
        sendPostFabClickAnalytic()
    }

    /**
     * Opens the same edit dialog as editButtonClick, but without the 1.5 s guard and without the
     * open and dismiss callbacks to the fragment.
     */
    override fun floatingEditProfileButtonClick() {
        super.floatingEditProfileButtonClick()
        TAG
        sendAnalyticsForClickEvent(
            EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(14)
                .entityCode(DCGlobalDataHolder.myCustomId.toString())
                .actionType("CLICK")
                .actionOn("EDIT_PROFILE")
                .ctaType("FLOATING_BUTTON"))

        val addTagDialog = DCProfileEditFragment()

        addTagDialog.analyticsInfo(
            AnalyticsUIInfo(analyticsScreenName =  analyticsInfo?.analyticsScreenName,
            entityCode = analyticsInfo?.entityCode)
        )
        (bModel as DCAppUserBModel).focusOn =""
        addTagDialog.initData(
            bModel,
            object : OnProfileEditFragmentListner {
                override fun onDismissCallback() {
                    TAG
                }
            }
        )
        DCFlowOrganizer.openDialogFragment(
            addTagDialog,
            DCProfileEditFragment.dialogTag,
            mActivitymanager
        )
    }

    /**
     * Loads the profile unless a load or block call is already running. Swipe forces the tab list
     * to be rebuilt.
     */
    override fun getData(Swipe: Boolean) {
        TAG
        mCustomId
        if (isApiInProgress) {
            return
        }
        isApiInProgress = true
        // When no id is known and the screen was not opened by uuid, the signed-in user's profile
        // is loaded and marked as their own. For example, initData with "" from the landing screen
        // ends up here with myCustomId.
        if (mCustomId.isNullOrBlank() && deeplink != "profileUuid") {
            mCustomId = DCGlobalDataHolder.myCustomId
            isMyProfile = true
        }
        (repository as DCProfileRepo).getProfileDetail(mCustomId, object :
            OnGlobalCallListener {
            // Error code 1030 shows the deleted-user dialog; any other error only stops the
            // refresh indicator.
            override fun onError(result: Any) {
                TAG
                isApiInProgress = false
                mSwipeRefresing.value = false
                if (result is DCErrorBModel) {
                    if (result.code == 1030) {
                        showUserDeletedAlert(result)
                    }
                }
            }

            override fun onSuccess(result: Any) {
                if (result is DCAppUserBModel) {
                    mSwipeRefresing.value = false
                    // isCallAllowed and isConnected are true only when the server flag equals 1;
                    // null or any other value gives false.
                    isCallAllowed = result.isCallAllowed == 1
                    isConnected = result.mConnectionStatus != null && result.mConnectionStatus == 1
                    // bModel is replaced by the response, so later clicks act on this copy.
                    // mChatAllow is set to 1 on every load.
                    bModel = result
                    mChatAllow = 1
                    mUserName = result.mName
                    userTypeView = (result as DCAppUserBModel).mTypeOfView
                    // For a uuid deeplink the custom id is learnt only from the response, so later
                    // calls such as viewsCountClick and connectionCountClick use it.
                    if (deeplink == "profileUuid") {
                        mCustomId = (result as DCAppUserBModel).mCustomId
                    }
                    // The story highlight applies only to other users' profiles; uuidStory is what
                    // profileImageClick opens.
                    if (bModel is DCAppUserBModel && !isMyProfile) {
                        val isStoryAvailable = (result as DCAppUserBModel).isStoryAvailable
                        isToShowStoryHighligter = isStoryAvailable != null && isStoryAvailable.toInt() == 1
                        uuidStory = (result as DCAppUserBModel).mUuid

                    }
                    // This method only ever sets isUserBlocked to true; it never clears it.
                    if ((result as DCAppUserBModel).isUserBlocked != null && result.isUserBlocked!!.toInt() == 1) {
                        isUserBlocked = true
                    }
                    TAG
                    result.mRegisteredName
                    mRegisteredName = result.mRegisteredName
                    // The request-sent deeplink acts on the loaded status automatically. Status 0
                    // sends a connection request, 9 withdraws the pending one, and null or any
                    // other value does nothing. For example, status 9 sets
                    // isFromNotificationScreen and calls withhdrawClick.
                    if (deeplink == "profile_request_sent") {
                        if (result.mConnectionStatus == null || result.mConnectionStatus!!.toInt() != 0) {
                            if (result.mConnectionStatus != null && result.mConnectionStatus!!.toInt() == 9) {
                                isFromNotificationScreen = true
                                withhdrawClick()
                            }
                        } else {
                            isFromNotificationScreen = true
                            connectButtonClick()
                        }
                    }else if (deeplink == "profile_from_notification") {
                        isFromNotificationScreen = true
                    }



                    (bModel as DCAppUserBModel).initReceiver(
                        "profile",
                        object : OnGlobalCallListener {
                            override fun onError(result: Any) {
                                if (callBackListener is OnProfileFragmentListner) {
                                    (callBackListener as OnProfileFragmentListner).apiSuccess()
                                }
                            }

                            override fun onErrorWithCode(result: Any, code: String) {
                            }

                            override fun onSuccess(result: Any) {
                                if (callBackListener is OnProfileFragmentListner) {
                                    (callBackListener as OnProfileFragmentListner).apiSuccess()
                                }
                            }
                        }
                    )
                        // The load flag is cleared here, after the receiver is set up and before
                        // the remaining fields are filled.
                        isApiInProgress = false

                    TAG
                    result.mConnectionStatus
                    showConnectedIcon = result.mConnectionStatus != null && result.mConnectionStatus == 1
                    // The camera icon shows only on the user's own profile, and only when it has
                    // no photo.
                    isShowCamera = result.mPhoto.isNullOrBlank() && isMyProfile
                    result.verifiyCard?.showSeprator = false
                    verifyBModel=result.verifiyCard
                    TAG
                    userTypeView
                    // The birthday shows only on the user's own profile, and only when
                    // DCValidation accepts the date.
                    if (DCValidation.isDateValid((result as DCAppUserBModel).dateOfBirth) && isMyProfile) {
                        isBirthDayVisible = true
                        mBirthDay = result.dateOfBirth
                    } else {
                        isBirthDayVisible = false
                    }
                    postButtonVisiblity = isMyProfile
                    mProfileImage = result.mPhoto
                    primarySpeciality = result.mSpeciaityName
                    mPermission = result.mPermission
                    DCGlobalUtil.let {
                        // Both stat counts use !!, so statsCount and its two totals must be
                        // present in the response.
                        upvoteCountNumber = it.shortStringNotation(result.statsCount?.totalUpvote!!)
                        coommentViewsCountNumber = it.shortStringNotation(result.statsCount?.totalCommentView!!)
                    }

                    // Own profile and other profiles use different label pairs for the same two
                    // counts.
                    if (isMyProfile) {
                        upvoteCountText = DCLocale.instance.k1194
                        coommentViewsCountText = DCLocale.instance.k1195
                    } else {
                        upvoteCountText = DCLocale.instance.k1215
                        coommentViewsCountText = DCLocale.instance.k1216
                    }
                    TAG
                    mUserName
                    TAG
                    result.mPermission
                    mPressence = (bModel as DCAppUserBModel).getPresenceForVerfiedOrNot()
                    TAG
                    mPressence
                    // The location row shows only on the user's own profile, and only when the
                    // first address has at least one of state, city or country.
                    isLocationVisible = if (isMyProfile) {
                        if (result.dcAddressArray?.size!! > 0) {
                            !result.dcAddressArray?.get(0)?.state.isNullOrBlank() ||
                                !result.dcAddressArray?.get(0)?.city.isNullOrBlank() ||
                                !result.dcAddressArray?.get(0)?.country.isNullOrBlank()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    TAG
                    isLocationVisible
                    TAG
                    isMyProfile
                    var addressCountry: String? = ""
                    var addressState: String? = ""
                    var city: String? = ""
                    // Only the first address is used; with no address all three parts keep their
                    // initial values.
                    if (result.dcAddressArray?.size!! > 0) {
                        val data = result.dcAddressArray?.get(0)
                        city = data?.city
                        addressState = data?.state
                        addressCountry = data?.country
                    }

                    TAG
                    TAG
                    TAG
                    // Location text is built from whichever of city, state and country are present
                    if (city.isNullOrBlank() && addressState.isNullOrBlank() && !addressCountry.isNullOrBlank()) {
                        mLocation = addressCountry
                    } else if (city.isNullOrBlank() && !addressState.isNullOrBlank() && !addressCountry.isNullOrBlank()) {
                        mLocation = "$addressState, $addressCountry "
                    } else if (!city.isNullOrBlank() && !addressState.isNullOrBlank() && !addressCountry.isNullOrBlank()) {
                        mLocation = "$city, $addressState, $addressCountry"
                    } else if (!city.isNullOrBlank() && addressState.isNullOrBlank() && addressCountry.isNullOrBlank()) {
                        mLocation = city
                    } else if (!city.isNullOrBlank() && !addressState.isNullOrBlank() && addressCountry.isNullOrBlank()) {
                        mLocation = "$city, $addressState"
                    } else if (!city.isNullOrBlank() && addressState.isNullOrBlank() && !addressCountry.isNullOrBlank()) {
                        mLocation = "$city, $addressCountry"
                    } else if (city.isNullOrBlank() && !addressState.isNullOrBlank() && addressCountry.isNullOrBlank()) {
                        mLocation = addressState
                    }
                    TAG
                    mLocation
                    mSpecialityBanner.value = result.mSpecialityLogo
                        // A missing profileView or total_view makes the !! throw. The catch keeps
                        // the previous viewCountNumber and the load continues.
                        try {
                            viewCountNumber = DCGlobalUtil.shortStringNotation((result as DCAppUserBModel).profileView?.total_view?.toLong()!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        viewCountText = result.profileView?.total_view_text?.trim()
                    mTotalConnectionText.value = result.userConnection?.totalConnectionsText
                    mTotalConnectionCount.value = result.userConnection?.totalConnections
                    // Tabs are rebuilt on swipe or when none exist yet. Own profile gets three
                    // tabs, a blocked user one, and others two, and profileTabArray holds the
                    // matching fixed names in the same order. Otherwise the tabs are kept and the
                    // fragment gets the new data through updateTabData.
                    if (Swipe || mTabsArray == null || mTabsArray?.value == null ||  mTabsArray!!.value!!.isEmpty()) {
                        TAG
                        if (isMyProfile) {
                            mTabsArray?.value = (arrayOf(
                                    DCLocale.instance.k351,
                                    DCLocale.instance.k352,
                                    DCLocale.instance.k353
                                ) as Array<CharSequence>?)
                            profileTabArray = arrayListOf("My_Activities","My_Profile","My_Posts")
                        } else if (isUserBlocked) {
                            mTabsArray?.value = (arrayOf(DCLocale.instance.k924!!) as Array<CharSequence>?)
                        profileTabArray = arrayListOf("Profile")}
                        else {
                            mTabsArray?.value =
                                (arrayOf(
                                    DCLocale.instance.k924!!,
                                    DCLocale.instance.k925!!
                                ) as Array<CharSequence>?)
                            profileTabArray = arrayListOf("Profile","Posts")
                        }
                    } else {
                        TAG
                        (callBackListener as OnProfileFragmentListner).updateTabData(result)
                    }
                    // initData has already cast the listener to OnProfileFragmentListner, so these
                    // casts hold. userTypeView!! requires mTypeOfView in the response.
                    isApiSuccess = true
                    (callBackListener as OnProfileFragmentListner).apiSuccess()
                    (callBackListener as OnProfileFragmentListner).updateProfileImage(mProfileImage, mUserName, mPressence)
                    (callBackListener as OnProfileFragmentListner).updateTypeOfView(userTypeView!!, mChatAllow)
                }
            }
        }, Swipe, false, mUuid)
    }

    /**
     * Returns the same LiveData that initData handed to the repository, so the repository's
     * progress and this class's callbacks reach one observer.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState

    }

    /**
     * Must be called before any method that uses repository or callBackListener. It casts listner,
     * so any other listener type throws here.
     */
    override fun initData(initBata: Any?, listner: Any?, deeplink: String?) {
        repository = DCProfileRepo(mProgressState)
        callBackListener = listner as OnProfileFragmentListner
        this@DCProfileFragmentVM.deeplink = deeplink
        try {
            // The fragment manager comes from the current activity. If the activity is neither
            // type, the cast throws, the error is printed and mActivitymanager keeps its previous
            // value, which the edit dialogs then use.
            if (ApplicationLifecycleManager.mActivity is InAppNotificationActivity) {
                mActivitymanager =
                    (ApplicationLifecycleManager.mActivity as InAppNotificationActivity).supportFragmentManager
            } else {
                mActivitymanager =
                    (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // A string init value is a uuid for the "profileUuid" deeplink and a custom id otherwise.
        // Own profile is detected by a case-insensitive id match, so "AB12" matches a stored
        // "ab12".
        if (initBata is String) {
            if (deeplink != null && deeplink == "profileUuid") {
                mUuid = initBata
                isMyProfile = false
            } else {
                mCustomId = initBata
                isMyProfile = mCustomId.equals(
                    DCGlobalDataHolder.myCustomId,
                    ignoreCase = true
                )
            }
        }
        TAG
        isFromLandingScreen
        // From the landing screen a blank id means the signed-in user. isFromLandingScreen must be
        // set before initData for this branch to apply.
        if (isFromLandingScreen && initBata is String) {
            if (initBata.isBlank()) {
                mCustomId = DCGlobalDataHolder.myCustomId
                isMyProfile = deeplink != "profileUuid"
            }
        }
        TAG
        mCustomId
        // Loading here also depends on isToCallApi having been set before initData; if it was not,
        // a later isToCallApi(true) starts the load.
        if (isToCallApi) {
            getData()
        }
    }

    /**
     * Registers two receivers on the application context; destroyReceiver unregisters them, so the
     * two calls must be paired.
     */
    override fun initReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG
                // Reloads only when the broadcast names the signed-in user. updateData sends this
                // broadcast after a save, so the user's own profile refreshes itself.
                if (intent?.action == "broadcastProfileApi") {
                    val id = intent.getStringExtra("broadcastForID")
                    if (id.equals(
                            DCGlobalDataHolder.myCustomId,
                            ignoreCase = true
                        )
                    ) {
                        mCustomId = DCGlobalDataHolder.myCustomId
                        TAG
                        TAG
                        DCGlobalDataHolder.myCustomId
                        TAG
                        mCustomId
                        getData()
                    }
                }
            }
        }
        connectionCountBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context1: Context?, intent1: Intent?) {
                TAG
                intent1?.action
                if (intent1?.action == "broadcastUpdateCount") {
                    // Only key 33 is handled. The new count is read from the "connection_count"
                    // preference, not from the intent.
                    val key = intent1.getIntExtra("broadcastForKey", 0)
                    TAG
                    if (key == 33) {
                        mTotalConnectionCount.value = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("connection_count")
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(DocApplication.getContext())
            .registerReceiver(broadcastReceiver!!, IntentFilter("broadcastProfileApi"))
        LocalBroadcastManager.getInstance(DocApplication.getContext())
            .registerReceiver(connectionCountBroadcastReceiver!!, IntentFilter("broadcastUpdateCount"))
    }

    /**
     * Stores the flag for initData, so it only has an effect when called before initData.
     */
    override fun isFromLandingScreen(isFromLoadingScreen: Boolean) {
        super.isFromLandingScreen(isFromLoadingScreen)
        isFromLandingScreen = isFromLoadingScreen
    }

    /**
     * Setting the flag to true loads at once only when no tabs exist yet and initData has already
     * created the repository, so a screen that already shows data is not reloaded.
     */
    override fun isToCallApi(isToCallApi: Boolean) {
        TAG
        mCustomId
        this.isToCallApi = isToCallApi
        if (this.isToCallApi) {
            if (mTabsArray?.value == null || mTabsArray!!.value!!.isEmpty()) {
                if (repository != null) {
                    getData()
                }
            }
        }
    }

    /**
     * Ignored while a load or block call runs. The user's own profile opens settings; another
     * user's profile gets a popup, passed the block state as 1 or 0.
     */
    override fun moreProfileButtonClick(view: View) {
        if (isApiInProgress) {
            return
        }
        if (isMyProfile) {
            sendAnalyticsSettingIconClickEvent()
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_settings_from_profile",source = "USER_PROFILE"
                )
        } else {
            val userBlocked = if (isUserBlocked) 1 else 0
            DCPopUpMenu().showPopup(
                view,
                "popup_profile",
                object : ONPopupItemClickListener {
                                // Block and unblock go through a confirmation dialog before
                                // blockUnlockUser runs. Report opens with type 14 and the user's
                                // uuid, or null when no profile is loaded.
                                override fun onItemClick(type: String, data: Any?) {
                                    when (type) {
                                        "blockUser" -> {
                                            AlertDialogUtil.userBlockAlertDialog(
                                                "block",
                                                ApplicationLifecycleManager.mActivity!!
                                            ) { dialog, which -> blockUnlockUser("block") }
                                        }
                                        "unBlockUser" -> {
                                            AlertDialogUtil.userBlockAlertDialog(
                                                "unblock",
                                                ApplicationLifecycleManager.mActivity!!
                                            ) { dialog, which -> blockUnlockUser("unblock") }
                                        }
                                        "report" -> {
                                            DCNavigateTo.screen(
                                                ApplicationLifecycleManager.mActivity,
                                                "intent_report",
                                                14,
                                                productId = if(bModel is  DCAppUserBModel)(bModel as DCAppUserBModel).mUuid else null,
                                                source = "USER_PROFILE"
                                            )
                                        }
                                        "share_journal" -> {
                                            sharerofileButtonClick()
                                        }
                                        "chat_message" -> {
                                            chatButtonClick()
                                        }
                                    }
                                }
                            },
                            isUserBlocked = userBlocked
        )
    }
    }

    /**
     * Code 7 is the gallery picker started in openGallery: each returned path is copied to a temp
     * file, with a 120dp pixel size passed to MediaPickerUtils, and each image is shown at once
     * and uploaded. Non-image paths are skipped. Code 8 reloads the profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG
        when (requestCode) {
            7 -> {
                val filePaths =
                    MediaPickerUtils.copyToTempFiles(
                        ApplicationLifecycleManager.mActivity,
                        data,
                        true,
                        ResourceUtils.getDimenPixelOffset(
                            src.dcapputils.R.dimen._120dp,
                            ApplicationLifecycleManager.mActivity
                        )
                    )
                for (path in filePaths) {
                    if (MimeUtil.isImage(path)) {
                        (callBackListener as OnProfileFragmentListner).updateProfileImage(path, mUserName, mPressence!!)
                        uploadFile(path)
                    }
                }
            }
            8 -> {
                TAG
                TAG
                mCustomId
                getData()
            }
        }
    }

    /**
     * Handles request 112 from both permission checks. Any result of -1
     * (PackageManager.PERMISSION_DENIED) fails the check, and if the activity will no longer show
     * a rationale for that permission, the settings dialog is offered. When everything is granted,
     * the pending action resumes from currrentClick: 100 opens the gallery and 101 the camera.
     */
    override fun onRequestPermissionsResultVM(
        requestCode: Int,
        grantPermissions: Array<String>,
        grantResults: IntArray
    ) {
        var verified = true
        var show = false
        if (requestCode == 112) {
            for (i in grantPermissions.indices) {
                val permission = grantPermissions[i]
                if (grantResults[i] == -1) {
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(
                            permission
                        )
                    ) {
                        verified = false
                        show = true
                    } else {
                        verified = false
                    }
                }
            }
            if (verified) {
                if (currrentClick == 100) {
                    openGallery(0)
                } else if (currrentClick == 101) {
                    openGallery(1)
                }
            } else if (show) {
                if (permissionChkObj is MarsemallowPermission) {

                    (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                        ApplicationLifecycleManager.mActivity,
                        DCLocale.instance.k497,
                        DCLocale.instance.k498
                    )
                }
            }
        }
    }

    /**
     * Only the camera, and only below Android 13 (TIRAMISU), checks CAMERA and
     * WRITE_EXTERNAL_STORAGE; the gallery and newer versions skip the check. When a permission is
     * missing, a global listener is stored to forward the system result to
     * onRequestPermissionsResultVM, and the method returns until then.
     */
    override fun openGallery(positionClick: Int) {
        if (positionClick == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            if (!accessPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                DCGlobalDataHolder.permissionListener = object : OnPermissionListener {
                    override fun onRequestPermissionsResult(requestCode: Int, grantPermissions: Array<String>, grantResults: IntArray) {
                        onRequestPermissionsResultVM(requestCode, grantPermissions, grantResults)
                    }
                }
                return
            }
        }
        when (positionClick) {
            0 -> {
                TAG
                // Picker intent for images only, started with request code 7 so that
                // onActivityResult uploads the pick.
                val intent = MediaPickerUtils.createPickerIntent(
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        com.quarero.resourcelib.R.string.select_file
                    ), arrayOf("image/*"), false
                )
                ApplicationLifecycleManager.mActivity
                    .startActivityForResult(intent, 7)
            }
            1 -> {
                TAG
                // The camera result arrives in the lambda and goes to onCameraOutputReceived,
                // which shows and uploads it the same way as a gallery pick.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true)
                    .setShowPickerType(502)
                    .setMediaAction(101)
                    .enableImageCropping(false).launchCamera2 {
                        onCameraOutputReceived(this, it)
                    }
            }
        }
    }

    /**
     * An active story takes priority: tapping opens the story and skips the click event and the
     * image viewer. Otherwise, own profile without a photo opens the camera sheet, any non-blank
     * photo opens full screen, and in every other case nothing happens.
     */
    override fun profileImageClick() {
        if(isToShowStoryHighligter==true){
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_story_detail",
                StoryDetailIntentModel().apply {
                    uuid = uuidStory.toString()
                    this.name = (this@DCProfileFragmentVM.bModel as DCAppUserBModel).mName.toString()
                    storyType = "USER"
                    profilePic = mProfileImage.toString()
                },source = "USER_PROFILE")
            return
        }
        postProfileImageClickEvent()
        if (isShowCamera) {
            cameraIconClick()
        } else if (!mProfileImage.isNullOrBlank()) {
            DCImageFullActivity.openDCImageFullActivity(
                ApplicationLifecycleManager.mActivity,
                mProfileImage!!,
                false,
                false,
                true,
                "intent_image_full_screen"
            )
        }
    }

    /**
     * Reject sends status 0 with "edit" and 8, with the same progress and error handling as
     * acceptClick and no notification handling.
     */
    override fun rejectClick() {
        super.rejectClick()
        sendRejectClickAnalytic()
        if (bModel is DCAppUserBModel) {
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateConnectionApi(0, "edit", object : OnGlobalCallWithExceptionListner {
            override fun onSuccess(result: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                if (result is Int) {
                    userTypeView = result
                    (callBackListener as OnProfileFragmentListner).updateTypeOfView(userTypeView!!, mChatAllow)
                }
            }

            override fun onError(result: Any) {
                if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(result as Int))
                {
                    mProgressState.value = DCEnumAnnotation(3)
                }
                else  if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    mProgressState.value = DCEnumAnnotation(7)
                else
                    mProgressState.value = DCEnumAnnotation(12)
            }

            override fun onException(result: Any) {
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState.value = DCEnumAnnotation(7)
                } else {
                    mProgressState.value = DCEnumAnnotation(12)
                }
            }
        }, 8, "profile")
        }
    }

    /**
     * Offline it shows a toast. Online it shares the loaded profile with type 14, its custom id
     * and its speciality list, and does nothing when no profile is loaded.
     */
    override fun sharerofileButtonClick() {
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            ToastD.displayToast(
                ApplicationLifecycleManager.mActivity,
                DCGlobalDataHolder.globalMessageForNotFound
            )
        } else {
            if (bModel != null && bModel is DCAppUserBModel) {
                DCGlobalUtil.shareWork(
                    ApplicationLifecycleManager.mActivity!!,
                    14,
                    (bModel as DCAppUserBModel).mCustomId,
                    (bModel as DCAppUserBModel).speciality as MutableList<Any>
                )
            }
        }

    }

    /**
     * Not cancelable, so the user must press OK, which backs out of the current activity.
     */
    override fun showUserDeletedAlert(result: DCErrorBModel) {
        val builder =
            AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
        builder.setTitle(DCLocale.instance.k334)
        builder.setMessage(result.message)
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, which -> onUserDeletedDialogConfirm(which, dialog) }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Passes true, so the tabs are rebuilt along with the data.
     */
    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        TAG
        mCustomId
        getData(true)
    }

    /**
     * Saves profile JSON through bModel with progress state 1 set first. On success it broadcasts
     * the profile change, which reloads this screen through initReceiver when the id is the
     * signed-in user's. It stores the image path under "pimage", broadcasts the new image with key
     * 37, updates the header, and closes the screen only when isToClose is set.
     */
    override fun updateData(jsonObject: JSONObject, isProfileImageUpload: Boolean, isToClose: Boolean) {
        super.updateData(jsonObject, isProfileImageUpload, isToClose)
        TAG
        jsonObject.toString()
        mProgressState.value = DCEnumAnnotation(1)
        (bModel as DCAppUserBModel).updateProfile(jsonObject, 1, mProgressState, object : OnGlobalCallListener {
            override fun onError(result: Any) {
                TAG
                mProgressState.value = DCEnumAnnotation(7)
            }

            override fun onSuccess(result: Any) {
                TAG
                DCLocalBroadcastManager.sendBroadcast(
                    "broadcastProfileApi", (bModel as DCAppUserBModel).mCustomId
                )
                // mProfileImage must be non-null here; uploadFile sets it before it calls
                // updateData.
                DCSharedPrefUtils.getInstance().savePreferences("pimage", mProfileImage!!)
                DCLocalBroadcastManager.sendBroadcast(
                    "broadcastUserBModel",
                    37,
                    mProfileImage,
                    (bModel as DCAppUserBModel).mCustomId
                )
                mProgressState.value = DCEnumAnnotation(1)
                (callBackListener as OnProfileFragmentListner).updateProfileImage(mProfileImage, mUserName, mPressence!!)
                if (isToClose) {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * Uploads the file through ChunckUpload, setting progress state 1 first; when the upload is
     * done the result becomes the profile picture.
     */
    override fun uploadFile(path: String?) {
        super.uploadFile(path)
        mProgressState.value = DCEnumAnnotation(1)
        ChunckUpload(path, ApplicationLifecycleManager.mActivity,
            object : ChunchUpload_notify {
                override fun ChunckUploaddone(link: String?, realString: String?) {
                    TAG
                    // realString is what the header shows, and an empty one brings the camera icon
                    // back. link goes into the request
                    // {"key":"personal_info","value":[{"profile_pic_path":link}]}, and updateData
                    // is called with isToClose false so the screen stays open.
                    mProfileImage = realString
                    isShowCamera = realString.isNullOrBlank()
                    val reqObject = JSONObject()
                    reqObject.put(
                        "key",
                        "personal_info"
                    )
                    val array = JSONArray()
                    val valueObject = JSONObject()
                    valueObject.put("profile_pic_path", link)
                    array.put(valueObject)
                    reqObject.put("value", array)
                    (callBackListener as OnProfileFragmentListner).updateProfileImage(mProfileImage, mUserName, mPressence!!)
                    updateData(reqObject, true, false)
                }

                // Failure sets state 7; the image the caller already put in the header is left as
                // it is.
                override fun ChunckUploadfailed() {
                    TAG
                    mProgressState.value = DCEnumAnnotation(7)
                }

                override fun notifyPercentage(percentage: Int) {
                    TAG
                }
            }, ChunckConfig.imageType, "").upload()
    }

    /**
     * Same behaviour as commentViewsClick: the event is always sent, but the stats screen opens
     * only for the user's own profile.
     */
    override fun upvoteCountClick() {
        postMyStatsAnalyticEvent()
        if (isMyProfile) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_profile_stats", source = "USER_PROFILE"
            )
        }
    }

    /**
     * The toolbar title joins the count and its label, so "12" and "Views" give "12 Views";
     * mCustomId chooses whose viewers are listed.
     */
    override fun viewsCountClick() {
        TAG
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_profile_views_list", screenId = mCustomId,
            toolBarTitle = "$viewCountNumber $viewCountText",
            source = "USER_PROFILE"
        )
    }

    /**
     * Withdraw sends status 0 with "edit" and 9. Like connectButtonClick, it calls the
     * notification list listener's onBackPressed when the screen came from a notification.
     */
    override fun withhdrawClick() {
        super.withhdrawClick()
        startWithDrawButtonAnalytic()
        if (bModel is DCAppUserBModel) {
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateConnectionApi(0, "edit", object : OnGlobalCallWithExceptionListner {
            override fun onSuccess(result: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                if (result is Int) {
                    userTypeView = result
                    (callBackListener as OnProfileFragmentListner).updateTypeOfView(userTypeView!!, mChatAllow)
                }
                if (deeplink == "profile_from_notification" || isFromNotificationScreen ) {
                    val listener = DCGlobalDataHolder.updateNotificationList
                    listener?.onBackPressed()
                }
            }

            override fun onError(result: Any) {
                if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(result as Int))
                {
                    mProgressState.value = DCEnumAnnotation(3)
                }
                else if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    mProgressState.value = DCEnumAnnotation(7)
                else
                    mProgressState.value = DCEnumAnnotation(12)
            }

            override fun onException(result: Any) {
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState.value = DCEnumAnnotation(7)
                } else {
                    mProgressState.value = DCEnumAnnotation(12)
                }
            }
        }, 9, "profile")
        }
    }

    override fun onScrolled() {

    }

    /**
     * Returns quietly when no profile is loaded. The custom id and name must be present; a missing
     * photo is passed as an empty string.
     */
    override fun videoButtonClick() {
        val user = bModel as? DCAppUserBModel ?: return
        initiateNewCall(user.mCustomId!!, user.mName!!, user.mPhoto ?: "", 1102)
    }

    override fun audioButtonClick() {
        val user = bModel as? DCAppUserBModel ?: return
        initiateNewCall(user.mCustomId!!, user.mName!!, user.mPhoto ?: "", 1101)
    }

    /**
     * Calls the profile's user as the chat's call buttons do (DCSearchChatCallAdapterVM.initiateNewCall), when his
     * profile allows calls; during another call it only tells so.
     */
    override fun initiateNewCall(customID: String, name: String, dp: String, commType: Int) {
        // isCallAllowed comes from the last loaded profile; before any load it keeps its inherited
        // value.
        if (!isCallAllowed) return
        if (DCGlobalDataHolder.isCallInProgress) {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k1322)
            return
        }
        val intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
        intent.action = "ACTION_INITIATEL_CALL"
        intent.putExtra("DATA_INITIATE_CALL_UID", customID)
        intent.putExtra("DATA_INITIATE_CALL_CHAT_ID", (bModel as DCAppUserBModel).mChatId)
        intent.putExtra("DATA_INITIATE_CALL_PROFILE_PIC", dp)
        intent.putExtra("DATA_INITIATE_CALL_USER_NAME", name)
        intent.putExtra("DATA_INITIATE_CALL_COMM_TYPE", commType)
        // SINGLE_TOP lets an instance of the call activity already at the top of its task receive
        // the intent instead of a new one being created; NEW_TASK allows the start from a context
        // outside an activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ApplicationLifecycleManager.mActivity.startActivity(intent)
    }

    /**
     * Static helpers that take the view model explicitly. The bottom-sheet listener, the camera
     * callback and the deleted-user dialog button call into them.
     */
    companion object {
        @JvmStatic
        private fun selectCameraOption(vm: DCProfileFragmentVM, di: DialogInterface, which: Int) {
            when (which) {
                R.id.mediaGallery -> {
                    vm.currrentClick = 100
                    vm.openGallery(0)
                }
                R.id.camera -> {
                    vm.currrentClick = 101
                    vm.openGallery(1)
                }
            }
        }

        @JvmStatic
        fun onCameraOptionSelected(vm: DCProfileFragmentVM, di: DialogInterface, which: Int) {
            selectCameraOption(vm, di, which)
        }

        /**
         * Re-enables the edit button at once, without the 1.5 s delay used in editButtonClick.
         */
        @JvmStatic
        fun enableEditButton(vm: DCProfileFragmentVM) {
            vm.isEditButtonClickable = true
        }

        /**
         * Shows the captured image in the header before the upload starts; mPressence must be
         * non-null.
         */
        @JvmStatic
        fun onCameraOutputReceived(vm: DCProfileFragmentVM, it: CameraOutputModel) {
            it.path
            it.type
            vm.TAG
            (vm.callBackListener as OnProfileFragmentListner).updateProfileImage(it.path, vm.mUserName, vm.mPressence!!)
            vm.uploadFile(it.path)
        }

        @JvmStatic
        fun onUserDeletedDialogConfirm(i: Int, dialog: DialogInterface) {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }
}
