/*
 * Runs a multi-step posting screen that reads its launch extras, picks a numeric screen type from
 * a deep-link string and adds a DCPostingFeedStep1Parent fragment under that type through
 * DCFragmentTransaction and DCFlowOrganizer. Every later fragment lookup, pop and draft save uses
 * that same screen type as its key, so the type must be set before any of them run. Each
 * back-stack change restyles the toolbar for whichever fragment is on top: title, next-button
 * label and mode, draft-button visibility and back icon. Back presses and onPause gather what is
 * on screen into the view model and save or delete a draft. Images shared into the app are either
 * stashed in shared preferences while the user is routed to the splash screen, or delivered to the
 * step-1 fragment after a two-second delay. Two redaction bottom sheets can open each other, and
 * pendingRedactionFragment holds the fragment that is waiting for consent.
 */
package com.qualetro.mychat.ui.post

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.posting.SelectPostTopicFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnPostingFeedListner
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingFeedBinding
import com.qualetro.mychat.parentviewmodel.DCPostingFeedPVM
import com.qualetro.mychat.ui.community.model.CommunityDetailActions
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.dialog.DCDialogListFragment
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.fragment.DCPostingDraft
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.fragment.DCRepostFeedStepOne
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.redaction.RedactionConsentBottomSheet
import com.qualetro.mychat.ui.post.redaction.RedactionPrivacyBottomSheet
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilders
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCRealPathUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.MarsemallowPermission
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Listens to back-stack changes so that each push or pop of a posting fragment restyles the
 * toolbar; onCreate registers the listener only when a deep-link value is present.
 */
@AndroidEntryPoint
class DCPostingFeed : Hilt_DCPostingFeed(), FragmentManager.OnBackStackChangedListener {
    var isPermissionChecked = false
    /**
     * A plain JVM field; while it is true, enableToolbarButton keeps the next button in mode 3
     * even when it is asked to enable it.
     */
    @JvmField var isRedactionInProgress = false
    /**
     * The fragment handed to listner.proceedAfterRedaction once the user accepts the consent
     * sheet; proceedAfterRedactionFromConsent and popToFirstStepAndClearPending both null it, so
     * it is used at most once.
     */
    @JvmField var pendingRedactionFragment: Fragment? = null

    @Inject
    lateinit var redactionUseCase: RedactionUseCase

    /**
     * Collects DCMediaBModel entries built from shared images. Nothing in this class clears it, so
     * each delivery appends to it and passes the whole accumulated list to showMediaFromGallery.
     */
    var mTempMediaList: ArrayList<Any> = ArrayList<Any>()
    /**
     * Set true in onCreate when the community detail marks a topic community or carries the
     * content-topic-link action. It is passed to viewModel.initData, hides the draft button for
     * DCFeedBModel posts and picks the next-button label on step 1.
     */
    var topicSelectionFlow = false
    /**
     * The Serializable "intentDataFeed" extra. It is passed unchanged to viewModel.initData.
     */
    var data: Any? = null
    /**
     * The screen name of the last entry event; onResume sends a fresh entry event when this is
     * "CONTENT_TOPIC".
     */
    var currentScreen = "FEED_POSTING"
    var isAnonymous: Int? = 0
    var toolBarTitle: String? = ""
    var contentData: String? = null
    /**
     * Carries the start time of the latest entry event, which sendExitEventForCurrentScreen
     * reports with the exit event.
     */
    var analyticsExtraInfo: AnalyticsUIInfo? = AnalyticsUIInfo("FEED_POSTING")
    private var requiredPermissions = arrayOf("")
    private var permissionChkObj: Any = Any()

    @JvmField var existingPostTopic: String? = null

    /**
     * Resets the privacy status first, then acts on the fragment on top. Step 1 defers to the view
     * model and stays open. Draft and other screens pop one level when the registry still has one.
     * Only when nothing was popped is the frame removed and the default back handling run.
     */
    override fun onBackPressed() {
        onPostingPrivacyStatusChecked()
        // If the registry has no fragment for this screen type, the last fragment of the support
        // manager is used instead; popToFirstStepAndClearPending and onPostingPrivacyStatusChecked
        // use the same fallback.
        var fragment: Fragment? = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
        if (fragment == null) {
            fragment = if (supportFragmentManager.fragments.isNotEmpty()) supportFragmentManager.fragments.last() else null
        }
        if (fragment != null) {
            when (fragment) {

                is DCPostingFeedStep1Parent -> {
                    // On the first step, the view model decides whether to show a popup or go
                    // back, and the method returns without closing the activity.
                    viewModel.decidePopupOrBack()
                    return
                }
                is DCPostingDraft -> {
                    // This pops only while the registry reports another entry. With none left,
                    // control falls through to removeParentFrame and super.onBackPressed without
                    // sending the FEED_POSTING entry event.
                    if (!DCFragmentTransaction.hasNoMoreBacks(viewModel.screenTypeForFragment)) {
                        DCFragmentTransaction.popUpBackTo(viewModel.screenTypeForFragment, 1)
                        handleEntryOnBackPressed(fragment)
                        return
                    }
                }

                is SelectPostTopicFragment -> {
                    binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                    handleEntryOnBackPressed(fragment)

                }

                else -> {
                    // A DCFeedBModel whose repostContent is set is neither saved as a draft nor
                    // logged with an entry event, but the pop below still happens.
                    if (viewModel.dcFeedAppModel is DCFeedBModel) {
                        if ((viewModel.dcFeedAppModel as DCFeedBModel).repostContent == null) {
                            saveWork()
                            handleEntryOnBackPressed(fragment)
                        }
                    } else {
                        saveWork()
                        handleEntryOnBackPressed(fragment)
                    }
                    // After saving, one level is popped and the activity stays open; the default
                    // back handling runs only when the registry has no entry left.
                    if (!DCFragmentTransaction.hasNoMoreBacks(viewModel.screenTypeForFragment)) {
                        DCFragmentTransaction.popUpBackTo(viewModel.screenTypeForFragment, 1)
                        return
                    }
                }
            }
        }
        // Reached when no branch above returned: the frame registered for this screen type is
        // dropped, then the platform back handling runs.
        DCFragmentTransaction.removeParentFrame(viewModel.screenTypeForFragment)
        super.onBackPressed()
    }

