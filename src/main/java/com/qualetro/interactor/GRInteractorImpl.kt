/*
 * Connects the grand-round feature's interface to the older app layer. Most overrides convert
 * domain models to legacy models through the injected mappers, then hand the result to
 * DCNavigateTo, DCFlowOrganizer, Realm helpers or global holders. When no context is passed in,
 * they use ApplicationLifecycleManager.mActivity. The class's own state is small: two volatile
 * guard flags that a coroutine on the IO scope clears two seconds later, and the isStoryLoading
 * flag. It also reads and writes app-wide state in DCGlobalDataHolder,
 * DCAppConstant.IS_APP_LAUNCHED and shared preferences. Both callLegacyBackgroundApi and
 * setGRDataLoaded set IS_APP_LAUNCHED, so the first-launch branch of callLegacyBackgroundApi runs
 * only while that flag is still false.
 */
package com.qualetro.interactor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarero.resourcelib.R
import com.quarero.samvaad.DCSamvaadManager
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.customviews.DCTagFeedListHelper
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.webinar.constants.WebinarStatus
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus as DomainWebinarStatus
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.composite.grandround.model.ui.StoryPosition
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarDeleteCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.CmeActionEventData
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.navigation.model.CommentConfig
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.mappers.legacy.LegacyCmeDetailDataModel
import com.qualetro.mappers.legacy.LegacyDataModelMapper
import com.qualetro.mappers.legacy.LegacyRepostDataModelMapper
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper
import com.qualetro.mappers.legacy.LegacyStoryModelMapper
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.cme.DCCmeListFragment
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.cme.utils.DCDownloadCertificate
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatsamvaad.ChatMaintenanceFragment
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.profile.model.DCAppChatUserBModel
import com.qualetro.mychat.ui.share.DcShareBottomSheet
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.StoryActivity
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.mychat.ui.story.ui.models.StoryTutorialModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge
import com.qualetro.mychat.ui.verification_nudge.VerificationViewStatusSheet
import com.qualetro.obfuscated.EventPurpleFactory
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCBranchUtils
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.RefreshNudgeManager
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import src.dcapputils.listener.LocalDataCallback
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Built by javax.inject constructor injection. The four legacy mappers turn GR domain models into
 * the legacy models that the older screens and Realm expect. The keeper repository serves file
 * lookups, and dcBranchUtils runs the Branch deep-link work.
 */
