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

class DcDocTalkDetailAdapterVM (
    private val webinarRegistrationFormVM: DcWebinarRegistrationFormVM,
) : DcDocTalkDetailAdapterPVM() {

    /**
     * Replay of 1 hands the latest CME state to a collector that subscribes after the emit, such
     * as a view created later.
     */
    private val _uiStates: MutableSharedFlow<WebinarCmeViewStates> =
        MutableSharedFlow(replay = 1)
    var uiStates: SharedFlow<WebinarCmeViewStates> = _uiStates.asSharedFlow()

    /**
     * Main dispatcher, so emissions and the state flag updates they make run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    lateinit var dialogWebinarRegistrationForm: DialogWebinarRegistrationForm
    lateinit var dialogWebinarConsent: DialogWebinarConsent

    private fun analyticForRepost(){
        val data  = bModel as? DcDocTalkBModel

        val id = data?.id?.toString() ?: ""
        // An unmatched videoModuleType gives null, which is sent as an empty screen name.
        val screenName : String? = when (data?.videoModuleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        // Falls back to 0 and an empty entity code when bModel is not a DcDocTalkBModel.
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

    private fun callCmeBriefAPI() {
        if (bModel is DcDocTalkBModel) {
            val dcDocTalkBModel: DcDocTalkBModel = bModel as DcDocTalkBModel
            dcDocTalkBModel.callCmeDetailAPI(
                mProgressState,
                linkedProductEntityCode
            ) {
                (bModel as DcDocTalkBModel).cmeDetailResponse = it

                // On an error response the user only sees a toast; the button, layout callback and
                // question state are left as they were, and areCmeQuestionsLoaded is not set.
                if ((bModel as DcDocTalkBModel).cmeDetailResponse?.error == true) {
                    Toast.makeText(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().m82,Toast.LENGTH_LONG).show()
                    return@callCmeDetailAPI
                }

                setCmeDarkTextButton()
                (callBackListener as? OnDoctalkDetailListener)?.cmeLayoutEnable(bModel as DcDocTalkBModel)
                emitCmeQuestionTestState()
                areCmeQuestionsLoaded = true
            }
        }
    }

    private fun dispatchWebinarRegisteredEvent() {
        if (bModel is DcDocTalkBModel) {
            // No event is dispatched when the model has no id.
            val webinarEntityCode = (bModel as DcDocTalkBModel).id?.toInt()
            webinarEntityCode?.let {
                EventDispatcher.dispatch(WebinarRegisteredEvent(it))
            }
        }
    }

    private fun emitCmeQuestionTestState() {
        scope.launch {
            // Read inside the coroutine, so the value is the one current when it runs, not when it
            // was launched.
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
        val data  = bModel as? DcDocTalkBModel
        // Any other type, or a model that is not a DcDocTalkBModel, also maps to DOCTALKS_DETAIL.
        return when (data?.productType) {
            24 -> "DOCTALKS_DETAIL"
            27 -> "WEBINAR_DETAIL"
            else -> "DOCTALKS_DETAIL"
        }
    }
    private fun sendAnalyticsForWebinar() {
        val data  = bModel as? DcDocTalkBModel
        val id = data?.id?.toString() ?: ""
        val screenName : String? = when (data?.videoModuleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        // Logs a LIKE click from the engagement bar, using the same screen-name mapping as the
        // repost event.
        val builderAnalyticsPurple = EventPurpleFactory.newBuilder("LIKE").screenName(screenName ?: "")
            .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0).entityCode(id).actionOn("LIKE")
            .actionType("CLICK").ctaType("ENGAGEMENT_BAR")
        val analyticsConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(builderAnalyticsPurple)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsConfig, DocApplication.getContext())

    }

    init {
        // Set once at construction from the current locale strings.
        setTextViewCheckYourWatchTime(DCLocale.getInstance().k1423)
    }

}
