/*
 * Drives the activity card on an event or session detail screen, which offers three actions: view
 * all details, view stats and open the vault. initData must run before any action, since it stores
 * productType, productId and eventType, which pick the destination screens and fill every
 * analytics event. Each action first logs a card click through sendAnalyticsOnCardClick and then
 * either navigates or, for stats, fetches the activity list through DCEventRepo and shows it in a
 * dialog. All analytics go through sendAnalyticsPurple.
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
import com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventActivityData
import com.qualetro.mychat.ui.event.onlineEventModel.ActivityData
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventActivityAdapterVM : DCEventActivityAdapterPVM() {
    /**
     * Gives "EVENT_SESSION_DETAIL" for EVENT_PROGRAM and "EVENT_DETAIL" for any other product
     * type; every analytics event here uses it.
     */
    private fun getScreenName(): String {
        return if (productType == DQProductType.EVENT_PROGRAM.numVal) "EVENT_SESSION_DETAIL" else "EVENT_DETAIL"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Labels are set whatever the data is; productId and eventType are copied only when data is a
     * DCEventActivityData, otherwise they keep their earlier values. The title uses one localized
     * string for EVENT_PROGRAM and another for other product types.
     */
    override fun initData(data: Any, productType: Int) {
        titleText =
            if (productType == DQProductType.EVENT_PROGRAM.numVal) DCLocale.getInstance().k1534 else DCLocale.getInstance().k1466
        textViewStats = DCLocale.getInstance().k1514
        textViewVault = DCLocale.getInstance().k1515
        textViewAllDetails = DCLocale.getInstance().k1516
        this.productType = productType
        (data as? DCEventActivityData)?.apply {
            this@DCEventActivityAdapterVM.productId = this.productId
            this@DCEventActivityAdapterVM.eventType = this.eventType

        }
    }

    /**
     * Both branches log the same "VIEW_ITINEARY" action; only the destination differs, the session
     * card list for EVENT_PROGRAM and the schedule detail otherwise. The hard-coded screen names
     * match what getScreenName returns in each branch.
     */
    override fun viewAllDetails() {
        if (productType == DQProductType.EVENT_PROGRAM.numVal) {
            sendAnalyticsOnCardClick(
                "VIEW_ITINEARY"
            )

            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_all_session_card",
                productId = productId,
                closeKeyboard = true,
                analyticsScreenName = "EVENT_SESSION_DETAIL"
            )
        } else {
            sendAnalyticsOnCardClick(
                "VIEW_ITINEARY"
            )

            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_event_schedule_detail",
                productId = productId,
                closeKeyboard = true,
                analyticsScreenName = "EVENT_DETAIL"
            )
        }
    }

    /**
     * The click is logged before the request, so it is recorded even when the request fails; the
     * separate ITEM_TRIGGERED event is sent only on success.
     */
    override fun viewStats() {
        sendAnalyticsOnCardClick(
            "VIEW_EVENT_STATS",
        )

        DCEventRepo(mProgressState).getActivitySectionList(
            productType,
            productId,
            eventType,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    sendAnalyticsViewStatsTriggered()
                    mProgressState.value = DCEnumAnnotation(3)
                    // The payload is converted to text and parsed with Gson into ActivityData,
                    // whose activity list is passed to the dialog as a MutableList<Any>.
                    val res: ActivityData = Gson().fromJson(data.toString(), ActivityData::class.java)
                    AlertDialogUtil.showEventMyStatsCustomDialog(
                        ApplicationLifecycleManager.mActivity,
                        DCLocale.getInstance().k1517,
                        res.activity as MutableList<Any>
                    )
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // Failure and exception both set the state to 3; only failure shows a toast,
                    // using the server message or the generic fallback.
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        message ?: DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                    )
                }

                override fun onException(throwable: Throwable?) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }
            })

    }
    /**
     * Sends an ITEM_TRIGGERED event with transaction type "VIEW_EVENT_STATS", using productType as
     * the entity type and productId as text for the entity code.
     */
    private fun sendAnalyticsViewStatsTriggered(){
        val viewStatsTriggered = UtilityDispatcher
            .buildEvent("ITEM_TRIGGERED")
            .screenName(getScreenName())
            .entityType(productType)
            .entityCode(productId.toString())
            .transactionType("VIEW_EVENT_STATS")

        sendAnalyticsPurple(viewStatsTriggered)
    }
    /**
     * Logs "MY_VAULT" and opens the vault tab screen; unlike the other actions it passes no
     * product id or screen name.
     */
    override fun viewVault() {
        sendAnalyticsOnCardClick(
            "MY_VAULT"
        )
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_main_tab_active_cmevault")
    }


    /**
     * Every card click here shares actionType "CLICK" and ctaType "CARD"; only actionOn varies,
     * for example "VIEW_EVENT_STATS" for the stats card.
     */
    private fun sendAnalyticsOnCardClick(actionOn:String){
        val onCardClick = UtilityDispatcher
            .buildEvent("CLICK")
            .screenName(getScreenName())
            .entityType(productType)
            .entityCode(productId.toString())
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("CARD")

        sendAnalyticsPurple(onCardClick)
    }

    /**
     * Marks the event for sending to the server, tags it with this class name for debugging, and
     * logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEventActivityAdapterVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

}
