package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.states.WebinarCmeViewStates
import com.qualetro.obfuscated.EventBuilderActions
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.core.isNull
import com.qualetro.utilres.ToastD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

// Click handlers for the dark button, the CME layout, downloads and the drop-down,
// plus the webinar dialog, state and flow accessors. These members declared elsewhere
// in the class are used here:
// private fun callCmeBriefAPI()
// private fun emitCmeQuestionTestState()
class DcDocTalkDetailAdapterVM() : DcDocTalkDetailAdapterPVM() {
	private val scope: CoroutineScope = viewModelScope
	/**
	 * There is no replay, so a state emitted while nothing collects is lost.
	 */
	private val _uiStates = MutableSharedFlow<WebinarCmeViewStates>()
	var uiStates: SharedFlow<WebinarCmeViewStates> = _uiStates
	val webinarRegistrationFormVM: DcWebinarRegistrationFormVM = DcWebinarRegistrationFormVM()
	lateinit var dialogWebinarRegistrationForm: DialogWebinarRegistrationForm
	lateinit var dialogWebinarConsent: DialogWebinarConsent


	override fun darkButtonClick() {
        var screenType: String? = null
        var mTag = this.TAG
        var darkButtonUrl = this.darkButtonUrl
        var data = bModel as? DcDocTalkBModel
        val videoModuleType = data?.videoModuleType
        // For any other module type, screenType stays null and is logged as an empty string.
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
            // This hard cast throws if bModel is not a DcDocTalkBModel, unlike the safe cast used
            // for analytics above.
            val data = bModel as DcDocTalkBModel
            val cmeDetailResponse = data.cmeDetailResponse
            val attemptStatus = cmeDetailResponse?.properties?.attemptStatus
            val verificationStatus =
                cmeDetailResponse?.verificationStatusResponse?.status
            // The result view opens when the attempt passed, or when it failed and verification is
            // rejected or not applicable. Any other status falls through to the question flow
            // below.
            val canOpen = attemptStatus == CmeAttemptStatus.PASSED.id
                    || ((attemptStatus == CmeAttemptStatus.FAILED.id) &&
                        ((verificationStatus == VerificationStatus.REJECTED.id ||
                        verificationStatus == VerificationStatus.NA.id)))
            if (canOpen) {
                // emit suspends, so it runs in viewModelScope and is cancelled with the view
                // model.
                scope.launch {
                    _uiStates.emit(
                        WebinarCmeViewStates.ViewResultClicked(
                            cmeDetailResponse?.code ?: ""
                        )
                    )
                }
                return
            }

            // When questions are not loaded yet, a missing CME detail response triggers the brief
            // API call, while an existing one goes straight to the test state. Once loaded, a tap
            // only expands the bottom sheet.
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
        // A non-blank URL takes precedence over type and id. In the other branch, darkButtonType
        // must be non-null or the `!!` throws.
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

	override fun disableCmeButtonLayout(data: DcDocTalkBModel) {
		// Any other listener type makes this a no-op.
		if (callBackListener is OnDoctalkDetailListener) {
			(callBackListener as OnDoctalkDetailListener).cmeLayoutDisable(data)
		}
	}

	override fun download() {
		// Only the first media item is downloaded. An empty list or a blank URL returns before any
		// analytics event is logged.
		val downloadUrl = (bModel as? DcDocTalkBModel)?.mediaList?.getOrNull(0)?.fileUrl
		if (downloadUrl.isNullOrEmpty()) {
			return
		}
		// This guard stops a second download while one is finished or already running.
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

		// The click event is already logged, even when the device is offline.
		if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
			ToastD.displayToast(
				ApplicationLifecycleManager.mActivity,
				DCGlobalDataHolder.globalMessageForNotFound
			)
			return
		}
		// This flag is set only after the network check, so an offline tap does not block a later
		// retry. It is set before the download starts, so repeated taps return early at the guard
		// above.
		isAlreadyDownloadAsync = true
		(bModel as DcDocTalkBModel).downloadMedia(ApplicationLifecycleManager.mActivity)
	}

	override fun dropDownClicked() {
		// This toggles a flag on the global holder rather than on this view model. The cast throws
		// if the listener is not an OnDoctalkDetailListener.
		DCGlobalDataHolder.isToShowDetails = !DCGlobalDataHolder.isToShowDetails
		(callBackListener as OnDoctalkDetailListener).onShowMoreData()
	}

	override fun freeActionButtonClick() {
		DCNavigateTo.targetScreen(
			ApplicationLifecycleManager.mActivity, "link",
			null, freeActionBtnLink, null, null, false, null,
			null,
			null, null, null, null, null, null, null, null, null, null, false
		)
	}

	override fun getState(): MutableLiveData<DCEnumAnnotation> {
		return mProgressState
	}
}