class GRInteractorImpl @Inject constructor(
        private val legacyRepostDataModelMapper: LegacyRepostDataModelMapper,
        private val legacyDataModelMapper: LegacyDataModelMapper,
        private val legacySpecialityDataModelMapper: LegacySpecialityDataModelMapper,
        private val legacyStoryMapper: LegacyStoryModelMapper,
        private val legacyCmeDetailModelMapper: LegacyCmeDetailDataModel,
        private val legacyKeeperRepository: KeeperRepository,
        private val dcBranchUtils: DCBranchUtils
) : GRInteractor {

    // Guards that keep the verification sheets from being opened again for a short time
    @Volatile
    private var isVerificationFlowExecuting = false
    /**
     * Set only by openVerificationViewStatus. It is kept apart from the verification-flow flag, so
     * a pending reset of one never blocks the other sheet.
     */
    @Volatile
    private var isVerificationViewStatusExecuting = false

    // Coroutine scope for background operations
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Does two independent pieces of work in order. First it runs Branch work if needed. Then it
     * consumes any deeplink saved in preferences. Both use the current tracked activity rather
     * than a passed context.
     */
    fun doBranchNavigationWork() {
        // Branch work runs when the after-login preference is set, or when branchNavigationOnBase
        // is false. It is skipped only when the preference is false and the base flag is true.
        if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_branch_navigation_after_login") || !DCGlobalDataHolder.branchNavigationOnBase) {
            // The after-login preference is cleared before the Branch work starts, so a
            // login-triggered navigation happens once and not on every later call.
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_branch_navigation_after_login")) {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_branch_navigation_after_login", false)
            }
            // Both extra arguments are null; the call depends only on the activity and whatever
            // state dcBranchUtils already holds.
            dcBranchUtils.doBranchWork(ApplicationLifecycleManager.mActivity, null, null)
        }
        DCSharedPrefUtils.getInstance().run {
            // The stored deeplink is cleared before navigating, so a crash or a repeated call does
            // not replay the same link. Only a non-empty value triggers navigation.
            val deeplink = getFromPreferences("pref_quarero_deeplink")
            if (!Validation.isEmptyString(deeplink)) {
                savePreferences("pref_quarero_deeplink", "")
                DCNavigateTo.deepLinkWork(ApplicationLifecycleManager.mActivity, deeplink, "GRAND_ROUND")
            }
        }
    }

    /**
     * Read-only view of the guard that openVerificationFlow sets; it stays true for about two
     * seconds after a sheet is shown.
     */
    fun isVerificationFlowCurrentlyExecuting(): Boolean {
        return isVerificationFlowExecuting
    }

    /**
     * Read-only view of the guard used by openVerificationViewStatus, with the same two-second
     * window.
     */
    fun isVerificationViewStatusCurrentlyExecuting(): Boolean {
        return isVerificationViewStatusExecuting
    }

    /**
     * Passes the caller's fragmentType straight to DCFlowOrganizer, with true as the third
     * argument, as openMyVaultScreen also does.
     */
    override fun addFragment(fragment: Fragment, fragmentType: Int) {
        DCFlowOrganizer.addFragment(fragmentType, fragment, true)
    }

    /**
     * Chooses exactly one of three startup paths, checked in this order. A stored registration
     * intent type, or the fresh-user preference, defers loading until the grand-round tutorial
     * completes. Otherwise, on the first call since launch, loading starts at once. In every other
     * case the call does nothing.
     */
    override suspend fun callLegacyBackgroundApi() {
        if (!DCValidation.isInputPurelyEmpty(DCSharedPrefUtils.getInstance()
                        .getFromPreferences("intent_type_for_registration"))) {
            // The listener replaces any previously registered tutorial-complete listener in the
            // global holder. Its work runs later on this class's IO scope, whenever the tutorial
            // signals completion.
            DCGlobalDataHolder.grandRoundTutorialCompleteListener = object : OnGrandRoundUpdateListener {
                override fun updateList() {
                    scope.launch {
                        DCBackgroundRepo().initApp()
                        RefreshNudgeManager.handleBackgroundRefreshIfUpdatesAvailable()
                    }
                }
            }
        } else if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_intent_fresh_user")) {
            // Fresh users get the app init plus page 1 of the nudge list, with
            // GRDataLoadedListener receiving the result, instead of the background refresh check
            // used in the registration branch.
            DCGlobalDataHolder.grandRoundTutorialCompleteListener = object : OnGrandRoundUpdateListener {
                override fun updateList() {
                    scope.launch {
                        DCBackgroundRepo().initApp()
                        DCBackgroundRepo().getNudgeList(1, GRDataLoadedListener())
                    }
                }
            }
        } else if (!DCAppConstant.IS_APP_LAUNCHED) {
            // This coroutine is launched on the Main dispatcher, unlike the deferred listeners,
            // which launch on the scope's default IO dispatcher.
            scope.launch(Dispatchers.Main) {
                DCBackgroundRepo().initApp()
                DCBackgroundRepo().getNudgeList(1, GRDataLoadedListener())
                RefreshNudgeManager.handleBackgroundRefreshIfUpdatesAvailable()
            }
            DCBackgroundRepo().initApp()
            // Marking the app as launched makes later calls skip this branch. setGRDataLoaded sets
            // the same flag, so once either has run, this immediate startup path is not taken
            // again.
            DCAppConstant.IS_APP_LAUNCHED = true
        }
    }

    /**
     * Does nothing when no PVS listener has been registered in the global holder.
     */
    override fun callPvsApi() {
        DCGlobalDataHolder.grandRoundUpdatedForPVSListener?.updateList()
    }

    override fun handleAppRefresh() {
        RefreshNudgeManager.performRefreshFromTooltip()
    }

    /**
     * Returns true when RefreshNudgeManager says its refresh tooltip should be shown;
     * handleAppRefresh is the matching action.
     */
    override fun checkAppRefresh(): Boolean {
        return RefreshNudgeManager.shouldShowTooltip()
    }

    /**
     * CmeCertificateDownloadListener dismisses the loading dialog on either outcome: a saved
     * certificate is offered for viewing, a failure offers a retry.
     */
    override fun downloadCmeCertificate(context: Context, mi: Int, certificateUrl: String, courseName: String) {
        // The dialog is shown before the download starts. It is handed to the listener, which owns
        // dismissing it. The text comes from the locale entry k1028.
        var loadingDialog: AlertDialog = AlertDialogUtil.showLoadingDialogCustomize(DCLocale.getInstance().k1028, context)

        DCDownloadCertificate().startDownload(context, mi, certificateUrl,
            CmeCertificateDownloadListener(context, loadingDialog, certificateUrl, courseName, mi, this))
    }

    /**
     * Runs four steps in a fixed order: a remove broadcast, a download broadcast, a CME action
     * event and a Realm insert, all keyed by model.courseId.
     */
    override fun downloadCmeResource(context: Context, model: GRCmeDetailDataModel) {

        //SEND REMOVE BROADCAST FIRST
        var intent1 = DCLocalBroadcastManager.getBroadcastIntent("broadcastCmeBModel", 4, false, model.courseId)
        // A Download with progress 0 rides on the first broadcast, so receivers see the course
        // reset before the real download broadcast arrives. If getBroadcastIntent returns null,
        // the extra is skipped.
        var fileInfo = Download()
        fileInfo.progress = 0
        intent1?.putExtra("download", fileInfo)

        DCLocalBroadcastManager.sendBroadCast(intent1)

        // Starts the offline download. It carries the course id, the detail URL and the resource
        // URL, and uses the same action code 4 as the first broadcast and the dispatched event.
        DCLocalBroadcastManager.sendBroadcastForDownload(context, "broadcastCmeBModel", true, "cme_offline", 4, model.courseId, model.cmeDetailUrl, model.resourceUrl)
        EventDispatcher.dispatch { CmeActionEventData(model.courseId, 4) }
        // Stores the converted CME detail in Realm right after the download is requested, not when
        // it finishes.
        DCRealmController.insertCME(SingleInstace.getInstace().realm, legacyCmeDetailModelMapper.convert(model))
    }

    /**
     * Suspends until the keeper repository resolves the file code. A null result is passed through
     * unchanged.
     */
    override suspend fun getFileUrlFromKeeper(fileCode: String): String? {
        return legacyKeeperRepository.readFile(fileCode)
    }

    /**
     * Reports IS_APP_LAUNCHED, which callLegacyBackgroundApi and setGRDataLoaded set to true.
     */
    override fun getGRDataLoaded(): Boolean {
        return DCAppConstant.IS_APP_LAUNCHED
    }

    /**
     * The pdfBitmap callback runs only when loading succeeds and the response is a Bitmap. On
     * failure, on an already-existing file, or on a non-Bitmap response, it is never called, so
     * callers must not wait on it.
     */
    override fun getPdfBitmap(url: String, pdfBitmap: (Bitmap) -> Unit) {
        DCGlobalUtil.loadImageFromPdf(ApplicationLifecycleManager.mActivity, url, "/Files/Certificate/", null, null, object : LocalDataCallback {
            override fun onSucess(filePath: String?, response: Any?) {
                (response as? Bitmap)?.let { pdfBitmap.invoke(it) }
            }

            override fun onFailure(error: String?) {
            }

            override fun onAlreadyExist(filePath: String?, errorMsg: String?) {
            }
        })
    }

    /**
     * Product types that the utility cannot resolve come back as null and are reported as 0.
     */
    override fun getProductTypeFromIdentifier(identifier: String): Int {
        return DCGlobalUtil.getProductTypeFromItenditier(identifier)?:0
    }

    /**
     * Returns null when the manager has no listing flow; a null list emits nothing
     * ([StoryListUpdateFlow]).
     */
    override fun getStoryListUpdateFlow(): Flow<List<StoryItemUIModel>>? =
        GRStoryListingDataManager.storyGrListingData?.let { StoryListUpdateFlow(it) }

    /**
     * Wraps the position source held by GRStoryListingDataManager at the moment of the call. A
     * later reset through resetStoryCache is not reflected in a flow that was already returned.
     */
    override fun getStoryPositionFlow(): Flow<StoryPosition> = StoryPositionFlow(GRStoryListingDataManager.storyDetailPosition)

    /**
     * Logs the view-all analytics first, then routes by the template type that getHcfCallBackModel
     * assigned.
     */
    override fun hcfViewAllClicked(metaData: HCFMetaData) {
        var model = getHcfCallBackModel(metaData)
        viewAllAnalyticEvent(model.prodId, model.prodType, model.event, model.screenName)
        // For example, drawPattern "25" gives temptype 44, which opens the continue-watch video
        // list. A null drawPattern gives 0, which falls through to openByTempType.
        when (model.temptype) {
            // no navigation for this template type
            66 -> {}
            44 -> {
                val docCategoryBModel = DcDocCategoryBModel()
                docCategoryBModel.categoryType = "continue_watch"
                // A blank or non-numeric product type becomes module type 0 here instead of
                // failing.
                docCategoryBModel.moduleType = model.prodType.toIntOrNull() ?: 0
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_video_list", docCategoryBModel, analyticsScreenName = "GRAND_ROUND")
            }
            else -> openByTempType(model)
        }
    }

    /**
     * Any drawPattern containing the character 5 is treated as continue-watch, so "15" matches
     * too. Null id, link, type and product fields become empty strings.
     */
    private fun getHcfCallBackModel(metaData: HCFMetaData): HCFcallBackModel {
        // Event and screen name are Android string resource ids from the shared resource library,
        // not text.
        val model = HCFcallBackModel()
        when {
            // A null drawPattern counts as not matching, because the safe call yields null and
            // null is not equal to true.
            metaData.drawPattern?.contains("5") == true -> {
                model.event = R.string.Continue_watch_viewall_click
                model.screenName = R.string.Continue_watch_viewall
                model.temptype = 44
            }
            else -> {
                model.event = R.string.analytic_event_hcf_cta_click
                model.screenName = R.string.Horizontal_Carousel_Screen
                model.temptype = 0
            }
        }
        model.id = metaData.id ?: ""
        model.link = metaData.link ?: ""
        model.type = metaData.type ?: ""
        model.prodType = metaData.productType ?: ""
        model.prodId = metaData.productId ?: ""
        return model
    }

    /**
     * Chooses the destination from model.type. For the user, link, external-link and deeplink
     * types, model.link is the target. Any other type navigates by name using the numeric id.
     */
    private fun openByTempType(model: HCFcallBackModel) {
        // An empty type, which includes a missing one since getHcfCallBackModel maps null to "",
        // means no navigation at all.
        if (model.type.isEmpty()) {
            return
        }
        when (model.type) {
            "user", "profile" -> {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "user", id = model.link)
            }
            "link" -> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview", model.link, analyticsScreenName = "GRAND_ROUND")
            }
            "externalLink" -> {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "externalLink", 0, model.link, null, null, true)
            }
            "deeplink" -> {
                // The deeplink goes through the splash activity, which receives the link rather
                // than the current screen handling it.
                DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, model.link)
            }
            else -> {
                // For example, type "x" with id "42" calls targetScreen(activity, "x", 42). If the
                // id is "abc", parsing fails, the exception is swallowed and the id sent is 0.
                var number = 0
                try {
                    number = Integer.parseInt(model.id)
                } catch (e: NumberFormatException) {

                }
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, model.type, number)
            }
        }
    }

    /**
     * Matching ignores case because the tab id is upper-cased first. "attempted" maps to
     * ATTEMPTED_TAB_LISTING_CME, and a null or unknown id maps to CME_DASHBOARD.
     */
    private fun getTabScreenName(tabId: String?): String {
        when (tabId?.uppercase()) {
            "ALL_TAB_LISTING_CME" -> return "ALL_TAB_LISTING_CME"
            "UPCOMING_TAB_LISTING_CME" -> return "UPCOMING_TAB_LISTING_CME"
            "LIVE_TAB_LISTING_CME" -> return "LIVE_TAB_LISTING_CME"
            "ATTEMPTED" -> return "ATTEMPTED_TAB_LISTING_CME"
            else -> return "CME_DASHBOARD"
        }
    }

    /**
     * Sends an ITEM_TRIGGERED event for the verification popup to the server, with the CME entity
     * type and the given code. openVerificationFlow calls it with the raw tabId as the screen
     * name.
     */
    private fun sendItemTriggeredAnalytic(code: String, screenName: String?) {
        val builder = EventPurpleFactory.createBuilder("ITEM_TRIGGERED", "PROFILE_NUDGE")
                .entityType(GRProductType.CME.id)
                .entityCode(code)
                .transactionType("VERIFICATION_POPUP")
        // A null screen name leaves sourceScreenName unset on the builder instead of sending an
        // empty value.
        if (screenName != null) {
            builder.sourceScreenName(screenName)
        }
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRInteractorImpl::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, null)
    }

    /**
     * Converts the string ids to Ints for the legacy analytics model, then logs it through
     * DCAnalysticsEvent in the background.
     */
    private fun viewAllAnalyticEvent(prodId: String, prodType: String, eventName: Int, screenName: Int) {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = screenName
        analyticsBModel.eventName = eventName
        // An empty product type becomes 0; any other value is parsed with Integer.parseInt,
        // outside the try block below.
        if (prodType.isEmpty()) {
            analyticsBModel.productType = 0
        } else {
            analyticsBModel.productType = Integer.parseInt(prodType)
        }
        // Only the product id parse is guarded. For example, "12" gives 12, while "" or "12a"
        // gives 0.
        try {
            if (prodId.isEmpty()) {
                analyticsBModel.productTypeId = 0
            } else {
                analyticsBModel.productTypeId = Integer.parseInt(prodId)
            }
        } catch (e: NumberFormatException) {
            analyticsBModel.productTypeId = 0
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    /**
     * Only the landing home screen can hide the PVS; any other activity or null is ignored.
     */
    override fun hidePvs(activity: Activity?) {
        if(activity is DCLandingHomeScreen)
        activity.hidePvs()
    }

    override fun isAnyActivityInPip(): Boolean {
        // True if the global holder records a PiP activity, or if the webinar PiP manager reports
        // exactly true; any other result counts as false.
        return DCGlobalDataHolder.isAnyActivityInPipMode || WebinarPipManager.isPiPActive() == true
    }

    /** Stops every video that registered for auto-play (DCGlobalDataHolder.resetAllPlayers). */
    override fun closeAllOpenedVideos() {
        DCGlobalDataHolder.resetAllPlayers()
    }

    override fun isCmeDownloaded(courseId: Int): Boolean {
        // A course counts as downloaded when CmeUtils finds its resource folder, which is the
        // negation of the no-folder check.
        return !(CmeUtils.isNoResourceFolderExist(SingleInstace.getInstace().getRealm(), ApplicationLifecycleManager.mActivity, courseId))
    }

    override fun isViewedStory(userCode: String): Boolean {
        return StoryViewedStateManager.isViewed(userCode)
    }

    /**
     * Only converted models that are DCFeedBModel instances with feed kind cases, post or poll
     * trigger the story nudge. Any other kind, or any other model class, is ignored.
     */
    override fun newPostAddedShowRepostNudge(postData: GRFeedDataModel) {
        val model = legacyRepostDataModelMapper.convert(postData)
        if (model is DCFeedBModel){
            if (model.feedKind == "cases" || model.feedKind == "post" || model.feedKind == "poll") {
                // The model is marked as posted before it is handed to the nudge handler, with
                // nudge story type 2.
                model.isPosted = true
                StoryUtils.storyNudgeRedirectionHandler(model, 2)
            }
        }
    }

    override fun onAutoSearchClicked(url: String, sourceScreenName: String?) {
        // Checked in order: a tel: scheme opens the dialer, then a .pdf suffix opens the PDF
        // viewer, and anything else opens the in-app web view. So "tel:" wins even if the text
        // also ends in .pdf.
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only fills in the dialer; the user still has to place the call.
            var intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse(url))
            ApplicationLifecycleManager.mActivity.startActivity(intent)
        } else if (url.endsWith(".pdf")) {
            PdfDisplay.onlineView(ApplicationLifecycleManager.mActivity, url, "", 0, 0)
        } else {
            // Without a source screen, the web view is tagged with "GRAND_ROUND".
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview", url, source = sourceScreenName ?: "GRAND_ROUND")
        }
    }

    override fun onFeedCardCommentClicked(feedId: String, code: String?, analyticsUIInfo: AnalyticsUIInfo?) {
        // The keyboard flag is set before navigating, so the feed detail screen finds it already
        // true when it opens.
        DCGlobalDataHolder.isToShowKeyboardForCommment = true
        val commentConfig = CommentConfig(true)
        val anaMeta = analyticsUIInfo?.analyticsDreMeta
        // Opens feed detail with comment mode enabled, and carries the entity code and the DRE
        // analytics metadata, if any, in the deeplink config.
        val deeplinkConfig = DeeplinkConfig(
            entityCode = code,
            commentConfig = commentConfig,
            analyticsDreMeta = anaMeta
        )
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null, feedId, config = deeplinkConfig)
        // The soft keyboard listener is enabled after the navigation call, and only if one is
        // registered in the global holder.
        val listener = DCGlobalDataHolder.onSoftKeyboardListener
        listener?.enable(true)

    }

    override fun onFloatingPostBtnClick() {
        // Writes an empty COMMUNITY_ID and then removes the key through a second edit. The edit
        // applied last is the removal, so the key ends up absent.
        DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "")
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
    }

    override fun openChannelDetail(activity: Activity?, channelId: Int, tabId: String?) {
        // Navigates from ApplicationLifecycleManager.mActivity, not the activity argument; tabId
        // and channelId are passed as the screen's extra values.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_detail", null, tabId, channelId)
    }

    override fun openCommunityDetail(activity: Activity?, communityId: String, communityCode: String?) {
        val generalCommunityId = DCCommunityInfo()
        generalCommunityId.id = communityId
        // Only the community id is put into the DCCommunityInfo passed to the post description
        // screen.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_post_description", generalCommunityId)
    }

    /**
     * Checks two gates before opening the chat. First, chat must be enabled, or an update-app
     * dialog is shown. Second, the maintenance preference must be off, or the maintenance sheet is
     * opened.
     */
    override fun openDCChatMessageSendActivity(
        chatId: Int,
        fullName: String?,
        specialityName: String?,
        profilePic: String?,
        customId: String?,
        uuid: String?,
        trackId: String?,
        topic: String?,
    ) {

        val chatEnabled = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")
        if (!chatEnabled) {
            AlertDialogUtil.updateAppDialog(ApplicationLifecycleManager.mActivity)
            return
        }

        val isMaintenanceDown = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance")
        if (isMaintenanceDown) {
            val chatMaintenanceFragment = ChatMaintenanceFragment()
            DCFlowOrganizer.openBottomSheet(chatMaintenanceFragment)
            return
        }

        val appChatUserBModel = DCAppChatUserBModel().apply {
            mName = fullName
            mSpeciaityName = specialityName
            mPhoto = profilePic
            mChatId = chatId
            mCustomId = customId
            this.uuid = uuid
            this.trackId = trackId
            // The topic is read from the Samvaad manager's stored value for this uuid; the topic
            // argument is not consulted. A null uuid is looked up as "".
            this.topic = DCSamvaadManager.getInstance().getTopicFromSharedPref(uuid?:"")
        }

        DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, appChatUserBModel, false,null,"GRAND_ROUND")
    }

    override fun openDCFeedMoreOptionDialogSheet(feedDataModel: GRFeedDataModel, analyticsScreenName: String?, communityAdmin: String?){
        // The sheet's initData receives 1 as its second argument, along with the screen name and
        // the community admin value.
        val dcFeedBModel = legacyDataModelMapper.convert(feedDataModel)
        val bottomSheet = DCFeedMoreOptionDialoglSheet().apply {
            initData(dcFeedBModel, 1, analyticsScreenName, communityAdmin)
        }
        DCFlowOrganizer.openBottomSheet(bottomSheet)
    }

    override fun openDxCardDetailWithCommentList(
        context: Context,
        entityInfo: EntityInfo,
        sourceScreen: String,
        analyticsDreMeta: AnalyticsDreMeta?
    ) {
        // Opens the Dx card detail with its comment list shown on entry.
        DxCardDetailActivity.start(
            context = context,
            entityInfo = entityInfo,
            sourceScreen = sourceScreen,
            showCommentOnEntry = true,
            analyticsDreMeta = analyticsDreMeta
        )
    }

    override fun openFeedEditFlow(deepLink: String?, model: Any?, sourceScreenName: String?) {
        // The deep link may be null and is forwarded unchanged, together with the model and the
        // source screen.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            deepLink,
            model,
            source = sourceScreenName
        )
    }

    /**
     * The isAnonymous value is forwarded as the productType argument of the navigation.
     */
    override fun openFeedPosting(deepLink: String, isAnonymous: Int?) {
        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = deepLink,
            analyticsScreenName = "GRAND_ROUND",
            productType = isAnonymous
        )
    }

    override fun openGrandRound(context: Context, deepLink: String) {
        DCNavigateTo.screen(context, deepLink, analyticsScreenName = "GRAND_ROUND")
    }

    override fun openGrandRoundFilter(context: Context, deepLink: String, filter: String, title: String) {
        // The filter is passed as the screen's data argument and the title as the toolbar title.
        DCNavigateTo.screen(context, deepLink, filter, toolBarTitle = title)
    }

    override fun openImageShareIntent(context: Context, title: String, bitmap: Bitmap) {
        DCGlobalUtil.openImageShareIntent(context, title, bitmap)
    }

    override fun openMeetingInfo(context: Context, id: String) {
    }

    override fun openMyVaultScreen() {
        // The CME list is initialised in "offline" mode and added with fragment type 13, the same
        // way addFragment adds fragments.
        val myVaultFragment = DCCmeListFragment().apply {
            initData("offline")
        }
        DCFlowOrganizer.addFragment(13, myVaultFragment, true)
    }

    override fun openPDF(
        context: Context,
        url: String,
    ) {
        // Only values that FileUtils accepts as URLs are opened; anything else returns without
        // feedback.
        if (FileUtils.checkIsUrl(url)) {
            PdfDisplay.onlineView(context, url, "", 0, 0)
        }
    }

    override fun openShareBottomSheet(
        context: Activity,
        emailContent: String?,
        emailTittle: String?,
        shareLink: String?,
        otherContent: String?,
        showDirectShareSheet: Boolean,
    ) {
        // The share link is copied as-is, null included; the let block adds nothing beyond the
        // assignment.
        val model = DCShareBModel().apply {
            mtitle = emailTittle
            mContent = emailContent
            mOtherContent = otherContent
            shareLink.let {
                this.shareLink = it
            }
        }
        val dcShareBottomSheet = DcShareBottomSheet().apply {
            initData(model)
        }
        DCFlowOrganizer.openBottomSheet(dcShareBottomSheet)
    }

    override fun openShareViaStoryRepostV3(context: Activity, feedRepost: Any) {
        // Opens the v3 story repost screen with the grand-round string resource as its screen id
        // and true as the extra data.
        DCNavigateTo.screen(
            context, "storyRepostv3", feedRepost, R.string.grand_round, extraData = true
        )
    }

    override fun openStoryDetail(context: Context, model: GRFeedDataModel) {
        // Nothing happens when the post has no user profile. Missing uuid, name or picture become
        // empty strings, and the story type is always empty.
        model.userProfile?.let {
            DCNavigateTo.screen(context, "intent_story_detail", StoryDetailIntentModel().apply {
                this.uuid = it.uuid ?:""
                this.name = it.fullName?:""
                this.storyType = ""
                this.profilePic = it.profilePic?:""
            }, analyticsScreenName = "GRAND_ROUND")
        }
    }

    /**
     * Starts StoryActivity through the given context, with no new-task flag added. The position,
     * uuid, last-story flag and analytics info travel as extras under the arg_ keys.
     */
    override fun openStoryDetailActivity(context: Context, position: Int, uuid: String, openLastStory: Boolean,analyticsUIInfo: AnalyticsUIInfo?) {
        val bundle = Bundle().apply {
            putInt("arg_position", position)
            putString("arg_uuid", uuid)
            putBoolean("arg_end_story", openLastStory)
            putSerializable("arg_analytics_ui_info", analyticsUIInfo)
        }
        Intent(context, StoryActivity::class.java).apply {
            putExtras(bundle)
            context.startActivity(this)
        }
    }

    override fun openStoryRepostV2(
        model: GRProductsDataModel?,
        extraData: Any?,
        screenId: Any?,
        storyNudgeFromForPost: Boolean?,
        analyticsUIInfo: AnalyticsUIInfo?,
        webinarStatus: WebinarStatus?,
        webinarCode: String?,
        productUiModel: GRProductBaseUiModel?,
        entityCode: String?,
        entitySubtype: String?,
        productType: String?,
        productId: String?
    ) {
        // Returns without doing anything when no activity is tracked.
        val activity = ApplicationLifecycleManager.mActivity ?: return
        // The mapper may return null, and then repostFeed is null and is still passed to the
        // screen.
        val post = legacyRepostDataModelMapper.convert(model)

        val repostFeed = post?.let { DCRepostBModel().makeRepost(it) }

        // Maps the feature webinar status to the domain enum by constant name. A status with no
        // same-named domain constant becomes null.
        val domainStatus = webinarStatus?.let { status ->
            DomainWebinarStatus.values().find { it.name == status.name }
        }

        // A null product type defaults to the FEED string value. If the string is not recognised,
        // dqProductType can be null, and no numeric type is sent.
        val dqProductType = DQProductType.fromStringVal(productType ?: DQProductType.FEED.stringVal)

        val config = DeeplinkConfig(
                productId = productId,
                productType = dqProductType?.numVal,
                entityCode = entityCode,
                categoryType = entitySubtype,
                productUiModel = productUiModel,
                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
        )

        // Falls back to the grand-round screen id and to true as extra data. The keyboard is
        // closed only when storyNudgeFromForPost is exactly true. The webinar code is sent as
        // entityCode, while the separate entityCode argument travels inside the config.
        DCNavigateTo.screen(
            activity,
            "storyRepostv3",
            repostFeed,
            screenId = screenId ?: R.string.grand_round,
            extraData = extraData ?: true,
            productType = dqProductType?.numVal,
            closeKeyboard = storyNudgeFromForPost == true,
            source = analyticsUIInfo?.sourceScreenName,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName ,
            webinarStatus = domainStatus,
            entityCode = webinarCode,
            config = config
        )
    }

    override fun openSurveyDetail(context: Context, safeUrl: String, productTypeId: Int) {
        // Only the safe URL is passed to the survey detail API; productTypeId is not forwarded.
        DCNavigateTo.callSurveyDetailApi(context, safeUrl, null)
    }

    override fun openSurveyList(context: Context) {
        DCNavigateTo.openSurveyList(context, "dfs_listing")
    }

    /**
     * Forwards every argument unchanged to DCTagFeedListHelper.
     */
    override fun openTagListActivity(context: Context, clickTag: String, speciality: List<DCSpecialityBModel>, productId: Int?, productType: Int?, sourceScreenName: String?, currentScreenName: Int?, mActivity: Activity?, isBookmark: Boolean) {
        DCTagFeedListHelper.navigateToTagFeedListNew(context, clickTag, speciality, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark)
    }

    override fun openUserProfile(customId: String?) {
        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "user", id = customId)
    }

    override fun openUserReport(customId: String?) {
        // Null or blank ids are ignored. Otherwise the report screen opens with report type 14,
        // the title "Report User" and WebinarLikeList as its analytics screen.
        if (!customId.isNullOrBlank()) {
            DCNavigateTo.openReportUser(
                ApplicationLifecycleManager.mActivity,
                "intent_report",
                14,
                customId,
                "Report User",
                AnalyticsUIInfo(null, "WebinarLikeList")
            )
        }
    }

    /**
     * Shows the verification nudge sheet at most once per two-second window. The guard is set
     * before showing. A coroutine clears it after a 2000 ms delay, and a failed show clears it at
     * once and rethrows. For example, taps at 0 s and 1.5 s open one sheet, and a tap at 2.1 s
     * opens another.
     */
    override fun openVerificationFlow(supportFragmentManager: FragmentManager, code: String, document: String, tabId: String?) {
        if (isVerificationFlowExecuting) return
        isVerificationFlowExecuting = true
        try {
            val bottomSheet = VerificationNudge()

            // Pass required data to VerificationNudge
            val bundle = Bundle().apply {
                putString("CODE_KEY", code)
                putString("DOCUMENT_KEY", document)
                putString("TAB_ID_KEY", tabId)
            }
            bottomSheet.arguments = bundle

            bottomSheet.show(supportFragmentManager, bottomSheet.tag)

            // Send item_triggered event
            sendItemTriggeredAnalytic(code, tabId)

            // The delay runs on the IO scope with a SupervisorJob, so a failure in another
            // launched job does not cancel this reset.
            scope.launch {
                delay(2000)
                isVerificationFlowExecuting = false
            }
        } catch (e: Exception) {
            // Clearing the guard before rethrowing keeps one failed show from blocking every later
            // attempt.
            isVerificationFlowExecuting = false
            throw e
        }
    }


    /**
     * Uses the same guard pattern as openVerificationFlow, with its own flag, but sends no
     * analytics event and passes no arguments to the sheet.
     */
    override fun openVerificationViewStatus(supportFragmentManager: FragmentManager) {
        // Ignore repeated taps while the sheet is opening
        if (isVerificationViewStatusExecuting) return

        isVerificationViewStatusExecuting = true

        try {
            val bottomSheet = VerificationViewStatusSheet()
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)

            // Reset flag after 2 seconds
            scope.launch {
                delay(2000)
                isVerificationViewStatusExecuting = false
            }
        } catch (e: Exception) {
            isVerificationViewStatusExecuting = false
            throw e
        }
    }

    override fun openWebinarDetail(
        activity: Activity?,
        webinarNavigationInfo: WebinarNavigationInfo,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        // Any picture-in-picture webinar is closed before the new detail screen starts.
        WebinarPipManager.ensureClosed("new webinar loading")
        // Falls back to the tracked activity when the caller passes no activity.
        val currentActivity = activity ?: ApplicationLifecycleManager.mActivity

        WebinarDetailActivity.start(
            currentActivity,
            webinarNavigationInfo.webinarId,
            webinarNavigationInfo.legacyId,
            webinarNavigationInfo.status,
            webinarNavigationInfo.sourceScreen,
            webinarNavigationInfo.showCommentBottomSheet,
            AnalyticsUIInfo(sourceScreenName = webinarNavigationInfo.sourceScreen),
            analyticsDreMeta
        )
    }

    override fun redirectToTncUrl(tncUrl: String) {
        // Opens the terms URL in the in-app web view, tagged with the GRAND_ROUND analytics
        // screen.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_default_webview", tncUrl, analyticsScreenName = "GRAND_ROUND"
        )
    }

    /**
     * The listener is typed Any here; RefreshNudgeManager decides what it accepts.
     */
    override fun registerForShimmerView(listener: Any) {
        RefreshNudgeManager.registerShimmerListener(listener)
    }

    override fun removeCme(courseId: Int) {
        // Removes the CME record for this course from the shared Realm instance.
        DCRealmController.removeCME(SingleInstace.getInstace().realm, courseId)
    }

    /**
     * Resets the local feed entry's apiStatus to 0 so the progress card's post is no longer in its
     * sending state. Any exception, including a Realm failure, is swallowed.
     */
    override fun removePostProgressCard(localId: Int) {
        try {
            // The Realm instance is refreshed before it is read, so the transaction works on the
            // current instance.
            SingleInstace.getInstace().refreshRealmInstance()
            val realm = SingleInstace.getInstace().realm
            // Reset the API status of the local feed entry in a background transaction
            realm.executeTransactionAsync { transactionRealm ->
                val feed: DCFeedDb? = DCRealmController.getFeed(transactionRealm, localId)
                // When no feed exists for localId, nothing is changed.
                feed?.apiStatus = 0
            }
            // This runs right after the async transaction is queued, not after it finishes.
            RealmController.commitInput(realm)
        } catch (e: Exception) {

        }
    }

    /**
     * Builds a repost from the product, copies the channel subscription state from the metadata,
     * then sends the repost either to the story flow or to the posting screen, depending on the
     * global story-reposting flag.
     */
    override fun repostClicked(
        context : Context,
        model: GRProductsDataModel,
        metaData: RepostMetaData?,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        val post = legacyRepostDataModelMapper.convert(model)

        val repostFeed = DCRepostBModel().makeRepost(post)

        // Only a repost whose content is a DCFeedBModel with a channel, and metadata that has a
        // subscription value, has its channel state overwritten; every other case leaves the
        // channel untouched.
        if((repostFeed.repostContent!=null && repostFeed.repostContent?.feedData is  DCFeedBModel)){
            (repostFeed.repostContent?.feedData as DCFeedBModel).let {
                val currentChannel = it.channel

                if (currentChannel != null && metaData != null) {
                    metaData.isChannelSubscribed?.let { isSubscribed ->
                        currentChannel.isSubscribed = isSubscribed.toInt()
                    }
                }
            }
        }
        if (DCGlobalDataHolder.isToEnableRepostingFromStory) {

            // The extra data is a map only when both position and article id are known. For
            // example, position 3 with article id "a1" gives a map with showFragment, position and
            // article id. A missing value sends just true.
            val extraData = if (metaData?.position != null && metaData.articleId != null) {
                mapOf<String, Any?>(
                    "showFragment" to true,
                    "repostSourcePosition" to metaData.position,
                    "repostSourceArticleId" to metaData.articleId
                )
            } else true

            val deeplinkConfig = DeeplinkConfig   (
                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
            )

            // The analytics source prefers the analytics screen name over the source screen name.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "storyRepostNew",
                repostFeed,
                R.string.grand_round,
                extraData = extraData,
                source = analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName,
                config = deeplinkConfig
            )
        } else {
              // On the posting route the source comes from the metadata, with "GRAND_ROUND" as the
              // fallback.
              val sourceScreenName = metaData?.sourceScreenName ?: "GRAND_ROUND"

            // The repost source position and article id are stored on the model before the posting
            // screen opens; both may be null.
            repostFeed.persistRepostSourceForPosting(metaData?.position, metaData?.articleId)

            val deeplinkConfig = DeeplinkConfig(
                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
            )

            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_posting_repost_new",
                repostFeed,
                source = sourceScreenName,
                config = deeplinkConfig
            )
        }
    }

    /**
     * Same two routes as repostClicked, but with no metadata. The story route uses the v2 screen
     * and carries the webinar status and code, while the posting route carries only the source
     * screen.
     */
    override fun repostClickedV2(
        model: GRProductsDataModel,
        analyticsScreenName: String?,
        sourceScreenName: String?,
        webinarStatus: WebinarStatus,
        webinarCode: String,
    ) {
        val post = legacyRepostDataModelMapper.convert(model)

        val repostFeed = DCRepostBModel().makeRepost(post)

        if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
            // valueOf throws when the domain enum has no constant with this name; the catch turns
            // that into a null status.
            val status =
                try{ DomainWebinarStatus.valueOf(webinarStatus.name)}catch (e:Exception){ null}
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "storyRepostv2",
                repostFeed,
                R.string.grand_round,
                extraData = true,
                source = sourceScreenName,
                analyticsScreenName = analyticsScreenName,
                webinarStatus = status,
                entityCode = webinarCode,
            )
        }else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_posting_repost_new",
                repostFeed,
                source = sourceScreenName
            )
        }
    }

    override fun resetStoryCache() {
        // Clears both the viewed-state and the listing managers, so viewed marks and story data
        // are reset together.
        StoryViewedStateManager.destroy()
        GRStoryListingDataManager.destroy()
    }

    override fun saveMediaToStorage(message: String, bitmap: Bitmap) {
        // The utility takes the bitmap first and the message second, the reverse of this method's
        // parameters.
        DCGlobalUtil.saveMediaToStorage(bitmap,message)
    }

    /**
     * Marks landing data as loaded. Unless the load came from a swipe refresh, it tells the
     * landing screen on the main thread. It then initialises the app and sets IS_APP_LAUNCHED.
     */
    override fun setGRDataLoaded(swipeRefresh: Boolean) {
        DCGlobalDataHolder.isLandingPageDataLoaded = true
        if (!swipeRefresh) {
            scope.launch(Dispatchers.Main) {
                val activity = ApplicationLifecycleManager.mActivity
                // Only the landing home screen is notified; if another activity is tracked when
                // the coroutine runs, the UI calls are skipped.
                if (activity is DCLandingHomeScreen) {
                    activity.homeDataLoaded()
                    activity.rootLayout.bottomSheetDrawerRollComplete()
                }
            }
        }
        DCBackgroundRepo().initApp()
        // Setting this flag makes the first-launch branch in callLegacyBackgroundApi skip from
        // then on, and makes getGRDataLoaded return true.
        DCAppConstant.IS_APP_LAUNCHED = true
    }

    override fun setGRLoaded() {
        DCGlobalDataHolder.isGrandRoundLoaded = true
    }

    override fun setScreenNameToGR() {
        // Sets the global analytics screen name to "gr".
        DCGlobalDataHolder.analyticScreenName = "gr"
    }

    override fun share(context: Activity, productType: Any?, productTypeId: Any?, speciality: List<Any>?, productTypeExtraId: Any?, showDirectShareSheet: Boolean) {

        // convert GRSpecialityDataModel entries to the legacy speciality model
        val listSpeciality = speciality?.map { it -> if(it is GRSpecialityDataModel){ legacySpecialityDataModelMapper.convert(it)} else Any() }?.toMutableList()

        // numeric strings are passed on as Int, anything other than String or Int becomes 0
        val typeId: Any = when (productTypeId) {
            is String -> productTypeId.toIntOrNull() ?: productTypeId
            is Int -> productTypeId
            else -> 0
        }
        // Same rule as typeId. For example, "12" becomes 12, "abc" stays "abc", 3 stays 3, and
        // null or a Long becomes 0.
        val type: Any = when (productType) {
            is String -> productType.toIntOrNull() ?: productType
            is Int -> productType
            else -> 0
        }

        // The converted speciality list may be null when no list was given; it is passed on as is.
        DCGlobalUtil.shareWork(
            context,
            type,
            typeId,
            listSpeciality,
            productTypeExtraId,
            showDirectShareSheet
        )
    }

    override fun shareCmeCertificate(
        context: Context,
        mi: Int,
        certificateUrl: String,
        courseName: String,
        sourceScreenName: String,
        topicCommunityFlag: Int?,
        entityCode: String?,
        analyticsDreMeta: AnalyticsDreMeta?,
        certificateKeeperCode: String?,
    ) {
        //REPOST WORK
        val dcCmeBModel = DcCmeBModel().apply {
            // The URL and course are copied into a legacy CME model, with an empty default repost
            // image, so it can be turned into a repost post.
            this.certificateUrl = certificateUrl
            // Surrounding spaces are trimmed and a blank code becomes null. For example, " ab "
            // becomes "ab" and "  " becomes null.
            this.certificateKeeperCode = certificateKeeperCode?.trim()?.ifEmpty { null }
            courseId = mi
            this.courseName = courseName
            repostDefaultImage = ""
        }
        val post = DCRepostBModel().makePost(dcCmeBModel).apply {
            this.topicCommunityFlag = topicCommunityFlag
            // The post repeats the same trim-and-null rule on the already-cleaned code, so it
            // matches the value on the CME model.
            this.cmeCertificateKeeperCode = dcCmeBModel.certificateKeeperCode?.trim()?.ifEmpty { null }
        }
        // Opens the v3 story repost screen marked as a CME product, with the source screen used as
        // both source and analytics screen.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "storyRepostv3",
            post,
            screenId = R.string.grand_round,
            extraData = true,
            source = sourceScreenName,
            analyticsScreenName = sourceScreenName,
            config = DeeplinkConfig(
                productType = DQProductType.CME.numVal,
                entityCode = entityCode,
                analyticsDreMeta = analyticsDreMeta
            )
        )
    }

    override fun showCommunityPostTabEmptyState() {
        // Marks the community post tab as empty through the registered listener; does nothing if
        // none is registered.
        DCGlobalDataHolder.onCommunityPostListener?.postEmpty(true)
    }

    /**
     * The sheet is shown only when the tracked activity is an AppCompatActivity. Otherwise nothing
     * appears and onDeleteConfirmed is never called.
     */
    override fun showDeleteCommentBottomSheet(commentId: String, isReply: Boolean, onDeleteConfirmed: (String) -> Unit) {
        val activity = ApplicationLifecycleManager.mActivity as? AppCompatActivity
        activity?.supportFragmentManager?.let { fm ->
            WebinarDeleteCommentBottomSheetFragment
                .newInstance(
                    commentId,
                    isReply,
                    onDeleteConfirmed
                )
                .show(fm, "DeleteCommentBottomSheet")
        }
    }

    override fun showDxFeedLikeListBottomSheet(
        fragmentManager: FragmentManager,
        entityType: String,
        entityCode: String,
        legacyId: Int,
        isLiked: Boolean,
        analyticsScreenName: String,
        dreMeta: AnalyticsDreMeta?,
        subEntityType: Int?,
        onLikeStatusChanged: (String, Boolean) -> Unit
    ) {
        // Opens the liked-users list, seeded with the caller's current like state.
        LikeListBottomSheetFragment.newInstance(
            UserListType.LIKED,
            entityType,
            entityCode,
            legacyId,
            analyticsScreenName,
            dreMeta,
            subEntityType
        ).apply {
            setCurrentUserLikedStatus(isLiked)
            // The sheet's callback has a third value, which is dropped; the caller receives only
            // the code and the new liked state.
            setOnLikeStatusChangedCallback { code, liked, _ ->
                onLikeStatusChanged(code, liked)
            }
            show(fragmentManager, "DxFeedLikeList")
        }
    }

    override fun showDxFeedMoreOptionBottomSheet(
        fragmentManager: FragmentManager,
        config: DQMoreOptionConfig,
        analyticsScreenName: String,
        onBookmarkUpdate: (code: String, isBookmarked: Boolean) -> Unit,
        onDismiss: () -> Unit,
        setOnOptionSelectedListener: ((WebinarMoreOptionItem, String) -> Unit)?
    ) {
        DQMoreOptionBottomSheetFragment.newInstance(
            config,
            AnalyticsUIInfo(analyticsScreenName = analyticsScreenName)
        ).apply {
            // Without a listener the sheet's choice goes nowhere; a missing code is passed on as "".
            this.setOnOptionSelectedListener { item, code -> setOnOptionSelectedListener?.invoke(item, code.orEmpty()) }
            setOnBookmarkStateUpdate(onBookmarkUpdate)
            setOnDismissListener(onDismiss)
            show(fragmentManager, "DxFeedMoreOption")
        }
    }

    override fun showDxSourceListBottomSheet(
        fragmentManager: FragmentManager,
        sourceList: List<SourceObject>,
        analyticsScreenName: String,
        entityInfo: EntityInfo,
        onSourceClick: (SourceObject) -> Unit,
    ) {
        // Each source the user taps in the sheet is passed to onSourceClick.
        DxSourceListBottomSheetFragment.newInstance(
            sourceList,
            AnalyticsUIInfo(analyticsScreenName = analyticsScreenName),
            entityInfo
        ).apply {
            setOnSourceClickListener { sourceObject ->
                onSourceClick(sourceObject)
            }
            show(fragmentManager, "DxSourceListBottomSheet")
        }
    }

    /**
     * Like the delete sheet, this shows nothing unless the tracked activity is an
     * AppCompatActivity, and the comment plus product type and id go to the sheet.
     */
    override fun showEditCommentBottomSheet(productType: Int, productId: Int, comment: WebinarCommentUiModel, onEditConfirmed: (String, String?) -> Unit) {
        val activity = ApplicationLifecycleManager.mActivity as? AppCompatActivity
        activity?.supportFragmentManager?.let { fm ->
            WebinarEditCommentBottomSheetFragment
                .newInstance(comment,
                    productType,
                    productId,
                    onEditConfirmed
                )
                .show(fm, "EditCommentBottomSheet")
        }
    }

    override fun showPvsIfNeeded(activity: Activity?) {
        // Only the landing home screen can show the PVS; any other activity or null is ignored.
        if(activity is DCLandingHomeScreen)
            activity.showPVSIfNeeded()
    }

    override fun showStoryTutorial(positionFromTop: Int, height: Int) {
        // The vertical position and height are passed to the tutorial screen in a
        // StoryTutorialModel.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_tutorial_story", StoryTutorialModel().apply { this.positionFromTop = positionFromTop; this.height = height }, analyticsScreenName = "GRAND_ROUND"
        )
    }

    override fun storyNudgeRedirectionHandler(context: Context, model: GRProductsDataModel, nudgeStoryType: Int) {
        // Converts the product to the legacy feed model and hands it to the story nudge handler
        // with the caller's nudge type.
        val dcFeedBModel = legacyRepostDataModelMapper.convert(model)
        StoryUtils.storyNudgeRedirectionHandler(dcFeedBModel,nudgeStoryType)
    }

    /**
     * Starting calls DCFeedAnalyticsEvent.startTimer. Stopping cancels the timer object that
     * DCFeedAnalyticsEvent exposes.
     */
    override fun toggleGrTimer(start: Boolean) {
        if (start) {
            DCFeedAnalyticsEvent.startTimer()
        } else {
            DCFeedAnalyticsEvent.timer.cancel()
        }
    }

    override fun toolbarPostButtonState(activity: Activity?, enable: Boolean) {
        if(activity is DCPostingFeed){
            activity.enableToolbarButton(enable)
        }
    }

    override fun tryAgainPostProgressButtonClick(tempId: Long, feedLocalId: Int?) {
        // Re-enqueues the post with its local id, temp id and a tryAgainClick flag, so the posting
        // service can treat it as a retry.
        DCFeedPostingService.enqueueWork(
            ApplicationLifecycleManager.mActivity,
            Intent(ApplicationLifecycleManager.mActivity, DCFeedPostingService::class.java)
                    .putExtra("localId", feedLocalId)
                    .putExtra("tempId", tempId)
                    .putExtra("tryAgainClick", true)
        )
    }

    override fun updateCme(courseId: Int) {
        // Updates the downloaded status of this course's CME record in Realm.
        DCRealmController.updateDowloadedCMEStatus(SingleInstace.getInstace().realm, courseId)
    }

    /** Whether a page of the story strip is being fetched, as GRViewModel last told it. */
    var isStoryLoading = false
        /**
         * Only setStoryLoadingState changes it; outside code can read it but not set it.
         */
        private set

    override fun setStoryLoadingState(isLoading: Boolean) {
        isStoryLoading = isLoading
    }

    /**
     * Converts the UI story items to legacy StoryGR models and emits them through the listing
     * manager. isPagination tells the manager whether this is a further page or a fresh list.
     */
    override suspend fun updateStoryListingFromGR(storyList: List<StoryItemUIModel>, isPagination: Boolean) {
        val legacyList: List<StoryGR> = legacyStoryMapper.convert(storyList)
        GRStoryListingDataManager.emitAll(legacyList, isPagination)
    }
}
