/*
 * Backs one session row in an event's session list. Construction loads the button labels from
 * DCLocale, and initData copies the title, logo, ids and status badge from a MappedProduct. The
 * click handlers log analytics and, for detail actions, open the webinar or CME detail screen for
 * mappedId. Those handlers read screenType, mappedId and mappedProductType, so initData should run
 * before any click. The analyticsInfo property derives the screen name and sub-entity type from
 * screenType each time it is read.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionAdpPVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventAllSessionAdpVM: DCEventAllSessionAdpPVM() {
    /**
     * Labels are read once from the current DCLocale instance, so a later locale change does not
     * update this row; the two `!!` reads throw if those entries are null.
     */
    init {
        startButtonTxt = DCLocale.getInstance().k233
        reAttemptButtonTxt = DCLocale.getInstance().k234
        joinWebinarButtonTxt =  DCLocale.getInstance().k1526
        viewDetailButtonTxt = DCLocale.getInstance().k1253!!
        certificateButtonTxt= DCLocale.getInstance().k833!!
    }
    override fun initData(data: Any, screenType: String)  {
        // screenType is set even when data is not a MappedProduct, and in that case the mapped
        // fields keep whatever values they held before.
        this.screenType=screenType
        TAG
        if(data is MappedProduct){
            mappedTitle=data.title
            mappedLogo=data.logo
            this.screenType=screenType
            // Once streaming has started, the badge follows the session's own state; otherwise it
            // follows the user's status for that session.
            if(data.streamingStatus==DCEventSchedulerAdpVM.DCEnumStreamingStatus.Started.value){
                stateText=data.state?.label
                stateBackgroundColor=data.state?.bgColor
                stateFgColor=data.state?.fgColor
                stateUrl=data.state?.iconUrl
                // The tag is hidden only when a state exists and its code is 0. A null state gives
                // !(false), so the tag shows; code 0 gives !(true), so it hides.
                isToShowEventTag=!(data.state!=null && data.state?.code==0)
            }else{
                stateText=data.userStatus?.label
                stateBackgroundColor=data.userStatus?.bgColor
                stateFgColor=data.userStatus?.fgColor
                stateUrl=data.userStatus?.iconUrl
                isToShowEventTag=!(data.userStatus!=null && data.userStatus?.code==0)
            }
            mappedId=data.productId
            mappedProductType=data.productType
        }

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun joinWebinarClick() {
        if (screenType == "intent_event_schedule_detail" ) {
            sendAnalyticsViewContentClick("BUTTON")
        }else{
            sendAnalyticsViewContentClick("BUTTON")
        }
        // Opens the webinar detail for mappedId and passes on the screen name chosen by
        // analyticsInfo.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_webinar_detail", mappedId,null,27,analyticsScreenName = analyticsInfo.analyticsScreenName)
    }

    override fun reattemptClick() {
        // Unlike the view and certificate clicks, this logs through DcAnalyticsBModel with
        // resource-id names and does not navigate.
        val mBModel = DcAnalyticsBModel()
        mBModel.screenName=R.string.analytic_event_session_schedule_screen
            mBModel.eventName= R.string.analytic_cme_reattempt_click

        mBModel.productType= mappedProductType
        mBModel.productTypeId=mappedId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mBModel,true)
    }

    override fun startClick() {
        // Same reporting path as reattemptClick, differing only in the event name resource.
        val mBModel = DcAnalyticsBModel()
        mBModel.screenName=R.string.analytic_event_session_schedule_screen
        mBModel.eventName= R.string.analytic_cme_start_click

        mBModel.productType= mappedProductType
        mBModel.productTypeId=mappedId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mBModel,true)
    }

    override fun viewCertificateClick() {
        sendAnalyticsViewCertificateClick()
    }
    /**
     * The certificate event carries the product type and id as entity fields, but no sub-entity
     * fields, unlike the view-content event.
     */
    private fun sendAnalyticsViewCertificateClick() {
        UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo.analyticsScreenName ?: "")
                .entityType(mappedProductType)
                .entityCode(mappedId.toString())
                .actionType("CLICK")
                .actionOn("VIEW_CERTIFICATE")
                .ctaType("BUTTON").also { sendAnalyticsPurple(it) }
    }
    /**
     * Wraps a built event in an EVENT config that is sent to the server and tagged with this class
     * name for debugging, then logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {

        val purpleConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventAllSessionAdpVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(purpleConfig, DocApplication.getContext())
    }

    override fun viewDetailClick(ctaType: String?) {
        TAG
        screenType
        // Only WEBINAR and CME product types log and navigate; a click on any other type does
        // nothing.
        if(mappedProductType == DQProductType.WEBINAR.numVal)
        {
            if (screenType == "intent_event_schedule_detail") {
                TAG
                screenType
                sendAnalyticsViewContentClick(ctaType)
            }
            else {
                sendAnalyticsViewContentClick(ctaType)
            }
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_webinar_detail", mappedId, null, 27, analyticsScreenName = analyticsInfo.analyticsScreenName)
        }
        else if(mappedProductType == DQProductType.CME.numVal)
        {
            if (screenType == "intent_event_schedule_detail" ) {
                sendAnalyticsViewContentClick(ctaType)
            }else{
                sendAnalyticsViewContentClick(ctaType)
            }
            // For CME, mappedId goes into a different argument position than in the webinar
            // navigation, and the trailing flag is set to true.
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_detail",null,mappedId,null,0,null,true,analyticsScreenName = analyticsInfo.analyticsScreenName)
        }
    }
    /**
     * A null ctaType is logged as "CARD". The sub-entity type comes from analyticsInfo: 7 on the
     * event schedule detail screen and 21 elsewhere, with the code falling back to an empty
     * string.
     */
    private fun sendAnalyticsViewContentClick(ctaType: String?) {
        UtilityDispatcher.buildEvent("CLICK_SUB")
                .screenName(analyticsInfo.analyticsScreenName ?: "")
                .entityType(mappedProductType)
                .entityCode(mappedId.toString())
                .actionType("CLICK")
                .actionOn("VIEW_SESSION_CONTENT")
                .ctaType(ctaType ?: "CARD")
                .subEntityType(analyticsInfo.entityType ?: 0)
                .subEntityCode(analyticsInfo.entityCode ?: "")
                .also { sendAnalyticsPurple(it) }
    }
    /**
     * A fresh AnalyticsUIInfo is built on every read, so it always reflects the current
     * screenType.
     */
    private val analyticsInfo: AnalyticsUIInfo
        get() {
            return if (screenType == "intent_event_schedule_detail") {
                AnalyticsUIInfo(analyticsScreenName = "ONLINE_EVENT_ITINEARY", entityType = 7)
            } else {
                AnalyticsUIInfo(analyticsScreenName = "SESSION_ITINEARY", entityType = 21)
            }
        }

    }
