/*
 * Fills and drives the header of a video detail screen. initData copies a DcDocTalkBModel into
 * bindable properties inherited from DcDocTalkDetailAdapterPVM and registers model and global
 * callbacks. Click handlers (like, bookmark, download, share, repost, notify and the
 * linked-product buttons) log an analytics event, often update view state before the network call,
 * call the model's request methods, and report results through the OnDoctalkDetailListener held in
 * callBackListener. CME test navigation is emitted as WebinarCmeViewStates on uiStates, and
 * webinar registration and consent go through DialogWebinarRegistrationForm and
 * DialogWebinarConsent. initData must run before any other method, because most of them cast
 * bModel and callBackListener without checking.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.widget.Toast
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.states.WebinarCmeViewStates
import com.qualetro.obfuscated.EventPurpleFactory
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.mychat.ui.docktalk.model.DCConsentAlertModel
import com.qualetro.mychat.ui.docktalk.model.DCLinkedProductBModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.data.core.R
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import java.util.ArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.obfuscated.EventBuilderActions
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.NetworkUtil
import com.qualetro.util.core.isNull
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnDialogDismissListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.ListenerHelper
import java.io.File
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import android.view.View
import src.dcapputils.listener.OnLIkeCountUpdateListner
import androidx.lifecycle.lifecycleScope
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import kotlinx.coroutines.delay
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import androidx.databinding.library.baseAdapters.BR
import com.qualetro.data.composite.cme.network.model.response.VerificationStatusResponse
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnWebinarRegistrationListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup.DCTiming
import com.qualetro.mychat.ui.story.utils.StoryUtils

/**
 * Takes the registration form view model so that its testModel can feed the registration and
 * cancel-consent dialogs, and its consentText can be set from tncText before the form opens.
 */
