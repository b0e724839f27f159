/*
 * Supplies the settings screen's data and click handling on top of DCSettingsFragmentPVM. initData
 * fills the inherited display fields from DCLocale strings, shared preferences and
 * DCGlobalDataHolder. Each click handler logs an analytics event first and then navigates, opens a
 * dialog or calls DCSettingsRepo. Repository calls report progress through mProgressState, which
 * getState hands to the screen. Logout runs as a chain of asynchronous steps: confirmation dialog,
 * analytics flush, card-rendering log sync, logout request, forced analytics sync and finally the
 * local logout.
 */
package com.qualetro.mychat.ui.settings

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM
import com.qualetro.mychat.speciality.data.repository.SpecialityRepositoryImpl
import com.qualetro.mychat.ui.cme.utils.AnalyticsStates
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil
import com.qualetro.mychat.ui.dialog.DCLanguageBModel
import com.qualetro.mychat.ui.feedanalytics.utils.DCFeedAnalyticsUtil
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Every handler reads ApplicationLifecycleManager.mActivity at the moment it runs, so dialogs,
 * toasts and navigation go to whichever activity that field holds at that time.
 */
class DCSettingsFragmentVM : DCSettingsFragmentPVM() {
    /**
     * Takes a one-time snapshot of preferences and globals; the fields change later only when a
     * handler below assigns them. deepLink is kept for profileLayoutClick.
     */
    override fun initData(title: String?, deepLink: String?) {
        this.deepLink = deepLink

        logoutText = DCLocale.instance.k1421
        // A null, empty or whitespace-only title such as "  " falls back to
        // DCLocale.instance.k749; any other title is shown as given.
        mToolBarTitle = if (title.isNullOrBlank()) DCLocale.instance.k749 else title
        // If the preference was never written, the checkbox starts checked, because the read
        // defaults to true.
        isNotificationChecked = DCSharedPrefUtils.getInstance()
            .getFromPreferencesWithDefaultTrue("pref_push_notification_status")
        editButtonText = DCLocale.instance.k776
        chaneLangText = DCLocale.instance.k751
        sendFeedBackText = DCLocale.instance.k752
        pustNotificationText = DCLocale.instance.k753
        tncText = DCLocale.instance.k754
        deleteProfileText = DCLocale.instance.k1597
        currentLangText = DCGlobalUtil.currentLanguageText
        userName = DCGlobalDataHolder.myName
        userPicture = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
        // The stored int is turned into text for display, e.g. 12 becomes "12".
        totalConnectionCount =
            DCSharedPrefUtils.getInstance()
                .getFromPreferencesIntval("connection_count")
                .toString()
        totalConnectionText =
            DCSharedPrefUtils.getInstance().getFromPreferences("connection_text")

        // Only a stored value of exactly 1 shows the delete button; 0 or any other number hides
        // it.
        showDeleteProfileButton = DCSharedPrefUtils.getInstance()
            .getFromPreferencesIntval("pref_profile_deletion_enabled")==1
    }

    /**
     * Only the click event is logged here; nothing else happens unless the user confirms in the
     * dialog.
     */
    override fun logoutClick() {
        TAG
        analyticsLogoutClick()
        val mActivity: Activity =
            ApplicationLifecycleManager.mActivity!!
        // The dialog uses logoutText as both its title and its positive button, k1422 as the
        // message and k870 as the negative button.
        AlertDialogUtil.showDialog(
            logoutText,
            DCLocale.instance.k1422,
            logoutText,
            DCLocale.instance.k870,
            mActivity,
            object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    // The confirm event is logged before the analytics flush below, so it is part
                    // of what gets sent.
                    analyticsLogoutConfirmClick()
                    // Queued analytics are sent before the card-rendering logs are synced, and
                    // both finish before the logout request starts; each step begins only from the
                    // previous step's completion callback.
                    syncAnalyticsToServer {
                        DCFeedAnalyticsUtil.syncCardRenderingLogs(ApplicationLifecycleManager.mActivity)
                        {
                            // The repository call is started on the IO dispatcher inside
                            // viewModelScope.
                            viewModelScope.launch(Dispatchers.IO) {
                                // The repository gets mProgressState, so the screen observing
                                // getState sees the progress of the logout request.
                                val dcSettingsRepo =
                                    DCSettingsRepo(DCSettingsFragmentVM@ mProgressState)
                                dcSettingsRepo.logOutApi(object : OnGlobalCallListener {
                                    override fun onSuccess(value: Any) {
                                        TAG
                                        // Switches to the main dispatcher before touching the
                                        // activity, then waits 500 ms before the final analytics
                                        // work.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            kotlinx.coroutines.delay(500)
                                            // The local logout runs only when the callback reports
                                            // OnAnalyticsSync with isForced equal to true; any
                                            // other state, or isForced false or null, leaves the
                                            // user logged in.
                                            DCAnalyticsUtil.analyticsWork(true, callback = {
                                                if (it is AnalyticsStates.OnAnalyticsSync) {
                                                    if (it.isForced == true) {

                                                        val mActivity: Activity =
                                                            ApplicationLifecycleManager.mActivity
                                                        DCGlobalUtil.performLogOut(
                                                            mActivity,
                                                            false,
                                                            true
                                                        )
                                                    }
                                                }
                                            })
                                        }
                                    }

                                    // Only String errors are shown as a toast; errors of any other
                                    // type are dropped silently. In both cases no local logout
                                    // happens.
                                    override fun onError(value: Any) {
                                        TAG
                                        if (value is String) {
                                            ToastD.displayToast(
                                                ApplicationLifecycleManager.mActivity,
                                                value
                                            )
                                        }
                                    }
                                })

                            }
                        }
                    }
                }

