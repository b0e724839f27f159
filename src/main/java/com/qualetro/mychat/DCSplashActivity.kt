/*
 * Decides where a launch of the app should go and starts the analytics that go with it. onCreate
 * sets up the splash view, records whether the launch came from a deep link, a push notification
 * or an organic start, starts the preference migration and the advertising-id lookup, and logs
 * APP_LAUNCH. onStart and onNewIntent both call initData, which requests the app config. When the
 * cached config arrives, it updates the analytics sync settings and then routes the launch. A deep
 * link or "branch" payload goes to handleDeeplinkInAppOpenedState, and any other launch goes to
 * splashCode and gotoHome. The steps coordinate through DCGlobalDataHolder and DCAppConstant flags
 * and shared preference keys such as "isloggedinUser" and "pref_signature".
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.core.SharedPrefMigrationUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsInitConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnBranchNavigationListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.databinding.DcActivitySplashBinding
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.viewmodel.DCAppConfigVM
import com.qualetro.mychat.viewmodel.DCSplashVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCBranchUtils
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SessionUtil
import com.qualetro.util.UserStatus
import com.qualetro.util.Validation
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import src.dcapputils.listener.OnAppConfigCallBack
import src.dcapputils.model.appconfig.Analytics
import src.dcapputils.model.appconfig.BatteryStatu
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class DCSplashActivity : Hilt_DCSplashActivity() {

    /** Injected use cases */
    @Inject
    lateinit var sharedPrefMigrationUseCase: dagger.Lazy<SharedPrefMigrationUseCase>
    /**
     * Activity-scoped state whose LiveData onCreate observes to drive the root view. gotoHome
     * passes the same state object to the registration model.
     */
    private val viewModel: DCSplashVM by viewModels() // splash screen state management

    /**
     * Lazy, so the ViewModel is first resolved from initData or a later callback, after the
     * activity is attached. ViewModelProvider(this) returns the same activity-scoped instance for
     * every call.
     */
    private val appConfigViewModel: DCAppConfigVM by lazy {
        ViewModelProvider(this).get(DCAppConfigVM::class.java)
    }
    @Inject
    lateinit var sharedPref: dagger.Lazy<SharedPrefManager>

    /** Local state */
    var apiResponseEndTime: Long = 0L
    /**
     * apiResponseStartTime is stamped just before initAppConfig and apiResponseEndTime when the
     * cached config response arrives, so the two bracket the config request in epoch milliseconds.
     */
    var apiResponseStartTime: Long = 0L
    /**
     * Set in onCreate only on a cold start (isLandingPageLoaded == false); otherwise it keeps "".
     * It becomes the APP_LAUNCH source and the default analytics source for deep links.
     */
    private var appLaunchSource: String? = ""
    /**
     * Reported by visitEvent as the start of the splash visit, paired with the time gotoHome runs
     * as its end.
     */
    var startTime: Long = 0L

    /** View binding onto the root layout */
    private val binding: DcActivitySplashBinding by lazy { DcActivitySplashBinding.inflate(layoutInflater) }

    /** Branch helper and global data holder */
    @Inject
    lateinit var branchUtils: DCBranchUtils
    /**
     * Refers to the same DCGlobalDataHolder object that other methods here name directly, so flags
     * read through either name are the same state.
     */
    private val dcGlobalDataHolder by lazy { DCGlobalDataHolder }

    /** Shared app constants helper */
    private val dcAppConstant by lazy { DCAppConstant }

    /** Deep link patterns used for early matching */
    private val deepLinkPattern: String by lazy {
        // Both patterns are matched with a plain substring test against the URI string, and a link
        // counts if it contains either one. They are lazy because string resources need the
        // attached context.
        ResourceUtils.getResourceString(
            this@DCSplashActivity, com.qualetro.mychat.R.string.quareroDeeplinkPattern
        )
    }
    /**
     * Second accepted pattern, checked alongside deepLinkPattern with the same contains test
     * everywhere a link is classified.
     */
    private val deepLinkPattern2: String by lazy {
        ResourceUtils.getResourceString(
            this@DCSplashActivity, com.qualetro.mychat.R.string.quareroDeeplinkPattern2
        )
    }

    /** Locale attach hook to apply language */
    override fun attachBaseContext(base: Context) {
        // The context returned by LocaleHelper is what gets attached, so every resource lookup in
        // this activity, including the deep-link patterns, uses that locale.
        val lCon = LocaleHelper.onAttach(base)
        super.attachBaseContext(lCon)
    }

    /** Activity finish override without extra behaviour */
    override fun finish() {
        super.finish()
    }

    /** Function: determine which battery-based sync threshold to use. */
    private fun calcSyncThreshold(
        currBattery: Int, bands: List<BatteryStatu>?
    ): BatteryStatu? {
        // Returns the first band whose half-open range (minBattery, maxBattery] holds the battery
        // level. With bands (0,20] and (20,100], a level of 20 picks the first band, 21 picks the
        // second, and 0 picks neither. Null bands or no match return null, and the caller falls
        // back to the base time and record.
        bands ?: return null
        for (b in bands) if (currBattery <= b.maxBattery && currBattery > b.minBattery) return b
        return null
    }

    /** Function: branch into next screen based on auth state. */
    private fun gotoHome() {
        // The visit event is logged before any routing, so every call to gotoHome reports one
        // splash visit.
        visitEvent()
        val registrationBModel = DCRegistrationBModel()
        // Navigation for both unregistered and logged-in users happens in onError. onSuccess only
        // stores a matching deep link for later use.
        registrationBModel.checkPreviousState(object :
            OnGlobalCallListener {
            override fun onError(value: Any) {
                // The first-run flow is taken only when the user is not flagged as logged in and
                // UserStatus reports 1. Any other combination falls through to the authenticated
                // flow below.
                if (!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")
                    && UserStatus.checkforUserStatus(this@DCSplashActivity) == 1
                ) {
                    val pref =
                        DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_deeplink_launched")
                    val fullScreenLangSelected =
                        DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("full_screen_lang_selected")
                    // The full-screen language picker is shown until it has been chosen once,
                    // unless DCConstant.NAVIGATE_TO_LOGIN_SCREEN forces the login screen.
                    if (!fullScreenLangSelected && !DCConstant.NAVIGATE_TO_LOGIN_SCREEN) {
                        DCNavigateTo.screen(
                            this@DCSplashActivity,
                            "language_full_screen",
                            source = "OTHER"
                        )
                    } else {
                        // The force flag is reset and the language is marked as selected before
                        // navigating, so the next launch goes straight to mobile-number input
                        // instead of showing the picker again.
                        DCConstant.NAVIGATE_TO_LOGIN_SCREEN = false
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                            "full_screen_lang_selected",
                            true
                        )
                        DCNavigateTo.screen(
                            this@DCSplashActivity,
                            "inputMobile_normal",
                            source = "OTHER"
                        )
                    }
                    // When the launch came from a deep link ("pref_deeplink_launched"),
                    // finishAffinity also closes the activities below this one in the task. The
                    // return keeps unregistered users out of the authenticated flow.
                    if (pref) finishAffinity()
                    return
                }

                // Read once here so the value captured by the nested callbacks is the splash
                // intent's "deepLinkData" extra at this moment.
                val deeplinkData = intent.getStringExtra("deepLinkData")

                // Shares the splash state object that onCreate observes before the
                // authenticated-user flow starts.
                registrationBModel.initProgressState(viewModel.getState())
                registrationBModel.loggedInAsAuthenticatedUserSplash(
                    object : DCRegistrationBModel.NavigateToHomeCallback {
                        override fun onNavigateToHome() {
                            // Proceeds at once when validateMagistrate is true. Null or false
                            // waits for validationCompletion instead, since the == true test
                            // treats null as not validated.
                            if (appConfigViewModel.validateMagistrate() == true) {
                                appConfigViewModel.getAnalyticsConfig()
                                onValidationCompletion(
                                    deeplinkData
                                )
                                // The holder's callback is notified only after analytics config
                                // and navigation have been started, and the safe call skips it
                                // when none is registered.
                                DCGlobalDataHolder.magistrateValidationSplash
                                    ?.onCompleted()
                            } else {
                                lifecycleScope.launch {
                                    // The observer is tied to this activity's lifecycle and acts
                                    // on each true emission. It runs the same three steps as the
                                    // immediate branch above.
                                    appConfigViewModel.validationCompletion.observe(
                                        this@DCSplashActivity
                                    ) { isCompleted ->
                                        if (isCompleted) {
                                            appConfigViewModel.getAnalyticsConfig()

                                            onValidationCompletion(
                                                deeplinkData
                                            )
                                            DCGlobalDataHolder.magistrateValidationSplash
                                                ?.onCompleted()
                                        }
                                    }

                                }
                            }
                        }
                    }
                )
            }

            override fun onSuccess(value: Any) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Only the intent's URI is examined. A link containing either pattern is saved
                    // under "pref_quarero_deeplink", and other links are ignored here.
                    intent.data?.let {
                        if (it.toString()
                                .contains(deepLinkPattern) || it.toString()
                                .contains(deepLinkPattern2)
                        ) {
                            // A child coroutine moves the preference write to the IO dispatcher
                            // while the parent stays on Main.
                            launch(Dispatchers.IO) {
                                DCSharedPrefUtils.getInstance().savePreferences(
                                    "pref_quarero_deeplink",
                                    it.toString()
                                )
                            }
                        }
                    }
                }


            }
        })
    }

    /** Function: handle deeplinks while the app is already running. */
    private fun handleDeeplinkInAppOpenedState() {
        // While a maintenance window is active, the splash closes without navigating. A hard
        // update dialog also closes it, while a soft update dialog is dismissed so the link can
        // open over it.
        if (DCAppMaintenanceManager.isMaintenanceWindowActive()) {
            finish()
            return
        } else if (DCAppMaintenanceManager.isAppUpdateDialogActive.get()) {
            if (DCAppMaintenanceManager.isHardAppUpdateDialogActive.get()) {
                finish()
                return
            } else {
                DCAppMaintenanceManager.dismissAppUpdateDialog()
            }
        }
        val deeplinkData = this.intent?.data
        // Uses the caller's analytics info when present, for example from openSplashActivity;
        // otherwise the source is the launch source recorded in onCreate.
        val analyticsInfo = this.intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
            ?: AnalyticsUIInfo(sourceScreenName = appLaunchSource)
        // Force a new branch session while an activity is in PiP mode
        if (DCGlobalDataHolder.isAnyActivityInPipMode()){
            // The flag is written into this activity's own intent, which is the intent passed to
            // branchNavigationWork below.
            intent?.putExtra("branch_force_new_session", true)
        }
        // Links matching a deep-link pattern are routed directly, but only for a logged-in user
        // whose landing screen has already launched. The splash finishes after handing the link to
        // DCNavigateTo.
        if (deeplinkData != null && (deeplinkData.toString()
                .contains(deepLinkPattern) || deeplinkData.toString().contains(deepLinkPattern2))
        ) {
            /* Confirm loggedIn or not */
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")) {
                /* Continue only once the landing screen has launched */
                if (dcAppConstant.IS_LANDING_LAUNCHED) {
                    // Marks the next screen as opened from a deep link before deepLinkWork runs.
                    if (dcAppConstant.IS_LANDING_LAUNCHED) DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                        "pref_click_from_deeplink",
                        true
                    )
                    DCNavigateTo.deepLinkWork(
                        this@DCSplashActivity,
                        deeplinkData.toString(),
                        sourceScreenName = analyticsInfo.sourceScreenName
                    )
                    finish()
                }
            }
        } else {
            // Any other payload, such as a "branch" extra without a matching URI, goes through
            // branchNavigationWork. The preference flag is set before that call.
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                "pref_deeplink_clicked_for_screen_data",
                true
            )
            // On success the splash finishes. On error it only shows a toast and stays open.
            DCGlobalUtil.branchNavigationWork(this@DCSplashActivity.intent,
                object : OnBranchNavigationListner {
                    override fun onError(value: Any?) {
                        ToastD.displayToast(
                            this@DCSplashActivity,
                            DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                        )
                    }

                    override fun onSuccess(value: Any?) {
                        finish()
                    }
                }, analyticsInfo, branchUtils)
        }

    }

    /** Function: initialize essential data and maybe short-circuit for excess home instances. */
    private fun initData(intent: Intent) {
        // First-launch housekeeping runs only while the landing page is not loaded. It gives the
        // preference helper a context if it has none and clears the badge.
        if (dcGlobalDataHolder.isLandingPageLoaded != true) {
            if (DCSharedPrefUtils.getInstance().context == null) {
                DCSharedPrefUtils.getInstance().initContext(applicationContext)
            }
            GlobalSetting.removeBadge()
            // A launcher intent whose activity is not the task root means the task already exists,
            // for example when the icon is tapped again. The duplicate splash finishes before any
            // config request.
            if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action?.contains(Intent.ACTION_MAIN) == true
            ) {
                finish()
                return
            }
        }
        // Repairs the login flag. With a stored signature, "pref_verify_otp_done" true and
        // "isloggedinUser" false, the flag is set to true so the routing below treats the user as
        // logged in.
        val isSignatureEmpty = DCValidation.isInputPurelyEmpty(
            DCSharedPrefUtils.getInstance().getFromPreferences(
                "pref_signature"
            )
        )
        val isUserLoggedIn =
            DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")
        val pref = DCSharedPrefUtils.getInstance()
            .getFromPreferencesForBoolean("pref_verify_otp_done")
        if (!isSignatureEmpty && isUserLoggedIn == false && pref) {
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("isloggedinUser", true)
        }
        apiResponseStartTime = Calendar.getInstance().timeInMillis
        // All routing happens inside onCachedResponse. Analytics sync settings are updated first,
        // so events logged during navigation use the new config.
        val onAppConfigCallBack = object : OnAppConfigCallBack {
            override fun onCachedResponse(analytics: Analytics?) {
                updateAnalytics(analytics, applicationContext)
                apiResponseEndTime = Calendar.getInstance().timeInMillis
                // A URI or a "branch" extra marks a deep-link launch; anything else is a normal
                // launch.
                if (intent.data != null || intent.getStringExtra("branch") != null) {
                    // If the app is already running, the link is handled immediately. On a cold
                    // start, viewModel.initData runs first and then the same magistrate gate used
                    // in gotoHome.
                    if (DCGlobalDataHolder.isLandingPageLoaded == true) {
                        handleDeeplinkInAppOpenedState()
                    } else {
                        viewModel.initData(
                            intent,
                            object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {

                                    if (appConfigViewModel.validateMagistrate() == true) {
                                        handleDeeplinkInAppOpenedState()
                                    } else {
                                        lifecycleScope.launch {
                                            appConfigViewModel.validationCompletion.observe(
                                                this@DCSplashActivity
                                            ) { isCompleted ->
                                                if (isCompleted) {
                                                    handleDeeplinkInAppOpenedState()
                                                }
                                            }
                                        }
                                    }
                                }

                                // Failures of viewModel.initData on the deep-link path are
                                // ignored, so the splash neither navigates nor finishes.
                                override fun onError(value: Any) {}
                            })
                    }
                } else {
                    // Normal launch: splashCode runs before gotoHome, then Branch splash handling
                    // runs with a listener that ignores both outcomes.
                    viewModel.initData(intent, object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            splashCode()
                            gotoHome()
                            DCGlobalUtil.branchNavigationWorkForSplash(
                                intent,
                                object : OnBranchNavigationListner {
                                    override fun onError(value: Any?) {}
                                    override fun onSuccess(value: Any?) {}
                                })
                        }

                        override fun onError(value: Any) {}
                    })
                }
            }
        }
        // The config request is the last step and its callback drives everything above. Because
        // initData runs on every onStart and onNewIntent, the request and the routing repeat each
        // time.
        appConfigViewModel.initAppConfig(onAppConfigCallBack, applicationContext)
    }

    /** Function: called after validation to continue chat or deep-link navigation. */
    private fun onValidationCompletion(deeplinkData: String?) {
        // The auth key is set before the notification click is logged, so the event carries the
        // current signature.
        val authKey = DCSharedPrefUtils.getInstance().getFromPreferences(
            "pref_signature"
        )
        AnalyticsManagerPurple.setAuthKey(authKey)
        val dialogId = intent.getStringExtra("dialogId")
        val deepLinkDataIntent = intent.getStringExtra("deepLinkData")
        // A notification with a dialogId opens the chat screen with that dialog and its
        // deepLinkData. It also sets the flag that blocks dialogs after deep-link notifications.
        if (!Validation.isEmptyString(dialogId)) {
            viewModel.initForPresence()
            dcAppConstant.BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION = true
            val intent = Intent(this@DCSplashActivity, DCChatMessageSendActivity::class.java)
            intent.putExtra("dialogId", dialogId)
            intent.putExtra("deepLinkData", deepLinkDataIntent)
            DCFlowOrganizer.openActivity(intent)
        } else {
            // The numeric extras default to 0 and the string extras to null when the notification
            // did not supply them.
            val notifIdentifier =
                intent.getIntExtra("intent_notification_id", 0)
            var notifType =
                intent.getIntExtra("intent_id", 0)

            val safeLinkurl = intent.getStringExtra(
                "intent_safeUrl"
            )
            val subType = intent.getStringExtra(
                "subtype_url"
            )

            val subType_target = intent.getStringExtra(
                "subtype_target"
            )

            val subType_identifier = intent.getStringExtra(
                "subtype_identifier"
            )
            val isSamvaad = intent.getBooleanExtra("isSamvaadRequest", false)
            // The safe cast yields null when the extra is missing or is not a HashMap, and orEmpty
            // below turns that null into an empty map.
            val miscData = intent.getSerializableExtra("notification_extra_info") as? HashMap<String,String>
            // A blank or null deeplinkData ends here without navigating.
            if (!deeplinkData.isNullOrBlank()) {
                // PRE_ONBOARDING_CLICK is not a link. It logs the pre-onboarding click with the
                // notification's productType and closes the splash.
                if (deeplinkData == "PRE_ONBOARDING_CLICK") {
                    val productType =
                        intent.getIntExtra("productType", 0)
                    val eventBaseModel = DcAnalyticsBModel()
                    eventBaseModel.productType = productType
                    eventBaseModel.eventName = com.quarero.resourcelib.R.string.analytic_event_pre_onboarding_click
                    DCAnalysticsEvent.backgroundWork(this@DCSplashActivity, eventBaseModel, true)
                    finish()
                    return
                }

                // The TYPE entry is added after miscData, so it replaces a TYPE key from miscData.
                // For example, {TYPE=x, k=v} with isSamvaad false becomes {TYPE=SANCHAR, k=v}.
                val samvaad = if (isSamvaad) "SAMVAAD" else "SANCHAR"
                // Builds the background-notification CLICK event, using the notification id as the
                // entity code.
                val event = CallbackHelper.eventBuilder(
                    37,
                    "CLICK"
                ).entityCode(notifIdentifier.toString())
                    .actionOn("BACK_GROUND_NOTIFICATION")
                    .actionType("CLICK").ctaType(
                        "CARD"
                    ).extra(miscData.orEmpty() + mapOf("TYPE" to samvaad))
                AnalyticsManagerPurple.logEvent(
                    CallbackHelper.buildConfig(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                        AnalyticsDebug(DCSplashActivity::class.java.name), true,
                        event
                    ), applicationContext
                )
                dcAppConstant.BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION = true
                // Handler() binds to the looper of this thread, the main one here, so targetScreen
                // runs on the main thread 500 ms after the click event is queued.
                Handler().postDelayed({
                    DCNavigateTo.targetScreen(
                        this, deeplinkData, notifType, safeLinkurl, null, null,
                        false, subType_identifier,subType_target, subType, null, null, null, null,
                        source = "PUSH_NOTIFICATION")
                }, 500)
            }
        }
    }


    /** Function: emit APP_LAUNCH analytics appropriate to login/unlogged state. */
    private fun sendAnalyticsForAppLaunch(appLaunchSource: String) {
        // Preference reads and event logging run on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val event = EventPurple.Builder().eventName("APP_LAUNCH")
                .sourceScreenName(appLaunchSource)

            val prefs = DCSharedPrefUtils.getInstance()

            val isLoggedIn = prefs.getFromPreferencesForBoolean("isloggedinUser")
            val hasSignature =
                prefs.getFromPreferences("pref_signature").isNotEmpty()

            // Only a logged-in user with a non-empty signature gets a server-sent event. For
            // example, a true login flag with an empty "pref_signature" still goes through
            // logFAccessEvent.
            if (isLoggedIn && hasSignature) {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(event)
                        .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build(),
                    DocApplication.getContext()
                )
            } else {
                AnalyticsManagerPurple.logFAccessEvent(
                    event,
                    DocApplication.getContext()
                )
            }
        }
    }

    /** Function: initialize tracking identifiers and version info, then route notification launches. */
    private fun splashCode() {
        // A device identity is created only when there is no in-memory track id and no stored
        // "untrack_user_identifier". Version keys and device_info are written in the same step, so
        // they are not rewritten once the identifier exists.
        if (Validation.isEmptyString(DCGlobalDataHolder.myTrackId)) {
            if (Validation.isEmptyString(
                    DCSharedPrefUtils.getInstance().getFromPreferences(
                        "untrack_user_identifier"
                    )
                )
            ) {
                DCSharedPrefUtils.getInstance().savePreferences(
                    "untrack_user_identifier",
                    SessionUtil.createUntrackUserIdentifier()
                )
                DCSharedPrefUtils.getInstance().savePreferences(
                    "version",
                    "4284"
                )
                DCSharedPrefUtils.getInstance().savePreferences(
                    "appVersion",
                    "4284"
                )
                // Produces
                // "APPV_CODE(4284)SVersion(<release>)MODEL(<model>)MFG(<manufacturer>)Brand(<brand>)"
                // from the Build fields, with no separators between the groups.
                val stringBuilder = StringBuilder()
                stringBuilder.append("APPV_CODE(")
                stringBuilder.append("4284")
                stringBuilder.append(")")
                stringBuilder.append("S").append("Version")
                stringBuilder.append("(")
                stringBuilder.append(Build.VERSION.RELEASE)
                stringBuilder.append(")")
                stringBuilder.append("MODEL")
                stringBuilder.append("(")
                stringBuilder.append(Build.MODEL)
                stringBuilder.append(")")
                stringBuilder.append("MFG")
                stringBuilder.append("(")
                stringBuilder.append(Build.MANUFACTURER)
                stringBuilder.append(")")
                stringBuilder.append("Brand")
                stringBuilder.append("(")
                stringBuilder.append(Build.BRAND)
                stringBuilder.append(")")
                DCSharedPrefUtils.getInstance().savePreferences(
                    "device_info",
                    stringBuilder.toString()
                )
            }
        }

        // Notification routing below runs only when the landing page is already loaded. On a cold
        // start, gotoHome and onValidationCompletion handle it instead.
        if (DCGlobalDataHolder.isLandingPageLoaded != true) {
            return
        }
        val dialogId = intent.getStringExtra("dialogId")
        val deepLinkDataIntent = intent.getStringExtra("deepLinkData")
        val miscData = intent.getSerializableExtra("notification_extra_info") as? HashMap<String,String>
        // A dialogId opens the chat screen with the dialog and its deepLinkData, and the splash
        // finishes.
        if (!Validation.isEmptyString(dialogId)) {
            viewModel.initForPresence()
            val intent = Intent(this@DCSplashActivity, DCChatMessageSendActivity::class.java)
            intent.putExtra("dialogId", dialogId)
            intent.putExtra("deepLinkData", deepLinkDataIntent)
            DCFlowOrganizer.openActivity(intent)
            finish()
        } else {
            val notifIdentifier =
                intent.getIntExtra("intent_notification_id", 0)
            var notifType =
                intent.getIntExtra("intent_id", 0)
            val deeplinkData = intent.getStringExtra("deepLinkData")
            val safeLinkurl = intent.getStringExtra(
                "intent_safeUrl"
            )
            // Here miscData is passed to extra unmerged and possibly null. Logging runs on IO
            // while targetScreen runs on the main thread, and the splash finishes after either
            // case.
            if (!deeplinkData.isNullOrBlank()) {
                if (deeplinkData == "PRE_ONBOARDING_CLICK") {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val eventBaseModel = DcAnalyticsBModel()
                        eventBaseModel.eventName = com.quarero.resourcelib.R.string.analytic_event_pre_onboarding_click
                        DCAnalysticsEvent.backgroundWork(this@DCSplashActivity, eventBaseModel, true)
                    }
                    finish()
                    return
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        CallbackHelper.eventBuilder(
                            37,
                            "CLICK"
                        ).entityCode(notifIdentifier.toString())
                            .actionOn("BACK_GROUND_NOTIFICATION")
                            .actionType("CLICK")
                            .ctaType("CARD").extra(miscData)
                            .let {
                                AnalyticsManagerPurple.logEvent(
                                    CallbackHelper.buildConfig(
                                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                        , AnalyticsDebug(this::class.java.name),
                                        true, it
                                    ),
                                    applicationContext
                                )
                            }
                    }
                    DCNavigateTo.targetScreen(this, deeplinkData,notifType,safeLinkurl)
                }
                finish()
            }
        }
    }

    /** Function: entry Activity override to set up the splash view and gate initial launch. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent that is not the task root closes this extra splash instance.
        if (!isTaskRoot && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish()
        }
        // When the app is running and the launch carries a deep link, a plain themed layout is
        // shown. Otherwise the root view renders the splash state from viewModel.
        if ((dcGlobalDataHolder.isLandingPageLoaded == true) && (getIntent().getStringExtra(
                "branch"
            ) != null || getIntent().getData() != null)
        ) {
            setTheme(com.quarero.resourcelib.R.style.AppTheme_first)
            setContentView(binding.root)
        } else {
            viewModel.getState().observe(this) { annotationState ->
                binding.root.setViewState(
                    annotationState.state,
                    viewModel
                )
            }
            binding.root.registerViewModel(viewModel)
        }

        // The launch source is classified only on a cold start, where a null flag does not count.
        // A URI or "branch" wins over a notification, and a launch without a URI that is not from
        // a notification counts as organic.
        if (DCGlobalDataHolder.isLandingPageLoaded == false) {
            if ((getIntent().getStringExtra(
                    "branch"
                ) != null || getIntent().getData() != null)
            ) {
                DCAppMaintenanceManager.isAppStartFormDeeplink.set(true)
                appLaunchSource = "DEEPLINK"
            } else if (getIntent().hasExtra("isFromNotification") && getIntent().getBooleanExtra(
                    "isFromNotification",
                    false
                )
            ) {
                appLaunchSource = "PUSH_NOTIFICATION"
            } else if (getIntent().getData() == null) {
                appLaunchSource = "ORGANIC_LAUNCH"
            }
        }

        /* Common Initialization logic */
        lifecycleScope.launch(Dispatchers.IO) { sharedPrefMigrationUseCase.get().execute(Unit) }

        // The advertising id is read only when Play services report SUCCESS. Any exception leaves
        // the ad id unset.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val availability = GoogleApiAvailability.getInstance()
                val result = availability.isGooglePlayServicesAvailable(this@DCSplashActivity.applicationContext)
                if (result == ConnectionResult.SUCCESS) {
                    val info =  AdvertisingIdClient.getAdvertisingIdInfo(this@DCSplashActivity.applicationContext)
                    AnalyticsManagerPurple.setAdId(info.id)
                }
            } catch (e: Exception) {
                // the advertising id is optional
            }
        }

        val isFromLogout = getIntent()?.getBooleanExtra("is_from_logout", false)
        // APP_LAUNCH is logged only for the task root and not after a logout, with "" as the
        // source when none was classified.
        if (isTaskRoot && isFromLogout != true) {
            this.sendAnalyticsForAppLaunch(this.appLaunchSource ?: "")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed to initData, but getIntent() still returns the starting intent
        // because setIntent is not called. Code that reads intent rather than the parameter sees
        // the original extras.
        initData(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the config request and
        // routing are repeated each time the splash becomes visible.
        initData(
            intent
        )
    }

    companion object {

        /** Static entry point to commence splash with branch payload and optional analytics info. */
        fun openSplashActivity(
            context: Context,
            loadingUrl: String?,
            miscData: Any? = null,
            analyticsInfo: AnalyticsUIInfo? = null
        ) {
            // Every launch through here carries the Branch payload and forces a new Branch
            // session. clickFromNotif is copied only from a JSONObject that has the key, and
            // JSONObject.getBoolean throws if that value is not a boolean.
            val lIntent = Intent(context, DCSplashActivity::class.java)
            lIntent.putExtra("branch", loadingUrl)
            lIntent.putExtra("branch_force_new_session", true)
            lIntent.putExtra("analytics_info", analyticsInfo)
            if (miscData is JSONObject && miscData.has("clickFromNotif")){
                lIntent.putExtra("clickFromNotif" ,miscData.getBoolean("clickFromNotif"))
            }
            context.startActivity(lIntent)
        }

        /** Log tag */
        private const val TAG = "DCSplashActivity"
    }

    /** Function: update analytics sync configuration from the app config. */
    private fun updateAnalytics(analytics: Analytics?, context: Context?) {
        // A null config changes nothing. Otherwise a battery band overrides the base values: with
        // a band (0,20] of time 600 and record 50 and battery 15, the sync interval is 600 and the
        // threshold 50. With no matching band, m.time and m.record are used.
        analytics?.let { m ->
            val currPer = getBatteryLevel()
            val selectedThreshold = calcSyncThreshold(currPer, m.batteryStatus)

            val timeVal = selectedThreshold?.time ?: m.time
            val recordVal = selectedThreshold?.record ?: m.record

            val authKey = DCSharedPrefUtils.getInstance().getFromPreferences(
                "pref_signature"
            )
            // The key is set before the config update, so the reconfigured sync sends with the
            // current signature. Null time or record values are passed to the builder unchanged.
            AnalyticsManagerPurple.setAuthKey(authKey)
            AnalyticsManagerPurple.updateConfig(
                AnalyticsInitConfig.Builder()
                    .syncInterval(timeVal?.toLong())
                    .syncThreshold(recordVal?.toLong())
                    .baseUrl(DCInitNetworkUtils.analyticsPurple)
                    .build(),
                context?.applicationContext
            )
        }
    }

    /** Function: emit splash visit analytics event. */
    private fun visitEvent() {
        // The visit spans from startTime to now. That end time is also saved as a string under
        // "pref_startTime", and the event is dispatched with
        // ApplicationLifecycleManager.mActivity.
        val eventBaseModel = DcAnalyticsBModel()
        eventBaseModel.eventName = com.quarero.resourcelib.R.string.analytic_event_splash_visit
        eventBaseModel.screenName = com.quarero.resourcelib.R.string.analytic_screen_splash
        eventBaseModel.startTime = startTime
        eventBaseModel.endTime = Calendar.getInstance().timeInMillis
        eventBaseModel.productType = 0
        eventBaseModel.productTypeId = 0

        DCSharedPrefUtils.getInstance().savePreferences(
            "pref_startTime",
            eventBaseModel.endTime.toString()
        )
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, eventBaseModel, true)
    }


}