    /**
     * Logs the entry event for the screen the user returns to when leaving the given fragment.
     * Draft, speciality-tag and topic screens return to FEED_POSTING, and the dialog list returns
     * to POST_TYPE. The speciality-tag and dialog fragments first send their own exit events; step
     * 1 sends nothing.
     */
    private fun handleEntryOnBackPressed(fragment: Fragment) {
        when (fragment) {
            is DCPostingFeedStep1Parent -> {
            }
            is DCPostingDraft -> {
                sendEntryEventForCurrentScreen("FEED_POSTING", null)
            }
            is DCPostSpecialityTagFragment -> {
                fragment.analyticsExit()
                sendEntryEventForCurrentScreen("FEED_POSTING", null)
            }
            is DCDialogListFragment -> {
                fragment.sendAnalyticsUserAssociationExit()
                sendEntryEventForCurrentScreen("POST_TYPE", null)
            }
            is SelectPostTopicFragment -> {
                sendEntryEventForCurrentScreen("FEED_POSTING", null)
            }
        }
    }

    /**
     * Logs a CLICK on the SENSITIVE_INFO_POPUP checkbox with CHECK or UNCHECK. The safe cast means
     * a model that is not a DCFeedBModel yields a null feedId, and toString turns that into the
     * text "null" as the entity code.
     */
    private fun privacyConsentCheckAnalytics(isChecked: Boolean) {
        val action = if (isChecked) "CHECK" else "UNCHECK"
        val posting = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("CLICK")
                                .entityType(GRProductType.ADD_TO_POST.id)
                               .entityCode((viewModel.dcFeedAppModel as? DCFeedBModel)?.feedId.toString())
                               .screenName("SENSITIVE_INFO_POPUP")
                                .ctaType("CHECKBOX")
                               .actionOn("CHECKBOX")
                                .actionType(action)
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(posting,applicationContext)
    }

