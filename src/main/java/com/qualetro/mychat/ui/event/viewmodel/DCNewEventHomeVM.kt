/*
 * Drives a four-tab event home screen whose toolbar offers search, calendar and vault. initData
 * must run first: it sets tab titles and keys, the toolbar title, the analytics info and the
 * listener. The screen name from analyticsUIInfo goes into every logged event and navigation. When
 * missing, it is sent as an empty string, except in the toolbar calendar handler, which passes
 * null to navigation. Logged clicks send their event before the screen change.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventTabListFragmentListner
import com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCNewEventHomeVM : DCNewEventHomePVM() {

   init {
       // Taken from the locale once, when the view model is created.
       floatingButtonText=DCLocale.getInstance().k1006
    }
    /**
     * Wraps the event in an EVENT config that is sent to the server and tagged with this class's
     * name for debugging, then logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config: AnalyticsEventConfig.Builder =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
        val analyticConfig: AnalyticsEventConfig = config.debug(DCNewEventHomeVM::class.java.name.let { AnalyticsDebug(it) })
            .build()
        AnalyticsManagerPurple.logEvent(analyticConfig, DocApplication.getContext())


    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, deepLinkData: String?, listener: Any?, toolbarTitle: String?, analyticsUIInfo: AnalyticsUIInfo?) {

        // Four titles pair by index with the four keys below, so adding a tab means extending both
        // lists in the same order; the first title's !! throws if that locale string is missing.
        tabArrayTitle = arrayOf<CharSequence>(DCLocale.getInstance().k607!!.toString(),
            DCLocale.getInstance().k608.toString(),
            DCLocale.getInstance().k1506.toString(),
            DCLocale.getInstance().k1459.toString())

        val arry= arrayListOf("UPCOMING","ATTENDING","PAST","ATTENDED")
        tabArrayString = arry

        // A null or blank title, e.g. "", falls back to the locale default.
        if(toolbarTitle!=null&&!toolbarTitle.isBlank())
        {
            mToolBarTitle=toolbarTitle
        }
        else{
            mToolBarTitle=DCLocale.getInstance().k606
        }
        // Stored here and read later by every click handler for the screen name.
        this.analyticsUIInfo=analyticsUIInfo

        // Throws if listener is null or of another type.
        callBackListener = listener as OnEventTabListFragmentListner

    }

    override fun isToCallApi(callApi: Boolean) {
        super.isToCallApi(callApi)
    }


    override fun onPageSelected(pos: Int) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun eventSearchClick() {
         // Search opens scoped to events through the product type, with no analytics event logged.
         val sBModel = DCSearchLocalBModel()
        sBModel.productType= DQProductType.EVENT.numVal
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_search_home", model = sBModel, analyticsScreenName = analyticsUIInfo?.analyticsScreenName
                ?:""
        )
    }

    override fun eventCalendarClick() {

        // No entity type is set here, unlike the vault click.
        val event = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName
            ?:"")
            .actionType("CLICK")
            .actionOn("OPEN_CALENDAR_ICON")
            .ctaType("TOP_BAR")


        sendAnalyticsPurple(event)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_calender_main_list",analyticsScreenName=analyticsUIInfo?.analyticsScreenName
            ?:"")
    }

    override fun calendarIconEventDetailToolbarClick() {
        super.calendarIconEventDetailToolbarClick()

        val event = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName
                ?:"")
            .actionType("CLICK")
            .actionOn("OPEN_CALENDAR_ICON")
            .ctaType("TOP_BAR")
        sendAnalyticsPurple(event)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_calender_main_list",analyticsScreenName=analyticsUIInfo?.analyticsScreenName)

    }

    override fun eventVaultClick() {
        // Logs a MY_VAULT click with entity type 7, then opens the vault tab screen.
        val event = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName
            ?:"").entityType(7).actionType("CLICK").actionOn("MY_VAULT").ctaType("TOP_BAR")
        sendAnalyticsPurple(event)

        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type="intent_cme_main_tab_active_cmevault",analyticsScreenName=analyticsUIInfo?.analyticsScreenName
            ?:"")
    }

}