                // Cancelling does nothing more, so the click event from logoutClick is the only
                // trace of the attempt.
                override fun onNoClick(data: Any?) {
                }
            })
    }

    /**
     * Performs the onBackPressed operation.
     */
    override fun onBackPressed() {
        // The parent handler runs first, and then the back press is forwarded to the current
        // activity.
        super.onBackPressed();
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }


    /**
     * Performs the profileLayoutClick operation.
     */
    override fun profileLayoutClick() {
        TAG
        deepLink
        // When deepLink is exactly "intent_settings_from_profile", the current activity is
        // finished and no profile screen is opened. Any other value, including null, opens the
        // profile of DCGlobalDataHolder.myCustomId.
        if (!deepLink.isNullOrBlank() && deepLink.equals("intent_settings_from_profile")) {
            ApplicationLifecycleManager.mActivity.finish()
            return
        }
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "profile",
            DCGlobalDataHolder.myCustomId
        )
    }

    /**
     * Updates the field at once so the UI follows the tap, and confirms or reverts it when the
     * server answers. The analytics event gets "ON" or "OFF".
     */
    override fun pushNotificationCheckBoxClick(isChecked: Boolean) {
        analyticsNotificationToggleClick(if (isChecked) "ON" else "OFF")
        isNotificationChecked = isChecked
        val dcSettingsRepo = DCSettingsRepo(mProgressState)
        // The server gets 1 for enabled and 0 for disabled.
        val status = if (isNotificationChecked!!) 1 else 0
        dcSettingsRepo.setNotificationStatus(status, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                TAG
                // The preference is written only on success, so the next initData reads the value
                // the server accepted.
                isNotificationChecked = status == 1
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                    "pref_push_notification_status",
                    isNotificationChecked
                )
            }

            override fun onError(value: Any) {
                TAG
                // Reverts to the last value saved in preferences, with true as the default.
                // Example: stored false, the user turns it on, the request fails, and the field
                // goes back to false.
                isNotificationChecked = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesWithDefaultTrue("pref_push_notification_status")
                if (value is String) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, value)
                }
            }

        })
    }

    /**
     * Performs the sendFeedbackClick operation.
     */
    override fun sendFeedbackClick() {
        // Opens the report screen with the fixed arguments 34, null and 0, tagged with the
        // SETTINGS_PAGE source.
        analyticsNeedHelp()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_report",
            34,
            null,
            0,
            source = "SETTINGS_PAGE"
        )

    }

    /**
     * Performs the tncClick operation.
     */
    override fun tncClick() {
        analyticsTncClick()
        // The click is logged even when no URL is stored; if the preference is missing or blank,
        // nothing opens.
        val tncUrl = DCSharedPrefUtils.getInstance().getFromPreferences("pref_tnc")
        if (!tncUrl.isNullOrBlank()) {
            var tncUrlNew = ""
            // Picks a path suffix from the saved language. "ja" gives "/ja", and "zh", "in" and
            // "vi" work the same way; every other language, or none, gives an empty suffix. The
            // suffix and the stored URL are then passed to MiscHelpers.concatStrings.
            when (DCSharedPrefUtils.getInstance()
                .getFromPreferences(DCConstant.currentLang)) {
                "ja" -> {
                    tncUrlNew = "/ja"
                }

                "zh" -> {
                    tncUrlNew = "/zh"
                }

                "in" -> {
                    tncUrlNew = "/in"
                }

                "vi" -> {
                    tncUrlNew = "/vi"
                }

                else -> {
                    tncUrlNew = ""
                }
            }
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_default_webview",
                MiscHelpers.concatStrings(tncUrl, tncUrlNew),
                source = "SETTINGS_PAGE"
            )
        }
    }

    override fun callNotificationApi() {
    }

    /**
     * Opens the full-screen language dialog. The cast requires the current activity to be an
     * AppCompatActivity.
     */
    override fun changeLangClick() {
        sendAnalyticsLanguageChangeClick()

        val fragmentManager =
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).getSupportFragmentManager()
        val dialog = DCLanguageFullScreenDialog()
        val bundle = Bundle()
        // Lets the user leave the dialog with back, as no language has to be picked here.
        bundle.putBoolean("isBackPressEnable", true)
        dialog.setArguments(bundle)
        dialog.initAnalyticUIInfo(
            AnalyticsUIInfo(
                null,
                "SETTINGS_PAGE"
            )
        )
        // Only DCLanguageBModel responses are handled; any other value leaves the screen
        // unchanged.
        dialog.registerCallBack(object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                if (value is DCLanguageBModel) {
                    // Updates the displayed language name right away, before the refresh dialog
                    // appears.
                    currentLangText = value.name
                    // Reloads specialities with the arguments 0 and 5000. launchIn(this) collects
                    // the flow as a child of this coroutine, so the work stops if viewModelScope
                    // is cancelled.
                    viewModelScope.launch(Dispatchers.IO) {
                        SpecialityRepositoryImpl()
                            .getSpecialities(0, 5000)
                            .launchIn(this)

                    }
                    // The refresh dialog is shown without waiting for the speciality reload
                    // started above.
                    AlertDialogUtil.showAppRefreshDialog(
                        ApplicationLifecycleManager.mActivity,
                        DCLocale.instance.k854,
                        true
                    )
                }
            }

        })
        // The dialog is opened through DCFlowOrganizer under DCLanguageFullScreenDialog.TAG.
        DCFlowOrganizer.openDialogFragment(dialog, DCLanguageFullScreenDialog.TAG, fragmentManager)

    }

    /**
     * Logs the click and opens the account-deletion screen; no deletion happens in this class.
     */
    override fun deleteUserProfileClick() {
        sendAnalyticsUserDeleteClick()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_delete_user_account",
            source = "SETTINGS_PAGE",

        )
    }
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * The same LiveData is passed to every DCSettingsRepo created here, so one observer follows
     * both the logout and the notification requests.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Each event helper below builds its event with CallbackRouter.buildEventPurple from five
     * strings (action, screen, action, element and element type), marks it for sending to the
     * server and tags it with this class name for debugging.
     */
    private fun analyticsLogoutClick() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "SETTINGS_PAGE",
            "CLICK",
            "LOGOUT",
            "BUTTON"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )

    }

    /**
     * Uses the LOGOUT_POPUP screen name instead of SETTINGS_PAGE, because it fires from the
     * confirmation dialog.
     */
    private fun analyticsLogoutConfirmClick() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "LOGOUT_POPUP",
            "CLICK",
            "LOGOUT_CONFIRM",
            "TEXT"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )

    }

    /**
     * Logged just before the report screen opens.
     */
    private fun analyticsNeedHelp() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "SETTINGS_PAGE",
            "CLICK",
            "SEND_SUPPORT_FEEDBACK",
            "TEXT"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )
    }

    /**
     * Same base event as the others, with a STATUS extra holding the "ON" or "OFF" passed in by
     * pushNotificationCheckBoxClick.
     */
    private fun analyticsNotificationToggleClick(toggleStatus: String) {
        val eventPurple: EventPurple.Builder = CalendarTextHelper.putExtra(
            "STATUS",
            toggleStatus,
            CallbackRouter.buildEventPurple(
                "CLICK",
                "SETTINGS_PAGE",
                "CLICK",
                "PUSH_NOTIFICATION",
                "TOGGLE"
            )
        )

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )
    }

    /**
     * Logged whether or not a terms URL is stored.
     */
    private fun analyticsTncClick() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "SETTINGS_PAGE",
            "CLICK",
            "DQ_TNC",
            "BUTTON"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )

    }

    /**
     * Logged before the language dialog is created.
     */
    private fun sendAnalyticsLanguageChangeClick() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "SETTINGS_PAGE",
            "CLICK",
            "CHANGE_LANGUAGE",
            "BUTTON"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )
    }

    /**
     * Logged before navigating to the account-deletion screen.
     */
    private fun sendAnalyticsUserDeleteClick() {
        val eventPurple: EventPurple.Builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "SETTINGS_PAGE",
            "CLICK",
            "DELETE_PROFILE",
            "TEXT"
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    eventPurple
                )
                .debug(AnalyticsDebug(DCSettingsFragmentVM::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )
    }

    /**
     * Sends all queued analytics using the application context, so the send does not depend on the
     * current activity. The logout chain continues only when sendAllAnalytics calls back and
     * onCompleted runs.
     */
    private fun syncAnalyticsToServer(
        onCompleted: () -> Unit
    ) {
        AnalyticsManagerPurple.sendAllAnalytics(DocApplication.getContext()) { onCompleted() }
    }
}