    /**
     * Logs an ITEM_TRIGGERED event on FEED_POSTING with transaction type API_FAILURE; it is
     * internal so that other code in the module can report a failed redaction call.
     */
    internal fun sendAnalyticsForRedactionFailed() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        EventBuilders.screenEvent("ITEM_TRIGGERED", "FEED_POSTING")
                                .entityType(GRProductType.ADD_TO_POST.id)
                                .transactionType("API_FAILURE")
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, applicationContext)
    }

    /**
     * Logs the NEXT button click on POST_TYPE. Unlike privacyConsentCheckAnalytics it casts
     * dcFeedAppModel directly, so it expects a DCFeedBModel and the cast throws otherwise.
     */
    internal fun sendAnalyticsPostSpecialityNextClick() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        UtilityDispatcher.buildEventWithEntity(31, "CLICK", "POST_TYPE")
                                .entityCode((viewModel.dcFeedAppModel as DCFeedBModel).feedId.toString())
                                .actionType("CLICK")
                                .actionOn("NEXT")
                                .ctaType("BUTTON")
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * A null screen name is sent as an empty string. The event is logged with mContext, which is a
     * lateinit set in onCreate, so this must run after onCreate.
     */
    internal fun sendAnalyticsPostSubmitClick(screenName: String?) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("SUBMIT")
                                .screenName(screenName ?: "")
                                .entityType(31)
                                .actionType("CLICK")
                                .actionOn("CREATE_FEED_POST")
                                .ctaType("BUTTON")
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, mContext)
    }

    /**
     * Logs an ENTRY event with entity type 31 and the feed id, keeps the returned start time and
     * records the screen as currentScreen. The direct cast requires dcFeedAppModel to be a
     * DCFeedBModel.
     */
    internal fun sendEntryEventForCurrentScreen(currentScreen: String, sourceScreenName: String?) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        UtilityDispatcher.buildEventWithEntity(31, "ENTRY", currentScreen)
                                .sourceScreenName(sourceScreenName ?: "")
                                .entityCode((viewModel.dcFeedAppModel as DCFeedBModel).feedId.toString())
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        val purple = AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
        // keep the entry time so the exit event can report it
        analyticsExtraInfo = analyticsExtraInfo?.copy(startTime = purple?.startTime)
        this.currentScreen = currentScreen
    }

    /**
     * Logs EXIT with the start time kept by the last entry event, or an empty string if there was
     * none. The parameter shadows the field, so currentScreen itself is not changed here.
     */
    internal fun sendExitEventForCurrentScreen(currentScreen: String?) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("EXIT")
                                .screenName(currentScreen ?: "")
                                .entityType(31)
                                .entityCode((viewModel.dcFeedAppModel as DCFeedBModel).feedId.toString())
                                .startTime(analyticsExtraInfo?.startTime ?: "")
                ).debug(AnalyticsDebug(DCPostingFeed::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Hides the keyboard and opens the consent sheet with four callbacks: continue with the
     * pending fragment, reopen the privacy sheet with the last masked text, and log the checkbox
     * being checked or unchecked.
     */
    private fun showRedactionConsentBottomSheet() {
        KeyboardUtils.hideKeyboard(this)
        val sheet = RedactionConsentBottomSheet.newInstance()
                .setListeners(
                        { proceedAfterRedactionFromConsent() },
                        { showRedactionPrivacyBottomSheet(lastRedactionMaskedPreviewText) },
                        { privacyConsentCheckAnalytics(true) },
                        { privacyConsentCheckAnalytics(false) }
                )
        sheet.show(supportFragmentManager, "RedactionConsentBottomSheet")
    }

    /**
     * Remembers the masked preview so that going from the consent sheet back to the privacy sheet
     * shows the same text; it is empty until a privacy sheet has been shown.
     */
    private var lastRedactionMaskedPreviewText = ""
    /**
     * Stores the preview text, then opens the privacy sheet. Its first callback returns to step 1
     * and drops the pending fragment, its second does nothing, and its third opens the consent
     * sheet, so the two sheets can open each other in turn.
     */
    internal fun showRedactionPrivacyBottomSheet(maskedPreviewText: String) {
        KeyboardUtils.hideKeyboard(this)
        lastRedactionMaskedPreviewText = maskedPreviewText
        val sheet = RedactionPrivacyBottomSheet.newInstance(maskedPreviewText)
        sheet.setListeners(
                {
                    popToFirstStepAndClearPending()
                },
                { },
                { showRedactionConsentBottomSheet() }
        )
        sheet.show(supportFragmentManager, "RedactionPrivacyBottomSheet")
    }

    /**
     * Pops one level at a time until step 1 is on top, no fragment is found or the registry has
     * nothing left to pop. For example, a stack of step 1, speciality tag and dialog list is
     * popped twice. The pending fragment is cleared first so that consent can no longer go ahead
     * with it.
     */
    private fun popToFirstStepAndClearPending() {
        pendingRedactionFragment = null
        var fragment: Fragment? = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
        if (fragment == null && supportFragmentManager.fragments.isNotEmpty()) {
            fragment = supportFragmentManager.fragments.last()
        }
        while (fragment != null && fragment !is DCPostingFeedStep1Parent && !DCFragmentTransaction.hasNoMoreBacks(viewModel.screenTypeForFragment)) {
            DCFragmentTransaction.popUpBackTo(viewModel.screenTypeForFragment, 1)
            fragment = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
            if (fragment == null && supportFragmentManager.fragments.isNotEmpty()) {
                fragment = supportFragmentManager.fragments.last()
            }
        }
    }

    /**
     * Reads the pending fragment and clears it before calling the listener, so a second call finds
     * null and does nothing.
     */
    fun proceedAfterRedactionFromConsent() {
        onPostingPrivacyStatusChecked()
        val fragment = pendingRedactionFragment
        pendingRedactionFragment = null
        if (fragment != null) {
            listner.proceedAfterRedaction(fragment)
        }
    }

    /**
     * Besides resetting the privacy status and dropping the registered frame, removes the
     * COMMUNITY_EDIT_LINK preference that onCreate saves for draft deep links.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPostingPrivacyStatusChecked()
        DCFragmentTransaction.removeParentFrame(viewModel.screenTypeForFragment)
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_EDIT_LINK").apply()
    }

    /**
     * Declared as DCPostingFeedPVM but created in onCreate as DCPostingFeedVM.
     */
    lateinit var viewModel: DCPostingFeedPVM


    lateinit var binding: DcPostingFeedBinding
    lateinit var mContext: Context
    /**
     * Separate from the feedKind parameter of singleClickPost, which writes to the model rather
     * than to this field.
     */
    var feedKind: String = "post"
    /**
     * saveWork writes a draft only while this is false, and the step-1 branch of saveWork resets
     * it to false.
     */
    var postingButtonClick: Boolean = false

    /**
     * Binds the layout and view model, reads the launch extras into the view model, sets up the
     * fragment flow when a deep link is present, then either handles shared media or sends a
     * logged-out user to the splash screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_posting_feed)
        // ViewModelProvider returns the same view model after a configuration change, so state
        // kept there outlives a recreated activity.
        viewModel = ViewModelProvider(this).get(DCPostingFeedVM::class.java)
        mContext = this
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        requiredPermissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

        if (intent != null) {
            contentData = intent.getStringExtra("content_data")
            data = intent.getSerializableExtra("intentDataFeed")
            isAnonymous = intent.getIntExtra("INTENT_DATA_IS_ANONYMOUS", 0)
            toolBarTitle = intent.getStringExtra("toolBarTitle")
            // This local shadows the data field. openDCPostingFeed fills "intent_data" with the
            // Gson JSON of the same object it also puts as "intentDataFeed".
            val data = intent.getStringExtra("intent_data")
            if (data != null) {
                // A parse failure is caught and printed, which leaves communityDetail as it was
                // and topicSelectionFlow false.
                try {
                    viewModel.communityDetail = Gson().fromJson(data, DCCommunityDetail::class.java)
                    // Either an isTopicCommunity flag equal to 1 or a CONTENT_TOPIC_LINK action in
                    // the list turns topic selection on.
                    if (((viewModel.communityDetail as? DCCommunityDetail)?.detail?.flags)?.isTopicCommunity?.toInt() == 1) {
                        topicSelectionFlow = true
                    }
                    if ((viewModel.communityDetail as? DCCommunityDetail)?.detail?.actions?.contains(CommunityDetailActions.CONTENT_TOPIC_LINK.value) == true) {
                        topicSelectionFlow = true
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                    ex.message
                }
            }
                viewModel.isFromCommunityRepost = intent.getBooleanExtra(
                    "intent_boolean_is_from_community_repost",
                    false
                )
        }
         // Here data refers to the field, meaning the Serializable extra, because the JSON local
         // above goes out of scope at the end of the intent block.
         viewModel.initData(listner, data, toolBarTitle, topicSelectionFlow, contentData,isAnonymous)
        binding.toolBar.setViewModel(viewModel)
        binding.setViewModel(viewModel)
        binding.toolBar.dcLocale = DCLocale.getInstance()
        // openDCPostingFeed always puts "deepLinkData", so this sets the deep link for activities
        // launched through it.
        if ((intent != null) && (intent.getStringExtra("deepLinkData") != null)) {
            val temp = intent.getStringExtra("deepLinkData")
            viewModel.setDeeplink(temp!!)
        }
        // The fragment flow, the back-stack listener and the step-1 fragment are all set up only
        // when a deep-link value exists.
        if (viewModel.appDeepLinkData != null) {
            val analyticsInfo = intent.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
            // Maps the deep link to a screen type: both draft values give 8 and save the same
            // preference value, the two feed values give 5 and reparse the community, ask-question
            // gives 41, repost gives 59, and anything else gives 5.
            when (viewModel.appDeepLinkData) {
                "intent_posting_draft_from_other" -> {
                    viewModel.screenTypeForFragment = 8
                    DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_EDIT_LINK", "intent_posting_draft_from_other")
                }
                "intent_posting_draft" -> {
                    viewModel.screenTypeForFragment = 8
                    DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_EDIT_LINK", "intent_posting_draft_from_other")
                }
                "intent_posting_feed", "intent_posting_feed_from_other" -> {
                    viewModel.screenTypeForFragment = 5
                    val data = intent.getStringExtra("intent_data")
                    if (data != null){
                        viewModel.communityDetail = Gson().fromJson(data, DCCommunityDetail::class.java)
                    }
                }
                "intent_posting_ask_question" -> {
                    viewModel.screenTypeForFragment = 41
                }
                "intent_posting_repost" -> {
                    viewModel.screenTypeForFragment = 59
                }
                else -> {
                    viewModel.screenTypeForFragment = 5
                }
            }
            // Publishes the chosen type on the SingleInstace holder so that other components can
            // read it.
            SingleInstace.getInstace().setPostingActivityType(viewModel.screenTypeForFragment)
            setLayout(binding.toolBar, viewModel.screenTypeForFragment)
            supportFragmentManager.addOnBackStackChangedListener(this)
            // Registers the frame layout and fragment manager under the screen type; every later
            // getCurrentFragment and popUpBackTo call in this class looks them up by that same
            // type.
            DCFragmentTransaction.initParentFrameForActivity(
                viewModel.screenTypeForFragment,
                DCModelFlow(binding.frameLayout, supportFragmentManager)
            )
            val fragment = DCPostingFeedStep1Parent()
            fragment.initAnalyticsUIInfo(analyticsInfo)
            fragment.initData(
                viewModel.dcFeedAppModel,
                listner,
                viewModel.appDeepLinkData,
                viewModel.communityDetail,
                viewModel.isFromDraft
            )
            // The toolbar starts with the next button in mode 3, the mode enableToolbarButton
            // applies when disabling, and with the close icon as the back action.
            binding.toolBar.nextbutton.updateMode(DCEnumAnnotation(3))
            binding.toolBar.nextbutton.setVisibility(View.VISIBLE)
            binding.toolBar.backAction.setImageResource(R.drawable.ic_close_v1_5)
            draftButtonVisiblityWork()
            // The step-1 fragment is added only once the view model reports its data as fetched;
            // initData below builds and adds an equivalent fragment.
            if (viewModel.isDataFetched)
                DCFlowOrganizer.addFragment(viewModel.screenTypeForFragment, fragment)
        }
        // Each state change of the view model is forwarded to layoutState, which renders it.
        viewModel.getState().observe(this) { annotation ->
            binding.layoutState.setViewState(annotation?.state, viewModel)
        }
        // For a logged-in user, after two seconds either media stashed in preferences is
        // delivered, when receiveUri is not blank, or shares are read directly from this intent.
        if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")) {
            val path = DCSharedPrefUtils.getInstance().getFromPreferences("receiveUri")
            if (path != null && !path.isBlank()) {
                Handler().postDelayed({ getMediaFromLanding() }, 2000L)
            } else{
                Handler().postDelayed({ openImageFromGallery() }, 2000L)
            }
        } else {
            // A logged-out user gets the post-login navigation flags set, any shared media stashed
            // under receiveUri, receivedType and receivedAction for getMediaFromLanding to read
            // later, and is sent to the splash screen.
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_branch_navigation_after_login", true)
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_deeplink_launched", true)
            val intent = intent
            val action = intent.action
            val type = intent.type
            if (Intent.ACTION_SEND == action) {
                // For a single image, the path is saved only if it resolves to a non-blank string,
                // while the type and action are saved either way.
                if (type != null && type.startsWith("image/")) {
                    val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    val temporaryFile: String? =
                        DCRealPathUtil.getRealPath(mContext, Uri.parse(uri.toString()))
                    if (temporaryFile != null && !temporaryFile.isBlank())
                        DCSharedPrefUtils.getInstance().savePreferences("receiveUri", temporaryFile)
                    DCSharedPrefUtils.getInstance().savePreferences("receivedType", type)
                    DCSharedPrefUtils.getInstance().savePreferences("receivedAction", action)
                }
            } else if (Intent.ACTION_SEND_MULTIPLE == action) {
                // Resolved paths are joined with a "|" after each one: for paths a and b the
                // stored value is "a|b|". A path that resolves to null is written as "null|".
                val list_temp = intent
                    .getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
                var temp = ""
                if (list_temp != null) {
                    for (u in list_temp) {
                        val temporaryFile: String? =
                            DCRealPathUtil.getRealPath(
                                ApplicationLifecycleManager.mActivity,
                                Uri.parse(u.toString())
                            )
                        temp += "$temporaryFile|"
                    }
                    DCSharedPrefUtils.getInstance().savePreferences("receiveUri", temp)
                    DCSharedPrefUtils.getInstance().savePreferences("receivedType", type!!)
                    DCSharedPrefUtils.getInstance().savePreferences("receivedAction", action)

                }
            }
            val splashIntent = Intent(
                ApplicationLifecycleManager.mActivity,
                DCSplashActivity::class.java
            )
            // Starts the splash screen from the activity tracked by ApplicationLifecycleManager
            // and then finishes that activity.
            ApplicationLifecycleManager.mActivity.startActivity(splashIntent)
            ApplicationLifecycleManager.mActivity.finish()
        }
    }

    /**
     * Only calls super and does not call setIntent, so getIntent still returns the launch intent
     * that openImageFromGallery reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Recomputes the screen type from the deep link with the same mapping as onCreate, using 5
     * when there is none, then publishes it again and reapplies the toolbar layout.
     */
    override fun onResume() {
        super.onResume()
        viewModel.appDeepLinkData?.let {
            when (it) {
                "intent_posting_feed" -> {
                    viewModel.screenTypeForFragment = 5
                }
                "intent_posting_ask_question" -> {
                    viewModel.screenTypeForFragment = 41
                }
                "intent_posting_feed_from_other"  -> {
                    viewModel.screenTypeForFragment = 5
                }
                "intent_posting_repost" -> viewModel.screenTypeForFragment = 59
                "intent_posting_draft_from_other" , "intent_posting_draft" -> viewModel.screenTypeForFragment = 8
                else -> {
                    viewModel.screenTypeForFragment = 5
                }
            }
        } ?: run {
            viewModel.screenTypeForFragment = 5
        }
        viewModel.screenTypeForFragment
        SingleInstace.getInstace().setPostingActivityType(viewModel.screenTypeForFragment)
       setLayout(binding.toolBar, viewModel.screenTypeForFragment)
        // Resuming on CONTENT_TOPIC sends a new entry event, which also replaces the stored start
        // time.
        when (currentScreen) {
            "CONTENT_TOPIC" -> {
                sendEntryEventForCurrentScreen("CONTENT_TOPIC", null)
            }
        }
    }

    /**
     * Forwards the result to the global permission listener before super. Whether or not
     * permission was granted, it then schedules the same two-second media delivery that onCreate
     * uses.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        DCGlobalDataHolder.permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val value = DCSharedPrefUtils.getInstance().getFromPreferences("receiveUri")
        if (value != null && !value.isBlank()) {
            Handler().postDelayed({ getMediaFromLanding() }, 2000L)
        }else{
            Handler().postDelayed({ openImageFromGallery() }, 2000L)
        }
    }

    /**
     * Reads the three stashed preferences, builds image models, shows them on step 1 and then
     * blanks all three, so a later call finds nothing to add. For example, "a|b|" splits into a, b
     * and an empty piece; the empty piece is skipped, which leaves two models.
     */
    fun getMediaFromLanding(){
        val temp = DCSharedPrefUtils.getInstance().getFromPreferences("receiveUri")
        val length = DCSharedPrefUtils.getInstance().getFromPreferences("receivedType")
        val action = DCSharedPrefUtils.getInstance().getFromPreferences("receivedAction")
        if (action == Intent.ACTION_SEND) {
            // length holds the saved receivedType value, such as image/jpeg, and only image types
            // are taken for a single share.
            if (length!!.startsWith("image/") && temp != null) {
                val tempModel = DCMediaBModel(temp, "image")
                tempModel.fileUrl = temp
                mTempMediaList.add(tempModel)
                // The media is shown only if step 1 is on top; otherwise it stays in
                // mTempMediaList, and the preferences are still cleared below.
                val fragment = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
                if (fragment is DCPostingFeedStep1Parent) {
                    fragment.showMediaFromGallery(mTempMediaList)
                }
            }
        } else if (action == Intent.ACTION_SEND_MULTIPLE) {
            val split = temp!!.trim().split("|")
            for (to_be_added in split) {
                if (to_be_added.trim() != "") {
                    val model = DCMediaBModel(to_be_added, "image")
                    model.fileUrl = to_be_added
                    mTempMediaList.add(model)
                }
            }
            val fragment = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
            if (fragment is DCPostingFeedStep1Parent) {
                fragment.showMediaFromGallery(mTempMediaList)
            }
        }
        DCSharedPrefUtils.getInstance().savePreferences("receiveUri", "")
        DCSharedPrefUtils.getInstance().savePreferences("receivedType", "")
        DCSharedPrefUtils.getInstance().savePreferences("receivedAction", "")
    }

    /**
     * Deletes the draft when the view model says not to keep data and saves it otherwise, then
     * dismisses the posting tooltip and resets the privacy status.
     */
    public override fun onPause() {
        super.onPause()
        if (!viewModel.isToSaveData) viewModel.deleteWork()
        else saveWork()
        DCGlobalUtil.dismissPostingToolTip();
        onPostingPrivacyStatusChecked()
    }

    /**
     * Sets the stored flag, so shouldShowPostingPrivacyStatus returns false from then on, and sets
     * step 1's redaction status to Idle. It runs on back press, pause, destroy and after consent.
     */
    fun onPostingPrivacyStatusChecked(){
        prefManager.postingPrivacyStatusChecked = true
        var fragment: Fragment? = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
        if (fragment == null && supportFragmentManager.fragments.isNotEmpty()) {
            fragment = supportFragmentManager.fragments.last()
        }
        if (fragment is DCPostingFeedStep1Parent) {
            fragment.setRedactionStatusState(RedactionStatusState.Idle)
        }
    }

    /**
     * Returns the inverse of the stored flag, so it is true only until
     * onPostingPrivacyStatusChecked has run.
     */
    fun shouldShowPostingPrivacyStatus(): Boolean {
        return !prefManager.postingPrivacyStatusChecked
    }

    /**
     * On every back-stack change, pauses the global activity listener and stops any audio player,
     * then restyles the toolbar for the fragment now on top.
     */
    override fun onBackStackChanged() {
        var frag = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
        if (frag == null) {
            frag = supportFragmentManager.fragments.last()
        }
        if (DCGlobalDataHolder.onActivityListener != null)
            DCGlobalDataHolder.onActivityListener?.onPause()
        if (SingleInstace.getInstace().audioPlayer != null) SingleInstace.getInstace().stopAudioPlayer()
        if (frag != null) {
            if (frag is DCPostingDraft) {

                postingStepDraftToolbar()

            }
              else if (frag is DCPostingFeedStep1Parent) {

                 // Step 1 shows the K155 label unless the post comes from a community or is a
                 // single-click post; in that case it shows K155 only for topic selection and K263
                 // otherwise.
                 if (!viewModel.isFromCommunity&&!viewModel.isSingleClickPost) {
                     binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                 }else {
                     if (topicSelectionFlow) {
                         binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                     }else{
                         binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK263())
                     }
                 }

                // Step 1 keeps its current child in its own view model, and the type of that child
                // decides the title and the next-button mode.
                val fragment = frag.viewModel.mCurrentFragment

                if (fragment is DCPostingFeedStep1AskQuestion) {
                    if (!viewModel.isFromCommunity&&!viewModel.isSingleClickPost) {
                        binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                    }else{
                        binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK263())
                    }
                    val content = fragment.viewModel.mContent
                    if (content != null && !content.isBlank()) {
                        // enabled once the first three poll options are all valid
                        var i = 0
                        for (temp in SingleInstace.getInstace().pollHashMap.entries) {
                            if (temp.value == false) {
                                CallbackHelper.updateButtonMode(3, binding.toolBar.nextbutton)
                                break
                            }
                            i += 1
                            if (i == 3) {
                                CallbackHelper.updateButtonMode(2, binding.toolBar.nextbutton)
                                break
                            }
                        }
                    } else {
                        CallbackHelper.updateButtonMode(3, binding.toolBar.nextbutton)
                    }
                    binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK249())
                }
                    else if (fragment is DCRepostFeedStepOne) {
                        // A repost enables next only when its text is not blank.
                        val content = fragment.viewModel.mContent
                        if (content != null && !content.isBlank()) {
                            CallbackHelper.updateButtonMode(2, binding.toolBar.nextbutton)
                        } else {
                            CallbackHelper.updateButtonMode(3, binding.toolBar.nextbutton)
                        }
                            binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK154())
                    }else if(fragment is DCPostingFeedStep1Case) {
                    // A case post enables next when it has non-blank text or at least one selected
                    // media item.
                    val content = fragment.viewModel.mContent
                    if (content != null && !content.isBlank()) {
                        CallbackHelper.updateButtonMode(2, binding.toolBar.nextbutton)
                    } else if (fragment.viewModel.mSelectedMediaList.getValue()!!.size>0){
                        CallbackHelper.updateButtonMode(2, binding.toolBar.nextbutton)
                    }else{
                        CallbackHelper.updateButtonMode(3, binding.toolBar.nextbutton)
                    }
                    binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK154())
                }
                // After the child-specific title and mode, the next button is shown, draft
                // visibility is recomputed and the close icon is set.
                postingStep1Toolbar()

            } else if (frag is DCMediaFullScreen) {
                DCGlobalUtil.dismissPostingToolTip();
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                postingMediaToolbar()
            } else if (frag is DCPostSpecialityTagFragment) {
                DCGlobalUtil.dismissPostingToolTip();
                frag.viewModule.nextButtonStateWork()
                if (viewModel.associationListSize==1 && viewModel.communityListSize==0){
                    binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK263())
                }else{
                    binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                }

                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK260())
                postingStep2Toolbar()

            } else if (frag is DCDialogListFragment && frag.type == 10 && frag.type2 == 35) {
                DCGlobalUtil.dismissPostingToolTip();
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK262())
                binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK263())
                postingStep2Toolbar()
            }
            else if(frag is SelectPostTopicFragment){
                binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK263())
                postingStep2Toolbar()
            }
            else {
                binding.toolBar.nextbutton.setText(DCLocale.getInstance().getK155())
                postingStep2Toolbar()

            }
        }
    }

    /**
     * Full-screen media shows neither next nor draft, uses the back arrow and clears the title.
     */
    private fun postingMediaToolbar() {

        binding.toolBar.nextbutton.setVisibility(View.GONE)
        binding.toolBar.draftButton.setVisibility(View.GONE)
        binding.toolBar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)
        binding.toolBar.mainToolbarTitle.text = ""

    }

    /**
     * Reads the saved drafts from Realm and hides the button when there are none or the count is
     * null. For a DCFeedBModel the topic flow also hides it: two drafts with topicSelectionFlow
     * true still gives a hidden button.
     */
    internal fun draftButtonVisiblityWork(){
        val draftValues = DCRealmController.getDrafts(SingleInstace.getInstace().realm!!)
        val draftSize = draftValues?.size
        val hideDraftButton = if (viewModel.dcFeedAppModel is DCFeedBModel) {
            topicSelectionFlow || draftSize == null || draftSize <= 0
        } else {
            draftSize == null || draftSize <= 0
        }
        if (hideDraftButton) {
            binding.toolBar.draftButton.setVisibility(View.GONE)
        }else {
            binding.toolBar.draftButton.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The step-1 toolbar shows next, decides draft visibility from the draft count and uses the
     * close icon.
     */
    private fun postingStep1Toolbar() {
        binding.toolBar.nextbutton.setVisibility(View.VISIBLE)
        draftButtonVisiblityWork()
        binding.toolBar.backAction.setImageResource(R.drawable.ic_close_v1_5)


    }

    /**
     * The step-2 toolbar shows next, always hides draft and uses the back arrow.
     */
    private fun postingStep2Toolbar() {
        binding.toolBar.nextbutton.setVisibility(View.VISIBLE)
        binding.toolBar.draftButton.setVisibility(View.GONE)
        binding.toolBar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)

    }

    /**
     * The draft list hides both buttons, uses the back arrow and shows the K269 title.
     */
    private fun postingStepDraftToolbar() {
        binding.toolBar.nextbutton.setVisibility(View.GONE)
        binding.toolBar.draftButton.setVisibility(View.GONE)
        binding.toolBar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)
        binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().getK269())
    }
    /**
     * Reads an image share from the current intent, resolves each URI to a path, adds a model for
     * each to mTempMediaList and shows the list when step 1 is on top.
     */
    fun openImageFromGallery(){
        val intent = getIntent()
        val action = intent.getAction()
        val type = intent.getType()
        if (Intent.ACTION_SEND == action) {
            if (type!!.startsWith("image/")) {
                val images_uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (images_uri != null) {
                    val temporaryFile: String? = DCRealPathUtil.getRealPath(
                        ApplicationLifecycleManager.mActivity,
                        Uri.parse(images_uri.toString())
                    )
                    // A path that resolves to null becomes the text "null", because toString is
                    // called on a nullable String.
                    val tempModel =
                        DCMediaBModel(temporaryFile.toString(), "image")
                    tempModel.fileUrl = temporaryFile.toString()
                    mTempMediaList.add(tempModel)

                    val fragment = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
                    if (fragment is DCPostingFeedStep1Parent) {
                        fragment.showMediaFromGallery(mTempMediaList)
                    }

                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE == action) {

            val list_temp =
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
            if (list_temp != null) {
                for (u in list_temp) {
                    val temporaryFile: String? = DCRealPathUtil.getRealPath(
                        ApplicationLifecycleManager.mActivity,
                        Uri.parse(u.toString())
                    )
                    val tempModel =
                        DCMediaBModel(temporaryFile.toString(), "image")
                    tempModel.fileUrl = temporaryFile.toString()
                    mTempMediaList.add(tempModel)
                }
                val fragment = DCFragmentTransaction.getCurrentFragment(viewModel.screenTypeForFragment)
                if (fragment is DCPostingFeedStep1Parent) {
                    fragment.showMediaFromGallery(mTempMediaList)
                }
            }
        }
        // The shared media is taken once, as getMediaFromLanding clears what it read; a later call
        // (after a permission result) finds none to add again.
        intent.removeExtra(Intent.EXTRA_STREAM)
    }

    /**
     * Walks the fragments of the registered manager from top to bottom and forwards the result
     * only to step-1 and full-screen media fragments, then calls super.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager =
            DCFragmentTransaction.getFragmentManager(viewModel.screenTypeForFragment)
        if (fragmentManager != null) {

            val fragmentList = fragmentManager.fragments
            if (fragmentList != null) {
                fragmentList.size
                for (fragmentCount in fragmentList.size - 1 downTo 0) {
                    if (fragmentList[fragmentCount] is DCPostingFeedStep1Parent)
                        fragmentList[fragmentCount].onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    if (fragmentList[fragmentCount] is DCMediaFullScreen) {
                        fragmentList[fragmentCount].onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Copies what is on screen into the view model, chosen by the fragment on top, then saves a
     * draft of type 0 unless postingButtonClick is set. By default it is not an exit, shows no
     * toast and is not a toolbar draft click.
     */
    fun saveWork(isExitFromScreen: Boolean= false,isShowToast: Boolean= false,toolbarDraftClick: Boolean = false) {
        val fragmentType = viewModel.screenTypeForFragment
        val parentFragment = DCFragmentTransaction.getCurrentFragment(fragmentType)
        val childFragment: Fragment?
        if (parentFragment != null) {
            when (parentFragment) {
                is DCPostingFeedStep1Parent -> {
                    postingButtonClick = false
                    parentFragment.saveDataOnViewModel()
                    // The step-1 child is looked up under registry key 6 rather than the
                    // activity's screen type.
                    childFragment = DCFragmentTransaction.getCurrentFragment(6);
                    if (childFragment != null) {
                        if (childFragment is DCPostingFeedStep1Case) {
                            childFragment.saveDataOnViewModel()
                        } else if (childFragment is DCPostingFeedStep1AskQuestion) {
                            childFragment.saveDataOnViewModel()
                        } else if ( childFragment is DCRepostFeedStepOne) {
                            childFragment.saveDataOnViewModel();
                        }
                    }

                }
                is DCMediaFullScreen, is DCPostingDraft -> {
                    // nothing to save on these screens
                }
                is DCPostSpecialityTagFragment -> {
                    parentFragment.saveDataOnViewModelSpeciality()
                }
                is DCDialogListFragment -> {
                    // The association and community choices are saved only for the type 10 and
                    // type2 35 dialog list, the same one onBackStackChanged gives its own title.
                    if (parentFragment.type == 10 && parentFragment.type2 == 35) {
                        parentFragment.saveDataOnViewModelAssociation()
                        parentFragment.saveDataOnViewModelCommunity()
                    }
                }

            }
        }
        // postingButtonClick is reset only in the step-1 branch, so while it is true any other
        // screen skips the draft save.
        if (!postingButtonClick) {
            viewModel.saveDraftWork(0,isExitFromScreen , isShowToast, toolbarDraftClick)
        }
    }

    /**
     * Logs the submit click, fills in the community and feed kind on a DCFeedBModel, then saves
     * with type 1 and the given topics. A null or empty id falls back to the COMMUNITY_ID
     * preference, so an id of null with a preference of "abc" appends "abc" to the global list.
     * Associations are cleared unless the call comes from topic selection.
     */
    internal fun singleClickPost(communityId: String?, feedKind: String?, isFromTopicSelection: Boolean = false, topics: Array<TopicItemResponse>? = null) {
        var communityId = communityId
        sendAnalyticsPostSubmitClick("FEED_POSTING")
        if (viewModel.dcFeedAppModel is DCFeedBModel) {
            if (communityId.isNullOrEmpty()) {
                communityId = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")
            }
            if(!communityId.isNullOrEmpty()) DCGlobalDataHolder.communitySelectedGlobalList.add(communityId)
            val dcFeedBModel = viewModel.dcFeedAppModel as DCFeedBModel
            dcFeedBModel.communityId = DCGlobalDataHolder.communitySelectedGlobalList
            dcFeedBModel.feedKind = feedKind ?: ""
            if (!isFromTopicSelection){
                dcFeedBModel.associationList?.clear()
            }
        }
        viewModel.saveDraftWork(1, topics = topics)
    }

    companion object {
        val TAG: String = DCPostingFeed::class.java.simpleName
        private const val REDACTION_STATUS_STATE_DELAY_MS = 1000L

            /**
             * Builds the launch intent whose extras onCreate reads back. data is sent twice: as a
             * Serializable, which is null when the object is not Serializable, and as Gson JSON
             * under "intent_data", which is always present.
             */
            fun openDCPostingFeed(context: Context?, deepLinkText: String, data: Any?, toolBarTitle: String? = "", isFromCommunityRepost: Boolean = false, analyticsUIInfo: AnalyticsUIInfo?, contentData: String?= null, isAnonymous:Int? = 0) {
                val intent = Intent(context, DCPostingFeed::class.java)
                intent.putExtra("deepLinkData", deepLinkText)
                intent.putExtra("toolBarTitle", toolBarTitle)
                intent.putExtra("intentDataFeed", data as? Serializable)
                intent.putExtra("intent_data", Gson().toJson(data))
                intent.putExtra("intent_boolean_is_from_community_repost",isFromCommunityRepost)
                intent.putExtra("analytics_info",analyticsUIInfo)
                intent.putExtra("content_data", contentData)
                intent.putExtra("INTENT_DATA_IS_ANONYMOUS",isAnonymous)
                DCFlowOrganizer.openActivity(intent)
            }
    }

    /**
     * Created together with the activity and given to the view model and to every step-1 fragment,
     * so their callbacks reach this instance.
     */
    var listner: OnPostingFeedListner = DCPostingFeedListner(this)

    /**
     * Drops the registered frame as soon as finish is called, in addition to the removal in
     * onDestroy.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(viewModel.screenTypeForFragment)
    }

    /**
     * Queries the MediaStore DATA column for the URI, moves to the first row and returns that
     * row's value.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
        cursor!!.moveToFirst()
        val column_index =
            cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        return cursor.getString(column_index)
    }

    /**
     * Builds a new step-1 fragment from the view model's current model, deep link, community and
     * draft flag, and adds it under the current screen type.
     */
    fun initData() {
        var fragmentInit = DCPostingFeedStep1Parent()
        fragmentInit.initData(viewModel.dcFeedAppModel, listner,
                viewModel.appDeepLinkData,
                viewModel.communityDetail,viewModel.isFromDraft)
        DCFlowOrganizer
                .addFragment(viewModel.screenTypeForFragment, fragmentInit)
    }

    /**
     * Mode 2 is applied only when isEnable is true and no redaction is in progress;
     * enableToolbarButton(true) during redaction still gives mode 3.
     */
    fun enableToolbarButton(isEnable: Boolean) {
        if (!isEnable || isRedactionInProgress)
            CallbackHelper.updateButtonMode(3, binding.toolBar.nextbutton)
        else
            CallbackHelper.updateButtonMode(2, binding.toolBar.nextbutton)
    }

    /**
     * Returns true on every call.
     */
    fun accessPermission(): Boolean {
        return true
    }
}
