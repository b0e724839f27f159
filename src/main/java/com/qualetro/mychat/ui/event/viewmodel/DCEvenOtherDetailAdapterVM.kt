/*
 * Drives one card in an event's list of other details. initData must run first: it stores the
 * product id and type, takes the card's title, description and clickability from an AboutSection,
 * and keeps the section in data. onClick logs a card-click analytics event, then branches on the
 * section identifier. Most cases open a screen directly, while "cert" first fetches certificate
 * details through DCEventRepo and navigates only when that request succeeds. The product type
 * decides both the analytics screen name and, for media and speaker cards, which list screen
 * opens.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventCertificateData
import com.qualetro.mychat.ui.event.onlineEventModel.AboutSection
import com.qualetro.mychat.ui.event.onlineEventModel.CertificateDetailRes
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEvenOtherDetailAdapterVM : DCEventOtherDetailAdapterPVM() {
    /**
     * Returns "EVENT_SESSION_DETAIL" when productType equals EVENT_PROGRAM's numVal, otherwise
     * "EVENT_DETAIL"; the analytics event and every navigation call in onClick pass this name.
     */
    private fun getScreenName(): String {
        return if (productType == DQProductType.EVENT_PROGRAM.numVal) "EVENT_SESSION_DETAIL" else "EVENT_DETAIL"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    init {
        TAG = DCEvenOtherDetailAdapterVM::class.java.simpleName
    }

    /**
     * With null data it still records id and productType but leaves title, description and
     * clickability untouched; data that is not an AboutSection is ignored the same way.
     */
    override fun initData(data: Any?, id: Int, productType: Int) {
        mId = id
        this.productType = productType
        data?.apply {
            if (this is AboutSection) {
                // Only the "speaker" section gets a localized title; every other identifier shows
                // its own tabName.
                title = if (identifier == "speaker") DCLocale.getInstance().k1535 else tabName
                this@DCEvenOtherDetailAdapterVM.data = data
                desc = DCLocale.getInstance().k1513
                TAG
                this.target.toString()
                // The card counts as clickable only when the target has a non-empty type, a
                // non-empty url and an id other than 0; all three checks must pass.
                isCardClickable =
                    (!DCValidation.isInputPurelyEmpty(this.target?.type) && this.target?.id != 0 && !DCValidation.isInputPurelyEmpty(this.target?.url))

            }
        }
    }

    override fun onClick() {
        // Does nothing unless initData stored an AboutSection.
        if (data != null && data is AboutSection) {
            TAG
            (data as AboutSection).identifier
            // Analytics is sent before the branch, so every identifier, including those that fall
            // to else, logs a click.
            sendAnalyticsOtherCardClick((data as AboutSection).identifier)
            // "faq", "skp_policies" and the else branch all hand the target's type, id and url to
            // targetScreen, so unknown identifiers behave like these two.
            when ((data as AboutSection).identifier) {
                "faq" -> DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    (data as AboutSection).target?.type, (data as AboutSection).target?.id,
                    (data as AboutSection).target?.url, analyticsScreenName = getScreenName()
                )

                "skp_policies" -> DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    (data as AboutSection).target?.type, (data as AboutSection).target?.id,
                    (data as AboutSection).target?.url, analyticsScreenName = getScreenName()
                )

                "media" -> {
                    // Media and speaker open session-level lists for EVENT_PROGRAM and event-level
                    // lists otherwise, passing mId as the product id.
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        if (productType == DQProductType.EVENT_PROGRAM.numVal) "intent_event_session_media_list" else "intent_event_media_list",
                        productId = mId, closeKeyboard = true, analyticsScreenName = getScreenName(),
                        productType = productType
                    )
                }
                "speaker" -> {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        if (productType == DQProductType.EVENT_PROGRAM.numVal) "intent_event_session_speaker_list" else "intent_event_speaker_list",
                        productId = mId, closeKeyboard = true, analyticsScreenName = getScreenName(),
                        productType = productType
                    )
                }
                "cert" -> {
                    // The loader is shown before the request; the callbacks below report
                    // completion only through mProgressState and, on failure, a toast.
                    DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
                    DCEventRepo(mProgressState).getCertificateDetailList(
                        productType,
                        mId ?: 0, object : DCNetworkRequest.IOnResponse {
                            override fun onSuccess(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                mProgressState.value =
                                    DCEnumAnnotation(3)
                                // The payload is turned back into text and parsed with Gson; its
                                // certificateDetail is then wrapped with the event id in a
                                // DCEventCertificateData for the detail screen.
                                val res: CertificateDetailRes =
                                    Gson().fromJson(data.toString(), CertificateDetailRes::class.java)
                                val dataRow = DCEventCertificateData()
                                dataRow.eventId = mId ?: 0
                                dataRow.certificate = res.certificateDetail
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_event_certificate_detail_new",
                                    dataRow,
                                    analyticsScreenName = getScreenName()
                                )
                            }

                            override fun onFailed(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                // Failure sets the state to 3, the same value success sets, and
                                // shows the server message or the generic fallback text.
                                CallbackHelper.setEnumValue(mProgressState, 3)

                                ToastD.displayToast(
                                    ApplicationLifecycleManager.mActivity,
                                    message
                                        ?: DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                                )
                            }

                            override fun onException(throwable: Throwable?) {
                                // An exception sets the state to 2 and shows no toast.
                                CallbackHelper.setEnumValue(mProgressState, 2)
                            }
                        })
                }

                "about" -> DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_event_detail_about",
                    data, productId = mId, analyticsScreenName = getScreenName(),
                    productType = productType
                )

                else -> DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    (data as AboutSection).target?.type, (data as AboutSection).target?.id,
                    (data as AboutSection).target?.url, analyticsScreenName = getScreenName()
                )
            }

        }
    }

    /**
     * Builds a CLICK event whose actionOn is "CHECK_" plus the uppercased identifier, so "faq"
     * becomes "CHECK_FAQ"; mId goes in as text for the entity code, which reads "null" if mId was
     * never set.
     */
    private fun sendAnalyticsOtherCardClick(identifier: String){
        val otherCardClick = UtilityDispatcher
            .buildEvent("CLICK")
            .screenName(getScreenName())
            .entityType(7)
            .entityCode(mId.toString())
            .actionType("CLICK")
            .actionOn("CHECK_" + identifier.uppercase())
            .ctaType("CARD")

        sendAnalyticsPurple(otherCardClick)
    }
    /**
     * Wraps the builder in an EVENT config marked to go to the server, tags it with this class's
     * name for debugging, and logs it with the application context rather than the activity.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEvenOtherDetailAdapterVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
}
