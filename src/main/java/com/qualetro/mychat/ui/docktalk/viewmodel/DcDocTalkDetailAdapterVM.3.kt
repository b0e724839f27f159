package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.R
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel

import java.util.ArrayList
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkDetailAdapterVM : DcDocTalkDetailAdapterPVM() {

    // Withdraws the notify consent and re-sends the notify request with it
    private fun updateConsentStatusWithFalse() {
        (bModel as DcDocTalkBModel).notifyBModel?.consent = 0
        (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object :
            DCNetworkRequest.IOnResponse {
            // Reports the subscribe attempt as unsuccessful to the screen.
            override fun onFailed(code: Int?, message: String?, t: Any, errorData: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            override fun onSuccess(code: Int?, message: String?, t: Any, successData: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                // Tells other screens holding this talk, by its id, that its notify state changed.
                DCLocalBroadcastManager.sendBroadCast(
                    DCLocalBroadcastManager.getBroadcastIntent(
                        "broadcastDocTalkBModel", 42, 1, (bModel as DcDocTalkBModel).id
                    )
                )
                // The registration event is logged only after the server accepts the request.
                dispatchWebinarRegisteredEvent()
            }

            override fun onException(t: Throwable?) {
            }
        }, "webinar_detail", ArrayList())
    }

    override fun bookmark() {
        // The tooltip is dismissed even when a pending request makes this call return early.
        tooltipOne?.dismiss()
        // Only one bookmark request may run at a time; the flag is set before the request and
        // cleared in each of the three callbacks, so a tap while one is pending does nothing.
        if (isBookmarkApiAlreadyInProgress()!!) {//checking for other request in progress
            return
        }
        if (bModel is DcDocTalkBModel) {
            // Only module types 24, 27 and 36 are sent as the analytics product type; for any
            // other type the empty string leaves productType unset.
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
        // The UI and listener are updated before the server answers; a null state stays null here.
        isBookmarked = isBookmarked?.not()
        updateUIComponentForBookmark()
        setBookmarkApiAlreadyInProgress(true)
        (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
        (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
        (bModel as DcDocTalkBModel).bookmark(mProgressState, object :
            DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                setBookmarkApiAlreadyInProgress(false)
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onFailed(code: Int?, message: String?, t: Any, errorData: String?) {
                setBookmarkApiAlreadyInProgress(false)
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onSuccess(code: Int?, message: String?, t: Any, successData: String?) {
                setBookmarkApiAlreadyInProgress(false)
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)//update the default state
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
                // Only an un-bookmark is broadcast, so the bookmark list can drop this item; a
                // successful bookmark sends nothing.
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

    override fun comment() {
            val dcDocTalkBModel = bModel as? DcDocTalkBModel
            val videoModuleType = dcDocTalkBModel?.videoModuleType

            // Module types other than webinar, series and doctalk get no screen type, which is
            // sent as an empty screen name.
            val screenType = when (videoModuleType) {
                GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"

                GRProductType.SERIES.id -> "SERIES_DETAIL"

                GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"

                else -> null
            }

            // Falls back to an empty code when the model is not a DcDocTalkBModel or has no id.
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
            // Enables the soft keyboard only after the click event has been logged.
            DCGlobalDataHolder.showSoftKeyboardListner?.enable(true)
    }

}
