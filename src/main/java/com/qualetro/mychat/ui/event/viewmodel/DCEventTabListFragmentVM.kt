/*
 * Drives a three-tab event list screen and turns toolbar clicks into analytics events and
 * navigation. initData must run first: it fills the tab titles and keys, picks the toolbar title
 * and stores the listener that eventfilterClick uses. analyticsInfo supplies the screen name,
 * which is sent as an empty string in events and as null in navigation when unset. Each logged
 * click is sent before the screen changes.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventTabListFragmentListner
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCEventTabListFragmentVM : DCTabListFragmentPVM() {

    /**
     * Read at click time, so it can be set or replaced at any point before a click.
     */
    private var analyticsInfo: AnalyticsUIInfo?=null


    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo=analyticsInfo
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
        val analyticConfig: AnalyticsEventConfig = config.debug(DCEventTabListFragmentVM::class.java.name.let { AnalyticsDebug(it) })
            .build()
        AnalyticsManagerPurple.logEvent(analyticConfig, DocApplication.getContext())

    }



    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, deepLinkData: String?, listener: Any?,toolbarTitle: String?) {

        // Titles pair with tabArrayString by index, so both lists must keep the same length and
        // order; the first title's !! throws if that locale string is missing.
        tabArrayTitle = arrayOf<CharSequence>(DCLocale.getInstance().k607!!.toString(),
            DCLocale.getInstance().k608.toString(),
            DCLocale.getInstance().k609.toString())

        val arry= arrayListOf("UPCOMING","ATTENDING","PAST")
        tabArrayString = arry

        // A null or whitespace-only title, such as "  ", falls back to the locale default.
        if(toolbarTitle!=null&&!toolbarTitle.isBlank())
        {
            mToolBarTitle=toolbarTitle
        }
        else{
            mToolBarTitle=DCLocale.getInstance().k606
        }

        // Throws if listener is null or does not implement OnEventTabListFragmentListner.
        callBackListener = listener as OnEventTabListFragmentListner

    }

    override fun isToCallApi(callApi: Boolean) {
        super.isToCallApi(callApi)
    }


    override fun onPageSelected(pos: Int) {
    }

    override fun onBackPressed() {
        // Parent handling runs first, then the back press goes to the current activity.
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun eventCalendarClick() {
        // Entity type 7 is set here but not in the toolbar variant below, which opens the same
        // calendar list.
        val event = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName
            ?:"").entityType(7).actionType("CLICK")
            .actionOn("OPEN_CALENDAR_ICON")
            .ctaType("TOP_BAR")


        sendAnalyticsPurple(event)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_calender_main_list",analyticsScreenName=analyticsInfo?.analyticsScreenName)
    }

    override fun calendarIconEventDetailToolbarClick() {
        super.calendarIconEventDetailToolbarClick()

        val event = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName
                ?:"")
            .actionType("CLICK")
            .actionOn("OPEN_CALENDAR_ICON")
            .ctaType("TOP_BAR")
        sendAnalyticsPurple(event)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_calender_main_list",analyticsScreenName=analyticsInfo?.analyticsScreenName)

    }

    /**
     * Depends on callBackListener having been set by initData.
     */
    override fun eventfilterClick() {
        super.eventfilterClick()
        (callBackListener as OnEventTabListFragmentListner).filterClick()
    }


    override fun eventVaultClick() {
        super.eventVaultClick()
        val event = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName
            ?:"").entityType(7).actionType("CLICK").actionOn("MY_VAULT").ctaType("TOP_BAR")
        // Logs the MY_VAULT click before opening the vault tab screen.
        sendAnalyticsPurple(event)

        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type="intent_cme_main_tab_active_cmevault",analyticsScreenName=analyticsInfo?.analyticsScreenName)
    }

}