class DcDocTalkDetailAdapterVM (
    private val webinarRegistrationFormVM: DcWebinarRegistrationFormVM,
) : DcDocTalkDetailAdapterPVM() {


    /**
     * replay = 1 means every new collector at once receives the latest state. A one-shot state
     * such as ViewResultClicked or OpenCmeQuestionTest is therefore delivered again to each
     * collector that subscribes later.
     */
    private val _uiStates: MutableSharedFlow<WebinarCmeViewStates> =

        MutableSharedFlow(replay = 1)

    /**
     * Read-only view of _uiStates. Collectors observe this, and only this class emits into it.
     */
    var uiStates: SharedFlow<WebinarCmeViewStates> = _uiStates.asSharedFlow()

    /**
     * Every emission into _uiStates is launched here on the main dispatcher. This scope is
     * separate from viewModelScope and from the lifecycleOwner scope used for navigation delays.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Built only once, on the first form display in updateRegistrationStatus, and reused
     * afterwards. The PiP consent listener checks isInitialized before touching it.
     */
    lateinit var dialogWebinarRegistrationForm: DialogWebinarRegistrationForm

    /**
     * Rebuilt each time showCancelDialog or showCancelDialogForImplicit runs, so it always holds
     * the most recently created consent popup.
     */
    lateinit var dialogWebinarConsent: DialogWebinarConsent

    /**
     * Logs a repost click. The screen name is derived from videoModuleType, and an unmapped type
     * sends an empty screen name. The entity type comes from productType (0 when absent), and the
     * entity code is the id as text (empty when absent).
     */
    private fun analyticForRepost(){
        val data  = bModel as? DcDocTalkBModel

        val id = data?.id?.toString() ?: ""
        val screenName : String? = when (data?.videoModuleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        val entityType: Int = data?.productType ?: 0
        val builderAnalyticsPurple = EventPurpleFactory.newBuilder("CLICK")
            .screenName(screenName ?: "")
            .entityType(entityType).entityCode(id).ctaType("ENGAGEMENT_BAR").actionOn("REPOST")
            .actionType("CLICK").dreMeta(analyticsDreMeta)

        val analyticsConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(builderAnalyticsPurple)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsConfig,  DocApplication.getContext())
    }

    /**
     * Does nothing unless bModel is a DcDocTalkBModel. The response is stored on the model before
     * the error check, so an error response still replaces any earlier cached detail. In that case
     * only a toast is shown, and the button text, CME layout and test state are left untouched.
     */
    private fun callCmeBriefAPI() {
        if (bModel is DcDocTalkBModel) {
            val dcDocTalkBModel: DcDocTalkBModel = bModel as DcDocTalkBModel
            dcDocTalkBModel.callCmeDetailAPI(
                mProgressState,
                linkedProductEntityCode
            ) {
                (bModel as DcDocTalkBModel).cmeDetailResponse = it

                // The return inside the callback only stops this lambda. Because
                // areCmeQuestionsLoaded stays false, the next dark button click will try
                // callCmeBriefAPI again.
                if ((bModel as DcDocTalkBModel).cmeDetailResponse?.error == true) {
                    Toast.makeText(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().m82,Toast.LENGTH_LONG).show()
                    return@callCmeDetailAPI
                }

                // Order matters: the button text is computed from the freshly stored response
                // before the listener re-enables the CME layout and the test screen state is
                // emitted.
                setCmeDarkTextButton()
                (callBackListener as? OnDoctalkDetailListener)?.cmeLayoutEnable(bModel as DcDocTalkBModel)
                emitCmeQuestionTestState()
                // Set synchronously, before the launched emission runs. A second dark button click
                // that arrives in between takes the ExpandQuestionsBottomSheet branch instead of
                // fetching again.
                areCmeQuestionsLoaded = true
            }
        }
    }

    /**
     * Notifies app-wide subscribers that this item was registered, using the model id converted
     * with toInt. A null id, or a model of another type, dispatches nothing.
     */
    private fun dispatchWebinarRegisteredEvent() {
        if (bModel is DcDocTalkBModel) {
            val webinarEntityCode = (bModel as DcDocTalkBModel).id?.toInt()
            webinarEntityCode?.let {
                EventDispatcher.dispatch(WebinarRegisteredEventLambda(it))
            }
        }
    }

    /**
     * Builds OpenCmeQuestionTest from the cached cmeDetailResponse, using "" and 0 for missing
     * fields. It is called both after a fresh fetch and, from darkButtonClick, when a response is
     * already cached but the questions were not marked loaded.
     */
    private fun emitCmeQuestionTestState() {
        scope.launch {
            // cmeOnceAttempted is read when the coroutine starts, not when this method was called.
            val isOnceAttempted = cmeOnceAttempted
            _uiStates.emit(
                WebinarCmeViewStates.OpenCmeQuestionTest(
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.code ?: "",
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.sectionCode ?: "",
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.properties?.totalQuestionCount ?: 0,
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.mi ?: 0,
                    "",
                    isOnceAttempted,
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.sponsor?.topicCommunityFlag,
                    (bModel as DcDocTalkBModel).cmeDetailResponse?.sponsor?.code ?: "",
                )
            )
            areCmeQuestionsLoaded = true
        }
    }

    // Maps the model's product type id to its analytics screen name
    private fun getScreenName(): String {
        // Keyed on productType, unlike the other screen-name mappings here, which use
        // videoModuleType. repostClicked uses this result as the navigation analytics screen name;
        // a null model or any unmapped value falls back to DOCTALKS_DETAIL.
        val data  = bModel as? DcDocTalkBModel
        return when (data?.productType) {
            24 -> "DOCTALKS_DETAIL"
            27 -> "WEBINAR_DETAIL"
            else -> "DOCTALKS_DETAIL"
        }
    }

    /**
     * Logs the LIKE event for whichever module type the model has. like() calls it after its
     * already-liked guard, so a repeated tap on an already liked item logs nothing. No dreMeta is
     * attached, unlike most other events here.
     */
    private fun sendAnalyticsForWebinar() {
        val data  = bModel as? DcDocTalkBModel
        val id = data?.id?.toString() ?: ""
        val screenName : String? = when (data?.videoModuleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        val builderAnalyticsPurple = EventPurpleFactory.newBuilder("LIKE").screenName(screenName ?: "")
            .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0).entityCode(id).actionOn("LIKE")
            .actionType("CLICK").ctaType("ENGAGEMENT_BAR")
        val analyticsConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(builderAnalyticsPurple)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsConfig, DocApplication.getContext())

    }

    /**
     * Runs at construction, before initData, so the watch-time label is set even if no model is
     * ever supplied.
     */
    init {
        textViewCheckYourWatchTime = DCLocale.getInstance().k1423
    }


    /**
     * Shows the cancel-consent popup for the explicit flow only when the registration form model
     * is loaded; otherwise the call does nothing. Title and description come from that model's
     * label. The dialog is not cancelable, so it closes only through an answer.
     */
    private fun showCancelDialog() {
        if (webinarRegistrationFormVM.testModel?.value != null) {
            val popupModel = DCConsentAlertModel(
                webinarRegistrationFormVM.testModel!!.value!!.label?.popUpTitle,
                webinarRegistrationFormVM.testModel!!.value!!.label?.popUpDescription
            )
            dialogWebinarConsent = DialogWebinarConsent(
                object : DialogWebinarConsent.ConsentFormCallback {
                    override fun onConsent(accept: Boolean) {
                        // The answer goes through updateConsentStatus with this view model, not
                        // straight to the listener as in the implicit flow.
                        updateConsentStatus(accept, null, true)
                    }
                }
                , popupModel
            )
            this.dialogWebinarConsent.setCancelable(false)
            DCFlowOrganizer.openDialogFragment(
                this.dialogWebinarConsent, DialogWebinarConsent.dialogTag, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
            )
        }
    }

    /**
     * Cancel-consent popup for the implicit flow. Its texts come from notifyBModel (null when that
     * model is absent). The answer goes straight to the listener, and no consent request is sent
     * from here.
     */
    private fun showCancelDialogForImplicit() {
        val popupModel = DCConsentAlertModel(
            (bModel as DcDocTalkBModel).notifyBModel?.consentTogglePopupTitle,
            (bModel as DcDocTalkBModel).notifyBModel?.consentTogglePopupBody
        )
        dialogWebinarConsent = DialogWebinarConsent(
            object : DialogWebinarConsent.ConsentFormCallback {
                override fun onConsent(accept: Boolean) {
                    (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(accept)
                }
            }
            , popupModel
        )
        this.dialogWebinarConsent.setCancelable(false)
        DCFlowOrganizer.openDialogFragment(
            this.dialogWebinarConsent, DialogWebinarConsent.dialogTag, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }


    /**
     * Chooses the dark CME button label. Example: attemptStatus FAILED, verification status
     * neither NA nor REJECTED, retakes 2 and status ALL gives m10; with status INPROGRESS it gives
     * m57. An attempt that is neither FAILED nor PASSED gives m57 when in progress, otherwise
     * m111.
     */
    private fun setCmeDarkTextButton() {
        // A locked restriction overrides all CME state: the label is the first linked product's
        // title, which is null when the list is empty or missing.
        if ((bModel as DcDocTalkBModel).linkedProductRestriction?.lock == 1) {
            val data = (bModel as DcDocTalkBModel).linkedProductArrayList?.firstOrNull()
            darkButtonText = data?.buttonTitle
            return
        }
        val data = (bModel as DcDocTalkBModel).cmeDetailResponse
        val properties = data?.properties
        val verificationStatus = data?.verificationStatusResponse
        when {
            properties?.attemptStatus == CmeAttemptStatus.FAILED.id -> {
                if (verificationStatus?.status == VerificationStatus.NA.id || verificationStatus?.status == VerificationStatus.REJECTED.id) {
                    darkButtonText = DCLocale.instance.m292
                    return
                }
                // A null retakes count is treated as 0. A failed attempt without retakes therefore
                // falls through to m93 and the CME layout is disabled.
                if ((properties?.retakes ?: 0) > 0) {
                    darkButtonText = if (data?.status == CmeStatus.ALL.id) DCLocale.instance.m10 else DCLocale.instance.m57
                    return
                }
                darkButtonText = DCLocale.instance.m93
                disableCmeButtonLayout(bModel as DcDocTalkBModel)
            }

            properties?.attemptStatus == CmeAttemptStatus.PASSED.id -> {
                // PASSED uses the same label as a failed attempt whose verification is NA or
                // REJECTED. These are exactly the cases where darkButtonClick emits
                // ViewResultClicked.
                darkButtonText = DCLocale.instance.m292
            }

            else -> {
                if (data?.status == CmeStatus.INPROGRESS.id) {
                    darkButtonText = DCLocale.instance.m57
                } else {
                    darkButtonText = DCLocale.instance.m111
                }
            }
        }
    }

    /**
     * Shows the CME separator and disables the CME button when the restriction lists products.
     */
    private fun showCmeLockLayout(
        products: List<DCLinkedProductBModel>,
        linkedProductRestriction: LinkedProductRestriction?,
        data: DcDocTalkBModel
    ) {
        // Only the restriction's own product list is checked. Nothing in this class resets
        // isToShowCmeSeparator, so once set it stays true.
        if (linkedProductRestriction != null && !linkedProductRestriction.products.isEmpty()) {
            isToShowCmeSeparator = true
            disableCmeButtonLayout(data)
        }
    }

    /**
     * Receives the watch and remaining times already formatted by watchTimeClick, plus the
     * localized title and button texts, and shows them through AlertDialogUtil using the current
     * activity.
     */
    private fun showWatchTimePopup(videoTime: String?, viewedTime: String?) {
        AlertDialogUtil.showWatchTimePopUpV2(
            ApplicationLifecycleManager.mActivity,
            videoTime,
            viewedTime,
            DCLocale.instance.k1424,
            DCLocale.instance.k258,
            WatchTimePopupListener())
    }


    /**
     * Central explicit-consent handler, used by the cancel dialog, the registration form and
     * updateRegistrationStatus. It first tells the listener and records isConsentChecked, then
     * writes isConsent on notifyBModel so that notifyMeExplicitApi sends the new value. Accepting
     * passes the form controls (null from the cancel dialog); declining always sends an empty
     * list.
     */
    private fun updateConsentStatus(isChecked: Boolean, mControls: ArrayList<FormControl>?, refreshData: Boolean?) {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(isChecked)
        isConsentChecked = isChecked
        if (isChecked) {
            (bModel as DcDocTalkBModel).notifyBModel?.isConsent = 1
            (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                    // Both branches broadcast the same registration update for this id and
                    // dispatch the registered event. Other screens are updated even when consent
                    // is withdrawn.
                    DCLocalBroadcastManager.sendBroadCast(
                        DCLocalBroadcastManager.getBroadcastIntent(
                            "broadcastDocTalkBModel", 42,
                            1, (bModel as DcDocTalkBModel).id
                        )
                    )
                    dispatchWebinarRegisteredEvent()
                    // refreshData is true from the dialogs and false from
                    // updateRegistrationStatus, so the automatic path never asks the listener to
                    // refresh.
                    if (refreshData == true) (callBackListener as OnDoctalkDetailListener).onRefreshData(1)
                    // Upcoming videos stop here and keep the toggle editable. Only live or ended
                    // videos with mandatory consent lock the toggle and call onBackPressed on the
                    // global autoplay listeners, when those are set.
                    if ((bModel as DcDocTalkBModel).videoStatus != "live" && (bModel as DcDocTalkBModel).videoStatus != "end") return
                    if (isExplicitConsentMandatory) {
                        isToggleSwitchEnabled = false
                        DCGlobalDataHolder.enableListingVideoAutoPlayListener?.onBackPressed()
                        DCGlobalDataHolder.enableDetailPlayerVideoListener?.onBackPressed()
                    }
                }

                // A failed request only resets the subscribe button. isConsent on the model and
                // isConsentChecked keep the value set before the call.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
                }

                // Exceptions are ignored, so neither the listener nor the subscribe button hears
                // about them.
                override fun onException(t: Throwable?) {}
            }, "webinar_detail", mControls)
            // Keeps the withdrawal request below from also being sent after an acceptance.
            return
        }
        (bModel as DcDocTalkBModel).notifyBModel?.isConsent = 0
        (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                DCLocalBroadcastManager.sendBroadCast(
                    DCLocalBroadcastManager.getBroadcastIntent(
                        "broadcastDocTalkBModel", 42,
                        1, (bModel as DcDocTalkBModel).id
                    )
                )
                dispatchWebinarRegisteredEvent()
                if (refreshData == true) {
                    // Declining mandatory consent on a live or ended video finishes the current
                    // activity and skips the refresh. Otherwise refreshData true leads to
                    // onRefreshData(0).
                    if ((bModel as DcDocTalkBModel).videoStatus == "live" || (bModel as DcDocTalkBModel).videoStatus == "end") {
                        if (isExplicitConsentMandatory) {
                            ApplicationLifecycleManager.mActivity.finish()
                            return
                        }
                    }
                    if (refreshData == true) {
                        (callBackListener as OnDoctalkDetailListener).onRefreshData(0)
                    }
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            override fun onException(t: Throwable?) {}
        }, "webinar_detail", ArrayList())
    }


    // Withdraws the notify consent and re-sends the notify request with it
    private fun updateConsentStatusWithFalse() {
        (bModel as DcDocTalkBModel).notifyBModel?.isConsent = 0
        (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object :
            DCNetworkRequest.IOnResponse {
            // Used by updateRegistrationStatus before the registration form is shown when no
            // consent data exists yet. Unlike updateConsentStatus, it leaves isConsentChecked and
            // the listener's consent state alone and never refreshes or closes the screen.
            override fun onFailed(code: Int?, message: String?, t: Any?, errorData: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            // On success the subscribe button is marked and the same registration broadcast and
            // event are sent as after a normal consent change.
            override fun onSuccess(code: Int?, message: String?, t: Any?, successData: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                DCLocalBroadcastManager.sendBroadCast(
                    DCLocalBroadcastManager.getBroadcastIntent(
                        "broadcastDocTalkBModel", 42, 1, (bModel as DcDocTalkBModel).id
                    )
                )
                dispatchWebinarRegisteredEvent()
            }

            // Exceptions are ignored, and the subscribe button is not updated.
            override fun onException(t: Throwable?) {
            }
        }, "webinar_detail", ArrayList())
    }

    /**
     * Toggles the bookmark optimistically: the view state and the model's int flag flip before the
     * request. Failure or exception writes the inverse of the current state back to the model and
     * re-reads the view state from it. Example: false becomes true (model 1); after a failure the
     * model is 0 and isBookmarked is false again.
     */
    override fun bookmark() {
        tooltipOne?.dismiss()
        // Drops taps while a request is pending. The flag must not be null here because of the
        // non-null assertion.
        if (isBookmarkApiAlreadyInProgress!!) {//checking for other request in progress
            return
        }
        if (bModel is DcDocTalkBModel) {
            // Only these three module types are sent as the analytics product type. Any other
            // value becomes "" and fails the Int check below, so productType is left unset on the
            // analytics model.
            val productType: Any = when ((bModel as DcDocTalkBModel).videoModuleType) {
                24 -> 24
                27 -> 27
                36 -> 36
                else -> ""
            }
            DcAnalyticsBModel().apply {
                screenName = R.string.analytic_screen_doctalks_detail
                eventName = R.string.analytic_event_doctalk_bookmark_click
                productTypeId = (bModel as DcDocTalkBModel).id
                if (productType is Int)
                    this.productType = productType
                data = analyticData
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, this, true)
            }
        }
        isBookmarked = isBookmarked?.not()
        updateUIComponentForBookmark()
        // Set after the UI update and cleared in each of the three callbacks, so every outcome
        // re-enables bookmarking.
        isBookmarkApiAlreadyInProgress = true
        (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
        (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
        (bModel as DcDocTalkBModel).bookmark(mProgressState, object :
            DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                isBookmarkApiAlreadyInProgress = false
                (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked?.not())
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onFailed(code: Int?, message: String?, t: Any?, errorData: String?) {
                isBookmarkApiAlreadyInProgress = false
                (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked?.not())
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onSuccess(code: Int?, message: String?, t: Any?, successData: String?) {
                isBookmarkApiAlreadyInProgress = false
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
                // Only an unbookmark confirmed by the server broadcasts the model for removal from
                // bookmark lists; a confirmed bookmark sends nothing.
                if (isBookmarked == false) {
                    DCLocalBroadcastManager.sendBroadcast(
                        "broadcastRemoveFromBookmarkList",
                        29, bModel
                    )
                } else if(isBookmarked == true ){
                }
            }

        })
    }

    /**
     * Logs the comment click, then calls the global soft keyboard listener with true. The safe
     * call makes it a no-op when no listener is registered.
     */
    override fun comment() {
            val dcDocTalkBModel = bModel as? DcDocTalkBModel
            val videoModuleType = dcDocTalkBModel?.videoModuleType

            val screenType = when (videoModuleType) {
                GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"

                GRProductType.SERIES.id -> "SERIES_DETAIL"

                GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"

                else -> null
            }

            val entityCode = dcDocTalkBModel?.id?.toString() ?: ""

            val config = UtilityDispatcher
                .buildEvent("CLICK")
                .screenName(screenType ?: "")
                .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0)
                .entityCode(entityCode)
                .actionOn("COMMENT")
                .actionType("CLICK")
                .ctaType("ENGAGEMENT_BAR")
                .dreMeta(analyticsDreMeta)

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(config)
                .debug(AnalyticsDebug(this::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
            DCGlobalDataHolder.showSoftKeyboardListner?.enable(true)
    }


	/**
	 * Logs the click with the module's screen name, which stays null (sent as "") for unmapped
	 * types. Linked type 8 runs the CME branch. Any other type navigates: a non-blank
	 * darkButtonUrl opens as a link; otherwise the target identifier comes from darkButtonType,
	 * which must not be null, with darkButtonId as the screen id.
	 */
	override fun darkButtonClick() {
        var screenType: String? = null
        var mTag = this.TAG
        var darkButtonUrl = this.darkButtonUrl
        var data = bModel as? DcDocTalkBModel
        val videoModuleType = data?.videoModuleType
        when (videoModuleType) {
            GRProductType.WEBINAR.id -> {
                screenType = "WEBINAR_DETAIL"
            }
            GRProductType.SERIES.id -> {
                screenType = "SERIES_DETAIL"
            }
            GRProductType.DOCTALK.id -> {
                screenType = "DOCTALKS_DETAIL"
            }
        }
        var event = EventBuilderFactory.buildEvent("CLICK")
        event = event.screenName(screenType?:"")
        event = event.entityType(data?.productType?:0)
        event = EventBuilderActions.withEntityAndAction(
            event,
            data?.id?.toString()?:"",
            "EXTRA_BUTTON",
            "CLICK",
            "BUTTON"
        )
        event = event.dreMeta(analyticsDreMeta)
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
            .setPropertiesPurple(event).sendToServer(true).build(), DocApplication.getContext())
        // Dark button type 8 runs the CME result/test flow instead of navigating
        if(darkButtonType==8){
            val data = bModel as DcDocTalkBModel
            val cmeDetailResponse = data.cmeDetailResponse
            val attemptStatus = cmeDetailResponse?.properties?.attemptStatus
            val verificationStatus =
                cmeDetailResponse?.verificationStatusResponse?.status
            // Results can be viewed after a pass, or after a failure whose verification is
            // REJECTED or NA. A missing response makes both comparisons false, so the method goes
            // on to load questions.
            val canOpen = attemptStatus == CmeAttemptStatus.PASSED.id
                    || ((attemptStatus == CmeAttemptStatus.FAILED.id) &&
                        ((verificationStatus == VerificationStatus.REJECTED.id ||
                        verificationStatus == VerificationStatus.NA.id)))
            if (canOpen) {
                scope.launch {
                    _uiStates.emit(
                        WebinarCmeViewStates.ViewResultClicked(
                            cmeDetailResponse?.code ?: ""
                        )
                    )
                }
                return
            }

            // Without loaded questions, it fetches the CME detail when none is cached, or re-emits
            // the test state from the cached response. Once they are loaded, a click only expands
            // the questions bottom sheet; updateCMETestStatus clears the flag again.
            if (!areCmeQuestionsLoaded) {
                if ((bModel as DcDocTalkBModel).cmeDetailResponse.isNull) {
                    callCmeBriefAPI()
                } else {
                    emitCmeQuestionTestState()
                }
            } else {
                scope.launch {
                    _uiStates.emit(WebinarCmeViewStates.ExpandQuestionsBottomSheet)
                }
            }
            return
        }
        // The URL is checked before darkButtonType, so a linked product with a URL always opens as
        // a link whatever its type.
        if (!this.darkButtonUrl.isNullOrBlank()) {
            DCNavigateTo
                .targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    "link",
                    null, this.darkButtonUrl, null, null,
                    false, null, null, null, null, null,
                    null, null, screenType, null, null, null, null, false
                )
        } else {
            DCNavigateTo
                .targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalUtil.getItenditierFromProductType(darkButtonType!!),
                    darkButtonId, null, null, null,
                    false, null, null, null, null, null,
                    null, null, screenType, null, null, null, null, false,
                )
        }
    }

	/**
	 * Type-checked rather than cast, so this does nothing when the listener is not an
	 * OnDoctalkDetailListener.
	 */
	override fun disableCmeButtonLayout(data: DcDocTalkBModel) {
		if (callBackListener is OnDoctalkDetailListener) {
			(callBackListener as OnDoctalkDetailListener).cmeLayoutDisable(data)
		}
	}

	/**
	 * Starts downloading the first media file. Nothing is logged or started when that file URL is
	 * missing or empty, or when the item is already downloaded or downloading. A null flag counts
	 * as not set. Progress comes back through the key 15 callback registered in
	 * initRecevierForViewModel.
	 */
	override fun download() {
		val downloadUrl = (bModel as? DcDocTalkBModel)?.mediaList?.getOrNull(0)?.fileUrl
		if (downloadUrl.isNullOrEmpty()) {
			return
		}
		if (isDownloaded == true || isAlreadyDownloadAsync == true) {
			return
		}

		var event = MiscHelpers.createEventBuilder("CLICK","DOCTALKS_DETAIL")
		event = event.entityType((bModel as? DcDocTalkBModel)?.productType?:0)
		event = EventBuilderActions.withEntityAndAction(
			event,
			(bModel as? DcDocTalkBModel)?.id?.toString()?:"",
			"DOWNLOAD", "CLICK", "ENGAGEMENT_BAR"
		)
		event = event.dreMeta(analyticsDreMeta)
		AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
			.sendToServer(true)
			.setPropertiesPurple(event)
			.debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name)).build(), DocApplication.getContext())

		// The offline check comes after the analytics event, so offline taps are still logged. It
		// returns before isAlreadyDownloadAsync is set, so the user can retry later.
		if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
			ToastD.displayToast(
				ApplicationLifecycleManager.mActivity,
				DCGlobalDataHolder.globalMessageForNotFound
			)
			return
		}
		// Marked before downloadMedia is called, so a quick second tap is rejected by the guard
		// above.
		isAlreadyDownloadAsync = true
		(bModel as DcDocTalkBModel).downloadMedia(ApplicationLifecycleManager.mActivity)
	}

	override fun dropDownClicked() {
		// Flips a process-wide flag in DCGlobalDataHolder, so every reader of isToShowDetails sees
		// the new value. The listener then redraws the details section.
		DCGlobalDataHolder.isToShowDetails = !DCGlobalDataHolder.isToShowDetails
		(callBackListener as OnDoctalkDetailListener).onShowMoreData()
	}

	/**
	 * Opens freeActionBtnLink, copied from the model in initData, as a link target.
	 */
	override fun freeActionButtonClick() {
		DCNavigateTo.targetScreen(
			ApplicationLifecycleManager.mActivity, "link",
			null, freeActionBtnLink, null, null, false, null,
			null,
			null, null, null, null, null, null, null, null, null, null, false
		)
	}

	/**
	 * Exposes the same progress state that every network call in this class passes to the model.
	 */
	override fun getState(): MutableLiveData<DCEnumAnnotation> {
		return mProgressState
	}

    /**
     * Binds the screen to one model: it copies model fields into bindable state, decides the
     * consent prompts, lays out the linked-product buttons, registers the model and like-count
     * callbacks, and finally installs the global PiP consent listener. Calling it again
     * re-registers all of these callbacks.
     */
    override fun initData(data: Any?, listener : Any?, lifecycleOwner: LifecycleOwner?) {
        // Cleared first so a subscribe-dialog callback from an earlier model cannot fire; the
        // consent block below may install a new one.
        DCGlobalDataHolder.showSubscribeDialog = null
        // The cast fails for a null listener or any other type, so every caller must pass an
        // OnDoctalkDetailListener.
        this.callBackListener = listener as OnDoctalkDetailListener
        this.lifecycleOwner = lifecycleOwner
        // Data of any other type skips all population, but the series check, onDetailFetched,
        // onInitCalled and the PiP listener below still run.
        if (data is DcDocTalkBModel) {
            bModel = data
            with((bModel as DcDocTalkBModel)) {
                this@DcDocTalkDetailAdapterVM.isToShowRepostBtn = productType == GRProductType.WEBINAR.id || productType==GRProductType.DOCTALK.id
                textTitle = title
                // The free action button becomes visible only for a non-empty name. Nothing here
                // sets it back to false.
                if (this.freeActionButtonName != null) {
                    if (this.freeActionButtonName != "") {
                        freeActionBtnVisibility = true
                    }
                }
                freeActionBtnName = this.freeActionButtonName
                freeActionBtnLink = this.freeActionButtonLink
                isToShowMicroStatButton = this.microSite != null
                if (isToShowMicroStatButton){
                    microStatButtonText = this.microSite?.microSiteButtonName
                    microStatButtonUrl = this.microSite?.microSiteUrl
                }
                textViewCount = this.viewsString
                textDescription = this.description
                // Only the first speaker is shown inline. Example: three speakers show the first
                // one's name, qualification, speciality and photo, and isTypeShowMoreSpeakers is
                // true; with exactly one it is false.
                if (this.speakerList != null && this.speakerList?.isNotEmpty() == true) {
                    textViewMoreSpeakersButton= DCLocale.getInstance()?.k785
                    listSpeakers = this.speakerList as MutableList<Any>
                    isToShowSpeaker = true
                    textSpeakerDetailHeading = DCLocale.getInstance()?.k537
                    textSpeakerName = this.speakerList?.get(0)?.name

                    speakerPresence = DCGlobalUtil.getPresenceForVerfiedOrNot(this.speakerList?.get(0)?.permission)

                    speakerQualification = this.speakerList?.get(0)?.qualification
                    speakerSpeciality = this.speakerList?.get(0)?.speciality
                    speakerProfileImage = this.speakerList?.get(0)?.photo
                    isTypeShowMoreSpeakers= speakerList?.size!!>1

                } else {
                    isToShowSpeaker = false
                }

                this@DcDocTalkDetailAdapterVM.isToShowTime = DCGlobalUtil.getBooleanValueFromInt(this.isToShowTime)

                // The poll is shown exactly when the model's show_poll is 0.
                this@DcDocTalkDetailAdapterVM.showPoll = show_poll == 0

                // A missing publish date hides the time row, even if the model's isToShowTime flag
                // asked for it.
                if (this.publishDate != null) {
                    mPublishedDate = DateUtil.getTimeGeneric(this.publishDate!!)
                } else {
                    this@DcDocTalkDetailAdapterVM.isToShowTime = false
                }

                isCommentEnabled = DoctalkCommentUtil.getCommentType(this) != CommentType.NONE

                this@DcDocTalkDetailAdapterVM.isLiked = DCGlobalUtil.getBooleanValueFromInt(this.isLiked)
                updateUIComponentForLike()
                this@DcDocTalkDetailAdapterVM.isBookmarked = DCGlobalUtil.getBooleanValueFromInt(this.isBookmarked)
                updateUIComponentForBookmark()

                textShare = DCLocale.getInstance()?.k542
                textDownload = DCLocale.getInstance()?.k543
                textRepost = DCLocale.getInstance()?.k1865


                // Without notifyBModel, isExplicitConsentMandatory keeps whatever value it already
                // had.
                if (this.notifyBModel != null) {
                    this@DcDocTalkDetailAdapterVM.isExplicitConsentMandatory = this.notifyBModel?.isExplicitConsentMandatory == 1
                }

                // Explicit-consent setup, run only when showCheckBox is 2. A non-empty
                // consentStage shows the toggle even for upcoming videos; live or ended videos
                // always show it. After that, depending on stored consent, the prompt is either
                // deferred until the subscribe dialog is dismissed (unsubscribed channel), posted
                // one second later, or the toggle is locked when consent is already given and
                // mandatory.
                run consent@{
                    if (this.notifyBModel?.showCheckBox != 2) return@consent
                    if (!this.notifyBModel?.consentStage.isNullOrEmpty()) {
                        showExplicitToggle = true
                    }
                    // Only live or ended videos go on to the consent handling below
                    if (this.videoStatus != "live" && this.videoStatus != "end") return@consent
                    showExplicitToggle = true
                    // Consent data exists and mandatory consent is still missing: the user is sent
                    // through onExplicitConsentCheckChanged(false), which opens showCancelDialog
                    // because consent data exists.
                    if(this.notifyBModel?.isConsentDataExist == 1){
                        if(this.notifyBModel?.isConsentDataExist == 1 && this.notifyBModel?.isConsent == 0 && isExplicitConsentMandatory){
                            if(channelBModel?.isSubscribed == 0){
                                DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                    override fun dialogDismissed(dismissed: Boolean) {
                                        // Re-checks the model when the dismissal arrives, not when
                                        // the callback was built, so a consent given in the
                                        // meantime stops the prompt.
                                        if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming" && isExplicitConsentMandatory && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.isConsent == 0){
                                            onExplicitConsentCheckChanged(false)
                                        }
                                    }
                                }
                                return@consent
                            }

                            // Handler() binds to the calling thread's Looper, so initData must run
                            // on a thread that has one. isExplicitConsentMandatory is read again
                            // when the delayed action runs.
                            Handler().postDelayed(
                                {
                                    if(isExplicitConsentMandatory){
                                        onExplicitConsentCheckChanged(false)
                                    }
                                }, 1000
                            )
                            return@consent
                        }

                        if(this.notifyBModel?.isConsentDataExist == 1 && this.notifyBModel?.isConsent == 1 && isExplicitConsentMandatory){
                            isToggleSwitchEnabled = false
                        }
                    }else{
                        // No stored consent data: if consent was last collected for a different
                        // stage, the listener is asked to show consent. Example: videoStatus live,
                        // consentStage upcoming and a subscribed channel make the listener receive
                        // onConsentCheckChanged(true) about one second later.
                        if(this.notifyBModel?.consentStage !=this.videoStatus){
                            if(this.channelBModel?.isSubscribed == 0){
                                DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                    override fun dialogDismissed(dismissed: Boolean) {
                                        if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.consentStage!= (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming"){
                                            (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                        }
                                    }
                                }
                                return@consent
                            }

                            Handler().postDelayed(
                                {
                                    (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                }, 1000
                            )
                        }else{
                            // Same stage, but mandatory consent is still missing: the user is
                            // prompted the same way as for a changed stage.
                            if(this.notifyBModel?.isConsent == 0 && isExplicitConsentMandatory){
                                if(channelBModel?.isSubscribed == 0){
                                    DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                        override fun dialogDismissed(dismissed: Boolean) {
                                            if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming" && isExplicitConsentMandatory && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.isConsent == 0){
                                                (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                            }
                                        }
                                    }
                                    return@consent
                                }
                                Handler().postDelayed(
                                    {
                                        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                    }, 1000
                                )
                                return@consent
                            }
                            if(this.notifyBModel?.isConsent == 1 && isExplicitConsentMandatory){
                                isToggleSwitchEnabled = false
                            }
                        }
                    }
                }


                textComment = DCLocale.getInstance()?.k1131

                // The model's isDownloaded must not be null here.
                this@DcDocTalkDetailAdapterVM.isDownloaded = this.isDownloaded!!

                // A non-empty list shows the buttons layout. Two entries fill the light and dark
                // buttons in that order, and one entry fills only the dark button. Any other size
                // leaves both buttons unset even though the layout flag may be true.
                isToShowButtonsLayout = linkedProductArrayList != null && linkedProductArrayList!!.size > 0

                if (isToShowButtonsLayout && this.linkedProductArrayList?.size == 2) {

                    layoutWeightSum = 2

                    val lightButtonValue = this.linkedProductArrayList?.getOrNull(0)
                    isToShowLightButton = true
                    lightButtonText = lightButtonValue?.buttonTitle
                    lightButtonId = lightButtonValue?.id
                    lightButtonType = lightButtonValue?.type
                    lightButtonUrl = lightButtonValue?.url

                    val darkButtonValue = this.linkedProductArrayList?.getOrNull(1)
                    isToShowDarkButton = true
                    darkButtonText = darkButtonValue?.buttonTitle
                    darkButtonId = darkButtonValue?.id
                    darkButtonType = darkButtonValue?.type
                    darkButtonUrl = darkButtonValue?.url

                    // A CME-type product in either slot applies the lock layout. Whether it locks
                    // depends only on linkedProductRestriction having products.
                    if((lightButtonValue!=null && lightButtonValue.type==8) || (darkButtonValue!=null && darkButtonValue.type==8)){
                        showCmeLockLayout(this.linkedProductArrayList.orEmpty().filterNotNull(), this.linkedProductRestriction,this)
                    }

                } else if (this.linkedProductArrayList?.size == 1) {

                    layoutWeightSum = 1
                    val button = this.linkedProductArrayList?.getOrNull(0)
                    isToShowDarkButton = true
                    darkButtonText = button?.buttonTitle
                    darkButtonId = button?.id
                    darkButtonType = button?.type
                    darkButtonUrl = button?.url
                    if(button!=null && button.type==8){
                        showCmeLockLayout(this.linkedProductArrayList.orEmpty().filterNotNull(), this.linkedProductRestriction,this)
                    }
                }
                // A null speciality list is bound as an empty list.
                this@DcDocTalkDetailAdapterVM.listTaggedSpeciality =
                    (this.specialityList ?: ArrayList<Any>()) as MutableList<Any>
                // Text built from the speciality list, attached as data to the bookmark analytics
                // event.
                this@DcDocTalkDetailAdapterVM.analyticData =
                    (this.specialityList?.let {
                        DCGlobalUtil.appendSpeciality(it)
                    }).toString()

                // Downloaded and idle shows k544 with mode 7. An in-progress download, or no
                // download at all, shows k543 with mode 11. Both flags must not be null.
                if (this@DcDocTalkDetailAdapterVM.isDownloaded!!) {
                    if (!this@DcDocTalkDetailAdapterVM.isAlreadyDownloadAsync!!) {
                        this@DcDocTalkDetailAdapterVM.textDownload =
                            DCLocale.getInstance()?.k544
                        this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                            DCEnumAnnotation(7)
                        this@DcDocTalkDetailAdapterVM.downloadDrawable =
                            R.drawable.ic_download_v1_5
                    } else {
                        this@DcDocTalkDetailAdapterVM.textDownload =
                            DCLocale.getInstance()?.k543
                        this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                            DCEnumAnnotation(11)
                        this@DcDocTalkDetailAdapterVM.downloadDrawable =
                            R.drawable.ic_download_v1_5
                    }
                } else {
                    this@DcDocTalkDetailAdapterVM.textDownload =
                        DCLocale.getInstance()?.k543
                    this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                        DCEnumAnnotation(11)
                    this@DcDocTalkDetailAdapterVM.downloadDrawable =
                        R.drawable.ic_download_v1_5
                }


                // Episode text replaces the number in k554 with episodeIndex. The combined flags
                // need both isTypeEpisode and isToShowViewTab to be non-null.
                this@DcDocTalkDetailAdapterVM.isTypeEpisode=DCGlobalUtil.getBooleanValueFromInt(this.isSeries)
                if (this@DcDocTalkDetailAdapterVM.isTypeEpisode == true) {
                    this@DcDocTalkDetailAdapterVM.textEpisode = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance()?.k554, this.episodeIndex)
                }
                this@DcDocTalkDetailAdapterVM.isBothEpisodeAndViews = isTypeEpisode!! && isToShowViewTab!!
                this@DcDocTalkDetailAdapterVM.isToShowEpisodeAndViews = isTypeEpisode!! || isToShowViewTab!!
                // The watch-time separator appears only when both the episode label and the views
                // label are shown.
                this@DcDocTalkDetailAdapterVM.isToShowWatchTimeSeprator = this@DcDocTalkDetailAdapterVM.isBothEpisodeAndViews!=false

                // Module type 36 hides the download button and is shown as a series, not an
                // episode; the isTypeSeries check after this block reinforces that.
                if(this.videoModuleType==36){
                    isToHideDownloadButton=true
                    this@DcDocTalkDetailAdapterVM.isTypeEpisode=false
                    this@DcDocTalkDetailAdapterVM.isTypeSeries=true
                }else if(this.videoModuleType==27){
                    isToHideDownloadButton=true
                    isVideoTypeYoutube = this.videoType=="youtube"
                    // Only upcoming videos always show the notify/TNC layout. Live ones show it
                    // only with a notify model, and ended or unknown statuses hide it.
                    when (this.videoStatus) {
                        "upcoming"->{
                            isLiveWebinar  = false
                            isToShowNotifyTNCLayout = true
                        }
                        "live"->{
                            isLiveWebinar  = true
                            isToShowNotifyTNCLayout = this.notifyBModel!=null
                        }
                        "end"->{
                            isLiveWebinar = false
                            isToShowNotifyTNCLayout = false
                        }
                        else -> {
                            isLiveWebinar = false
                            isToShowNotifyTNCLayout = false
                        }
                    }
                    // Registration stays enabled while unregistered and always during a live
                    // webinar. The register button itself is hidden while live and needs
                    // showButton 1.
                    isRegisterEnabled = this.notifyBModel?.isRegistered == 0 || isLiveWebinar==true
                    showRegisterButton = this.notifyBModel?.showButton!=null && this.notifyBModel?.showButton==1 && isLiveWebinar!=true
                    tncTextModeChecked = this.notifyBModel != null && this.notifyBModel?.isConsent == 1
                    // Only an explicit isRegistered of 0 shows the notify icon and mode 2. A
                    // missing notify model or any other value shows the registered tick, the
                    // after-click text and mode 3.
                    if(this.notifyBModel?.isRegistered!=null && this.notifyBModel?.isRegistered == 0){
                        buttonNotifyDrawable = R.drawable.ic_notification_v2_0
                        buttonNotifyMeText = this.notifyBModel?.notifyButtonText
                        notifyButtonMode = DCEnumAnnotation(2)
                    }else{
                        buttonNotifyDrawable = com.quarero.resourcelib.R.drawable.ic_tick_webinar
                        buttonNotifyMeText = this.notifyBModel?.notifyButtonTextAfterClick
                        notifyButtonMode = DCEnumAnnotation(3)
                    }
                    isToShowTNCLayout = (this.notifyBModel!=null && this.notifyBModel?.showCheckBox!=null && this.notifyBModel?.showCheckBox == 1) || (this.notifyBModel!=null && this.notifyBModel?.showCheckBox!=null && this.notifyBModel?.showCheckBox == 1)
                    tncText = this.notifyBModel?.message
                    // isConsent values 1 and 2 both count as checked.
                    isConsentChecked = this.notifyBModel?.isConsent!=null && this.notifyBModel?.isConsent==1 || this.notifyBModel?.isConsent!=null && this.notifyBModel?.isConsent==2

                    releasingDateHeaderText = DCLocale.getInstance()?.k1613
                    // Without a timezone, the prefix is followed by the release date only. With
                    // one, the date is shown in that zone followed by " | " and the short zone
                    // name.
                    releasingDate = if(DCValidation.isInputPurelyEmpty(this.timezone))"${DCLocale.getInstance()?.k1613} ${DCTimeUtils.getDateAndTimeString(this.releaseOn)}"else "${DCLocale.getInstance()?.k1613} ${DCTimeUtils.getDateAndTimeString(this.releaseOn,this.timezone)} | ${DCTimeUtils.getShortTimeZone(this.releaseOn,this.timezone)}"
                    this@DcDocTalkDetailAdapterVM.isTypeWebinar = true
                }else{
                    isToShowNotifyTNCLayout = false
                }

                // Registers the download and like-count callbacks each time a model is bound.
                initRecevierForViewModel()
                isToShowWatchTimePopup = this.isWatchTimeApplicable!=null && this.isWatchTimeApplicable == 1

                // Any throwable from the conversion is printed and swallowed, and
                // isToHideCmePointDrawable keeps its earlier value.
                try {
                    isToHideCmePointDrawable = DCGlobalUtil.getBooleanValueFromInt(this.totalPoints?.isCmeUnderProgress?.toInt())
                }catch (e:Throwable){
                    e.printStackTrace()
                }
                if(isToHideCmePointDrawable){
                    textCredits = this.totalPoints?.isCmeUnderProgressLabel
                }else{
                // A null score gives empty text, so the credit layout is hidden. A zero score uses
                // k1085 with the point label, whatever labelAction is. labelAction "prepend" puts
                // the label before the cleaned score; anything else puts it after.
                textCredits = if(this.totalPoints?.score==null) ""
                        else if(this.totalPoints?.labelAction?.compareTo("prepend")==0 && this.totalPoints?.score!=null && this.totalPoints?.score!!.toFloat()==0f) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance()?.k1085,this.totalPoints?.pointLabel)
                        else if(this.totalPoints?.score!=null && this.totalPoints?.score!!.toFloat()==0f) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance()?.k1085,this.totalPoints?.pointLabel)
                        else if(this.totalPoints?.labelAction?.compareTo("prepend")==0 && this.totalPoints?.score!=null)this.totalPoints?.pointLabel+" "+"${DCGlobalUtil.removeZeroDecimalDigits((this.totalPoints?.score?.toString()))}"
                        else "${DCGlobalUtil.removeZeroDecimalDigits((this.totalPoints?.score?.toString()))}"+" "+this.totalPoints?.pointLabel
                }
                isToShowCreditLayout = !DCValidation.isEmptyString(textCredits)


            }
        }

        // Runs for every call, with or without a model. isTypeSeries must not be null, and a
        // series always suppresses the episode labels.
        if (this@DcDocTalkDetailAdapterVM.isTypeSeries!!) {
            isTypeEpisode = false
            isBothEpisodeAndViews = false
        }

        (callBackListener as OnDoctalkDetailListener).onDetailFetched()
        // Re-notifies the background image and timestamp bindings 100 ms later on the main looper,
        // after the listener has been told the details are ready.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                notifyPropertyChanged(com.qualetro.mychat.BR.bBackgroundImage)
                notifyPropertyChanged(com.qualetro.mychat.BR.bTimeStamp)


            }, 100
        )
        (this.callBackListener as OnDoctalkDetailListener).onInitCalled()

        // Replaces any PiP consent listener held globally. When true arrives, an open registration
        // form is dismissed and the listener receives unchecked consent; an open consent popup is
        // dismissed without reporting anything.
        DCGlobalDataHolder.onPipConsentListener = object : OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(data: Any?) {
                if(data is Boolean && data==true){
                    if(this@DcDocTalkDetailAdapterVM::dialogWebinarRegistrationForm.isInitialized){
                        val dialog: Dialog? = dialogWebinarRegistrationForm.dialog
                        if(dialog != null && dialog.isShowing){
                            dialogWebinarRegistrationForm.dismiss()
                            (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(false)
                        }
                    }
                    if(this@DcDocTalkDetailAdapterVM::dialogWebinarConsent.isInitialized){
                        val dialog: Dialog? = dialogWebinarConsent.dialog
                        if(dialog != null && dialog.isShowing){
                            dialogWebinarConsent.dismiss()
                        }
                    }
                }
            }
        }
    }

    /** Shown while offline, when the screen plays the downloaded copy. */
    var showCachedMessage = false
    /**
     * These visibilities start as GONE and are switched on by updateUIComponentForLike, which
     * initData calls for every model.
     */
    var displayLikeButton = View.GONE
    var displayBookmarkButton = View.GONE
    var displayShareButton = View.GONE
    var displayLikeCount = View.GONE
    /**
     * Mirrors the model's like count for the visibility and text decisions below; the model stays
     * the source of truth.
     */
    var likeCount: Int? = 0

    /**
     * Recomputes all like-related state from the model. The count is visible only when above zero.
     * The text uses k538 for exactly 1, nothing for 0, and k539 with the number otherwise; a null
     * count also goes to k539. Only textLikeCount is notified explicitly here.
     */
    fun updateUIComponentForLike() {
        displayLikeButton = View.VISIBLE
        displayBookmarkButton = View.VISIBLE
        displayShareButton = View.VISIBLE
        likeCount = (bModel as DcDocTalkBModel).likeCount
        displayLikeCount = if (likeCount != null && likeCount!! > 0) {
            View.VISIBLE
        } else View.GONE
        DCGlobalUtil.log(TAG.toString() + " DisplayLikeCount : " + displayLikeCount + " likeCount : " + likeCount)
        DCGlobalUtil.log(TAG.toString() + " (bModel as DcDocTalkBModel).isLiked : " + (bModel as DcDocTalkBModel).isLiked + " (bModel as DcDocTalkBModel).likeCount : " + (bModel as DcDocTalkBModel).likeCount)
        textLikeCount = if((bModel as DcDocTalkBModel).likeCount == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
            DCLocale.getInstance().k538,(bModel as DcDocTalkBModel).likeCount) else if((bModel as DcDocTalkBModel).likeCount == 0) "" else
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k539,(bModel as DcDocTalkBModel).likeCount)
        if (isLiked == true) {
            likeButtonMode = DCEnumAnnotation(7)
            likeDrawable = R.drawable.ic_liked_state
            textButtonLike = DCLocale.getInstance().k814
        } else {
            likeButtonMode = DCEnumAnnotation(11)
            likeDrawable = R.drawable.ic_upvote_v1_5
            textButtonLike = DCLocale.getInstance().k579
        }
        notifyPropertyChanged(BR.textLikeCount)
        if(callBackListener is OnDoctalkDetailListener){
            (callBackListener as OnDoctalkDetailListener).likeCountVisibilty()
        }
    }

    /**
     * Returns false when online and true when offline. Offline, it also sets the cached message
     * flag and the download state, based on whether this id's local video file exists (id 0 when
     * null), and reports that state to the listener.
     */
    fun checkInternetUpdateUI(): Boolean {
        var checkInterNet = true

        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            this.showCachedMessage = false

            checkInterNet = false
        } else {
            this.showCachedMessage = true

            if (File(CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcDocTalkBModel).id ?: 0)).exists()) {
                isAlreadyDownloadAsync = false
                isDownloaded = true
                textDownload = DCLocale.instance.k544
                downloadButtonMode = DCEnumAnnotation(7)
                (callBackListener as OnDoctalkDetailListener).onDownloadWork(isDownloaded,textDownload)
            } else {
                isDownloaded = false
                textDownload = DCLocale.instance.k543
                downloadButtonMode = DCEnumAnnotation(11)
                (callBackListener as OnDoctalkDetailListener).onDownloadWork(isDownloaded,textDownload)
            }
        }
        return checkInterNet
    }

    /**
     * Key 15 carries download progress: values 1 and 2 mark the download as in progress (k546), 4
     * marks it done and copies the flag to the model, and any other Int resets to not downloaded.
     * Other keys and non-Int values are ignored.
     */
    override fun initRecevierForViewModel() {
        (bModel as DcDocTalkBModel).initReceiver()
        (bModel as DcDocTalkBModel).registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
            override fun valueUpdated(key: Int?, value: Any?) {

                // Download state updates from the model
                if (key == 15 && value is Int) {
                    when (value) {
                        1 -> {
                            isAlreadyDownloadAsync = true
                            textDownload = DCLocale.instance.k546
                            downloadButtonMode = DCEnumAnnotation(11)
                            downloadDrawable = R.drawable.ic_download_v1_5
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false, textDownload)
                        }
                        2 -> {
                            isAlreadyDownloadAsync = true
                            textDownload = DCLocale.instance.k546
                            downloadButtonMode = DCEnumAnnotation(11)
                            downloadDrawable = R.drawable.ic_download_v1_5
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false, textDownload)
                        }
                        4 -> {
                            isAlreadyDownloadAsync = false
                            isDownloaded = true
                            (bModel as DcDocTalkBModel).isDownloaded=isDownloaded
                            textDownload = DCLocale.instance.k544
                            downloadDrawable = R.drawable.ic_download_v1_5
                            downloadButtonMode = DCEnumAnnotation(7)
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(true,textDownload)
                        }
                        else -> {
                            isAlreadyDownloadAsync = false
                            isDownloaded = false

                            textDownload = DCLocale.instance.k543
                            downloadDrawable = R.drawable.ic_download_v1_5
                            downloadButtonMode = DCEnumAnnotation(11)
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false,textDownload)
                        }
                    }
                }
            }
        })
        // The like-count listener in DCGlobalDataHolder is replaced, so only the most recently
        // bound view model receives count updates.
        DCGlobalDataHolder.setOnLIkeCountUpdateListner(object : OnLIkeCountUpdateListner {
            override fun updateLikeCount(count: Int?) {
                (bModel as DcDocTalkBModel).likeCount= count
                updateUIComponentForLike()
            }
        })
    }

    /**
     * Light button counterpart of darkButtonClick without the CME branch. A non-blank URL opens as
     * a link; otherwise lightButtonType must not be null and, with lightButtonId, picks the target
     * screen.
     */
    override fun lightButtonClick() {
        var screenName: String? = null

        when ((bModel as? DcDocTalkBModel)?.videoModuleType) {
            GRProductType.WEBINAR.id -> {
                screenName = "WEBINAR_DETAIL"
            }
            GRProductType.SERIES.id -> {
                screenName = "SERIES_DETAIL"
            }
            GRProductType.DOCTALK.id -> {
                screenName = "DOCTALKS_DETAIL"
            }
        }

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
            .setPropertiesPurple(MiscHelpers2.withEntityAndAction(UtilityDispatcher.buildEvent("CLICK")
                .screenName(screenName ?: "")
                .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0),
                (bModel as? DcDocTalkBModel)?.id?.toString() ?: "", "EXTRA_BUTTON", "CLICK", "BUTTON").dreMeta(analyticsDreMeta))
            .sendToServer(true)
            .build(), DocApplication.getContext())

        if (lightButtonUrl?.isNotBlank() == true) {
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "link", null, lightButtonUrl)
        } else {
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getItenditierFromProductType(lightButtonType!!), lightButtonId)
        }
    }

    /**
     * Like only, never unlike: an already liked item returns at once, and isLiked must not be
     * null. The UI, count and model flag change before the request. Failure or exception sets the
     * model back to 0, passes the count through MiscHelpers2.subtractInt with 1, and broadcasts 0;
     * success re-reads the model flag and broadcasts 1.
     */
    override fun like() {
        if (isLiked!!) return
        sendAnalyticsForWebinar()
        isLiked = true
        (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { ListenerHelper.plusBoxed(1, it) }
        updateUIComponentForLike()
        (bModel as DcDocTalkBModel).isLiked = 1
        (callBackListener as OnDoctalkDetailListener).onLiked(true)
        (bModel as DcDocTalkBModel).like(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                (bModel as DcDocTalkBModel).isLiked = 0
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 0, (bModel as DcDocTalkBModel).id))
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 1, (bModel as DcDocTalkBModel).id))
                }
            }

            override fun onFailed(statusCode: Int?, errorMessage: String?, `object`: Any?, rawResponse: String?) {
                (bModel as DcDocTalkBModel).isLiked = 0
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 0, (bModel as DcDocTalkBModel).id))
                }
            }
        })
    }

    /**
     * Webinars enter picture-in-picture first. The like list opens after 300 ms in the lifecycle
     * owner's scope, so nothing opens when lifecycleOwner is null.
     */
    override fun likeClicked() {
        val bmodel = bModel as? DcDocTalkBModel
        val currentRoomName =
            if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        val bModelCast = bModel as? DcDocTalkBModel

        if (bModelCast?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }
        lifecycleOwner?.lifecycleScope?.launch {
            delay(300)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_like_list",
                screenId = (bModel as DcDocTalkBModel)?.id,
                productId = (bModel as DcDocTalkBModel)?.productType,
                analyticsScreenName = currentRoomName,
            )
        }
    }

    /**
     * The analytics event always uses the WEBINAR_DETAIL screen and the webinar entity type, while
     * the navigation analytics use the real module's screen name. The page opened is
     * microStatButtonUrl, set in initData only when a microsite exists.
     */
    override fun microStatButtonClick() {
        val brandBModel = bModel as? DcDocTalkBModel
        val currentRoomName =
            if (brandBModel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (brandBModel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (brandBModel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        var entityType = GRProductType.WEBINAR.id
        var entityCode = brandBModel?.id?.toString() ?: ""


        val builder = MiscHelpers.createEventBuilder(
            "CLICK", "WEBINAR_DETAIL"
        )
            .entityType(entityType)
            .entityCode(entityCode)
            .actionOn("EXTRA_BUTTON")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .dreMeta(analyticsDreMeta)


        val config = AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder).debug(AnalyticsDebug(this::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_default_webview",
            model = microStatButtonUrl,
            analyticsScreenName = currentRoomName,
        )
    }

    /**
     * Webinars enter picture-in-picture first. Series open the speaker list at once with the full
     * speaker list; all other types open it after a delay in the lifecycle owner's scope.
     */
    override fun moreSpeakerButtonClick() {
        val bmodel = bModel as? DcDocTalkBModel
        val currentRoomName =
            if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }
        if(currentRoomName == "SERIES_DETAIL") {
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_doctalk_normal_speaker_list",
                model = (bModel as DcDocTalkBModel)?.speakerList,
                analyticsScreenName = currentRoomName,
                productType = bmodel?.productType,
                contentType = "SPEAKER_LIST",
            )
        } else {
            lifecycleOwner?.lifecycleScope?.launch {
                // Give the picture-in-picture transition time before opening the list
                delay(300)
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_doctalk_normal_speaker_list",
                    model = bmodel?.speakerList,
                    analyticsScreenName = currentRoomName,
                    productType = bmodel?.productType,
                    contentType = "SPEAKER_LIST",
                )
            }
        }
    }

    /**
     * Does nothing once the user is registered (isRegistered not 0). Otherwise it logs the
     * register click and runs a manual registration, which is not blocked by the channel
     * subscription check.
     */
    override fun notifyMeClick() {
        val docTalkBModel = (bModel as DcDocTalkBModel)
        if(docTalkBModel.notifyBModel?.isRegistered == 0){
            val bmodel = bModel as? DcDocTalkBModel
            var entityType = GRProductType.WEBINAR.id
            var entityCode = bmodel?.id?.toString() ?: ""
            val builder = MiscHelpers.createEventBuilder("CLICK", "WEBINAR_DETAIL")
                .entityType(entityType).entityCode(entityCode).actionOn("REGISTER").actionType("CLICK").ctaType("BUTTON")
                .dreMeta(analyticsDreMeta)
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(builder).sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
            updateRegistrationStatus(isManual = 1)
        }
    }

    /**
     * Logs the poll click and sets the fragment's shared pollOpened value to false. The poll
     * itself is not opened from here.
     */
    override fun onClickPoll() {
        val bmodel = bModel as? DcDocTalkBModel
        var entityType = bmodel?.productType ?: 0
        var entityCode = bmodel?.id?.toString() ?: ""
        val builder = MiscHelpers.createEventBuilder(
            "CLICK", "WEBINAR_DETAIL"
        ).entityType(entityType).entityCode(entityCode).actionOn("POLL")
            .ctaType("ENGAGEMENT_BAR").actionType("CLICK").dreMeta(analyticsDreMeta)
        val config =
            com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .setPropertiesPurple(builder)
                .sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(this::class.java.name))
                .build()
        com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
            DcDoctalkDetailFragmentNew.pollOpened.value = false

    }

    /**
     * Implicit consent path. The listener hears first, then the notify model's flag is set. When
     * no explicit toggle is shown, a live video also triggers a manual registration, and
     * unchecking opens the implicit cancel popup. Example: live, implicit and unchecked do both.
     */
    override fun onConsentCheckChanged(isChecked: Boolean) {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(isChecked)
        
        // Store the checkbox state as the consent flag of the notify model
        (bModel as DcDocTalkBModel).notifyBModel?.apply {
            if (isChecked) {
                isConsent = 1
            } else {
                isConsent = 0
            }
        }
        val bmodel = bModel as? DcDocTalkBModel
         if(bmodel?.videoStatus == "live" && !showExplicitToggle) {
             updateRegistrationStatus(isManual = 1)
         }
        if(!isChecked && !showExplicitToggle) {
            // Only show cancel dialog for implicit consent
            showCancelDialogForImplicit()
        }
    }

    
    /**
     * The id value holds the notify model returned by apply. Checking the explicit toggle
     * registers manually. Unchecking opens the cancel popup only when consent data exists. Without
     * the explicit toggle, only the flag changes.
     */
    override fun onExplicitConsentCheckChanged(isChecked: Boolean) {
        // Store the explicit checkbox state as the consent flag of the notify model
        val id = (bModel as DcDocTalkBModel).notifyBModel?.apply {
            if (isChecked) {
                isConsent = 1
            } else {
                isConsent = 0
            }
        }

        if (isChecked && showExplicitToggle) {
            updateRegistrationStatus(isManual = 1)
        } else if (!isChecked && showExplicitToggle) {
            // Check if consent data exists for explicit case
            if (id?.isConsentDataExist == 1) {
                showCancelDialog()
            }
        }
    }

    /**
     * repostButtonClickable blocks repeat taps until 300 ms plus 1000 ms after navigation starts
     * inside the lifecycle owner's scope. The repost source is built and analytics logged before
     * any delay.
     */
    override fun repostClicked() {
        if (repostButtonClickable) {
            repostButtonClickable = false
            val repostModel = DCRepostBModel()
            val source = repostModel.makeRepost(bModel as DcDocTalkBModel)
            analyticForRepost()

            // Webinar playback moves to picture-in-picture before leaving the screen
            val videoModel = bModel as? DcDocTalkBModel
            if (videoModel?.videoModuleType == GRProductType.WEBINAR.id) {
                (callBackListener as OnDoctalkDetailListener).enterPipMode()
            }

            val repostSource = bModel as? DcDocTalkBModel
            val extras = mapOf("showFragment" to true, "repostSourcePosition" to 0, "repostSourceArticleId" to (repostSource?.id ?: 0))
            lifecycleOwner?.lifecycleScope?.launch {
                delay(300)


                // The story repost route passes the source and extras directly. The posting route
                // first stores the source with position 0 and the source id, then opens the
                // posting screen.
                if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                    DCNavigateTo.screen(
                        context = ApplicationLifecycleManager.mActivity,
                        type = "storyRepostNew",
                        model = source,
                        screenId = R.string.analytic_screen_webinar_detail,
                        extraData = extras,
                        analyticsScreenName =getScreenName(),
                        config = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
                    )
                } else {
                    source.persistRepostSourceForPosting(0, repostSource?.id)
                    DCNavigateTo.screen(
                        context = ApplicationLifecycleManager.mActivity,
                        type = "intent_posting_repost_new",
                        model = source,
                        analyticsScreenName =getScreenName(),
                        config = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
                        )
                }

                delay(1000)
                repostButtonClickable = true
            }
        }
    }

    /**
     * Shares only DcDocTalkBModel items. Unlike the other events here, the analytics entity type
     * is videoModuleType, not productType. Null specialities are dropped before shareWork, and the
     * current activity must not be null.
     */
    override fun share() {
        val model = bModel
        if (model is DcDocTalkBModel) {
            val moduleType = model.videoModuleType
            val city = model.specialityList ?: listOf()
            val spl = city.toMutableList()

            val moduleName = when (moduleType) {
                GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
                GRProductType.SERIES.id -> "SERIES_DETAIL"
                GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
                else -> null
            }


            val entityId = model.id?.toString() ?: ""
            val videoModuleType = model.videoModuleType
            val moduleType1 = moduleName ?: ""
            val entityType1 = videoModuleType ?: 0

            val eventBuilder = MiscHelpers2.withScreenAndEntity(
                builder = UtilityDispatcher.buildEvent("CLICK"),
                screenName = moduleType1,
                entityType = entityType1,
                entityCode = entityId,
                actionOn = "SHARE"
            )
                .actionType("CLICK")
                .ctaType("ENGAGEMENT_BAR")
                .dreMeta(analyticsDreMeta)

            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(
                        debugValues = AnalyticsDebug(className = DcDocTalkDetailAdapterVM::class.java.name)
                    )
                    .build(),
                context = DocApplication.getContext()
            )

            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity!!,
                videoModuleType ?: 0,
                model.id,
                spl.filterNotNull()
            )
        }
    }

    /**
     * Only asks the listener to show consent as checked. No model field or request changes here.
     */
    override fun showConsentDialog() {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
    }

    /**
     * Logs a click on the first speaker; the entity code is that speaker's custom_id, or "" when
     * it is not a DCSpeakerBModel. After any PiP switch for webinars, the speaker page opens 300
     * ms later in the lifecycle owner's scope, which requires a non-null lifecycleOwner.
     */
    override fun speakerDetail() {


        val moduleType = (bModel as? DcDocTalkBModel)?.videoModuleType
        val moduleName = when (moduleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        val eventBuilder = MiscHelpers2.withEntityAndAction(
            builder = UtilityDispatcher.buildEvent("CLICK")
                .screenName(moduleName ?: "")
                .entityType(14),
            entityCode = ((bModel as? DcDocTalkBModel)?.speakerList?.firstOrNull() as? DCSpeakerBModel)?.custom_id ?: "",
            actionOn = "TOP_SPEKAER",
            actionType = "CLICK",
            ctaType = "CARD"
        )
            .dreMeta(analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(
                    debugValues = AnalyticsDebug(className = DcDocTalkDetailAdapterVM::class.java.name)
                )
                .build(),
            context = DocApplication.getContext()
        )

        if ((bModel as? DcDocTalkBModel)?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }

        lifecycleOwner?.lifecycleScope?.launch {
            delay(300)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_docktalk_about_speaker",
                model = (bModel as DcDocTalkBModel).speakerList?.firstOrNull(),
                analyticsScreenName = moduleName
                )
        }


    }


    /**
     * Marks the cached CME detail as in progress so that setCmeDarkTextButton can pick m57 when
     * the attempt is neither failed nor passed. A null response stays null.
     */
    override fun updateCmeTestCtaAfterQuestionCtaClick()
    {
        (bModel as DcDocTalkBModel).cmeDetailResponse = (bModel as DcDocTalkBModel).cmeDetailResponse?.copy(status = CmeStatus.INPROGRESS.id)
        setCmeDarkTextButton()
    }

    /**
     * Automatic calls (isManual 0) stop for an unsubscribed channel. Otherwise the notify button
     * switches to its registered look before any request. With an explicit consent checkbox
     * (showCheckBox 2), stored consent data is re-sent as accepted; without it, consent is first
     * withdrawn and then the registration form is shown. All other cases call notifyMeApi.
     */
    fun updateRegistrationStatus(value: Any? = null, isManual: Int = 0) {
	    if(isManual == 0 && (bModel as DcDocTalkBModel).channelBModel?.isSubscribed == 0){
		    return
	    }
        (bModel as DcDocTalkBModel).notifyBModel?.showButton = 1
        buttonNotifyMeText = (bModel as DcDocTalkBModel).notifyBModel?.notifyButtonTextAfterClick
        buttonNotifyDrawable = com.quarero.resourcelib.R.drawable.ic_tick_webinar
        notifyButtonMode = DCEnumAnnotation(3)
        (callBackListener as OnDoctalkDetailListener).disableNotifiyButton(false)
        // A required consent checkbox means the registration form is shown instead of calling the API
        if ((bModel as DcDocTalkBModel).notifyBModel?.showCheckBox == 2) {
            if ((bModel as DcDocTalkBModel).notifyBModel?.isConsentDataExist == 1) {
                updateConsentStatus(true, null, false)
                return
            }
            updateConsentStatusWithFalse()
            // Form data comes from the caller's value, or else from the form view model. When
            // neither exists, nothing is shown after the withdrawal request.
            var regForm: Any? = value
            if (regForm == null) {
                regForm =
                    webinarRegistrationFormVM.testModel?.value as DCWebinarRegistrationFormModel?

            }
            if (regForm != null) {
                webinarRegistrationFormVM.consentText = tncText.toString()
                // The dialog is created once, with its listener and view model fixed at that
                // point. If an instance is already added under the tag, or the activity is not an
                // AppCompatActivity, it is created but not shown.
                if (!this::dialogWebinarRegistrationForm.isInitialized) {
                    dialogWebinarRegistrationForm = DialogWebinarRegistrationForm(object : OnWebinarRegistrationListener {

                        override fun onConsent(accept: Boolean, test: ArrayList<FormControl>?) {
                            updateConsentStatus(accept, test, true)
                        }
                    },webinarRegistrationFormVM)
                    dialogWebinarRegistrationForm.setCancelable(false)
                    if (ApplicationLifecycleManager.mActivity is AppCompatActivity) {
                        val manager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                        val oldFragment = manager.findFragmentByTag(DialogWebinarRegistrationForm.dialogTag)
                        if(oldFragment !=null && oldFragment.isAdded){
                            return
                        }
                        DCFlowOrganizer.openDialogFragment(
                            dcBaseDialogFragment = dialogWebinarRegistrationForm,
                            tag = DialogWebinarRegistrationForm.dialogTag,
                            activityManager = manager
                        )
                    }
                    return
                }
                // Later automatic calls never reopen an existing form; only manual ones do, and
                // only when it is not already added.
                if (isManual == 1) {
                    val manager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                    val oldFragment = manager.findFragmentByTag(DialogWebinarRegistrationForm.dialogTag)
                    if(oldFragment !=null && oldFragment.isAdded){

                        return
                    }
                    DCFlowOrganizer.openDialogFragment(
                        dcBaseDialogFragment = dialogWebinarRegistrationForm,
                        tag = DialogWebinarRegistrationForm.dialogTag,
                        activityManager = manager
                    )

                }
            }
            return
        }
        (bModel as DcDocTalkBModel).notifyMeApi(mProgressState,object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                val custObj = DCLocalBroadcastManager.getBroadcastIntent("broadcastDocTalkBModel", 42, 1,  (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).id)
                // Only upcoming videos trigger the story nudge redirection, before the
                // registration broadcast is sent.
                if((bModel as DcDocTalkBModel).videoStatus == "upcoming"){
                    StoryUtils.storyNudgeRedirectionHandler(bModel, 3)
                }
		            DCLocalBroadcastManager.sendBroadCast(custObj)
                dispatchWebinarRegisteredEvent()
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            // Unlike the consent requests, an exception here also resets the subscribe button.
            override fun onException(t: Throwable?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

        },"webinar_detail")
    }

    /**
     * Null counts as not bookmarked: mode 11, k540 and the save icon.
     */
    fun updateUIComponentForBookmark() {
        if (isBookmarked == true) {
            bookmarkButtonMode = DCEnumAnnotation(7)
            textBookmark = DCLocale.getInstance().k541
            bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkButtonMode = DCEnumAnnotation(11)
            textBookmark =  DCLocale.getInstance().k540
            bookmarkDrawable = R.drawable.ic_save_v1_5
        }

    }


    /**
     * Stores a finished attempt: the properties get the new retakes and attempt status, a missing
     * verification response is created empty before its status is set, and the overall status
     * becomes ALL. Example: FAILED with 1 retake and a verification status other than NA or
     * REJECTED leads to the m10 label.
     */
    override fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {
        super.updateCMETestStatus(attemptStatus, retakesLeft, verificationDocument)
        val properties = (bModel as DcDocTalkBModel).cmeDetailResponse?.properties?.copy(retakes = retakesLeft , attemptStatus = attemptStatus )
        val verificationStatusResponse = ((bModel as DcDocTalkBModel).cmeDetailResponse?.verificationStatusResponse ?: VerificationStatusResponse(null, null)).copy(status = verificationDocument)

        (bModel as DcDocTalkBModel).cmeDetailResponse = (bModel as DcDocTalkBModel).cmeDetailResponse?.copy(status = CmeStatus.ALL.id, properties = properties, verificationStatusResponse = verificationStatusResponse)
        // Cleared so that the next dark button click reloads or re-emits the test state instead of
        // only expanding the bottom sheet.
        areCmeQuestionsLoaded = false
        setCmeDarkTextButton()
        if(callBackListener is OnDoctalkDetailListener){
            (callBackListener as OnDoctalkDetailListener).cmeLayoutEnable(bModel as DcDocTalkBModel)
        }
    }

    /**
     * Requests this id's watch-time data. Only a DCTiming result shows the popup, with both second
     * counts formatted by DateUtil; formatted values must not be null. Errors are ignored.
     */
    override fun watchTimeClick() {
        DocTalkRepo(mProgressState).getWebinarPopup((bModel as DcDocTalkBModel).id,listener = object : OnGlobalCallWithOffsetListener{
            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                when (value){
                    is DCTiming -> {
                        val watch_time = DateUtil.getFormatedSecondsInMIN(value.watch_time.toLong())
                        val remaining_time =  DateUtil.getFormatedSecondsInMIN(value.remaing_time.toLong())
                        showWatchTimePopup(watch_time!!,remaining_time!!)
                    }
                }
            }

            override fun onError(value: Any, offset: Int) {

            }

        })
    }

    /**
     * Intentionally does nothing here; likeClicked opens the like list instead.
     */
    override fun likeList() {}
}
