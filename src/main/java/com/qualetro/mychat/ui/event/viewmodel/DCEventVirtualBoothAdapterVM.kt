/*
 * Backs one sponsor card in a virtual booth list. initData copies the sponsor's banner and title
 * for display. onClick logs a click, records the chosen booth and opens the sponsor's target. The
 * screen name used in both the event and the navigation depends only on productType.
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
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM
import com.qualetro.mychat.ui.event.onlineEventModel.Sponsor
import com.qualetro.obfuscated.UtilityDispatcher

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCEventVirtualBoothAdapterVM  : DCEventVirtualBoothAdapterPVM()
{

    init {
        // Set at construction so the parent's TAG names this subclass.
        TAG = DCEventVirtualBoothAdapterVM::class.java.simpleName
    }

    override  fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * productType and id are stored for any input, but banner, title and data change only for a
     * Sponsor, so null or other data leaves earlier values in place.
     */
    override fun initData(data: Any?, productType: Int, id: Int?) {
        this.productType=productType
        this.id=id
        if (data!=null && data is Sponsor) {
            this.data = data
            imageUrl = data.banner
            textTitle = data.title
        }

    }


    // Product type 21 is an event session, everything else an event
    private fun getScreenName():String{
        // Any other product type, including an unset one, reports EVENT_DETAIL.
        if(productType==DQProductType.EVENT_PROGRAM.numVal){
            return "EVENT_SESSION_DETAIL"
        }
        return "EVENT_DETAIL"
    }

    override fun onClick() {
        // Does nothing unless initData received a Sponsor.
        if (data!=null && data is Sponsor) {
            sendAnalyticsForVirtualBoothClick()
            // The booth id goes into shared global state and the preference flag is set before
            // navigating, so both are in place when the target screen opens.
            DCGlobalDataHolder.virtualBoothId=(data as Sponsor).id
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("virtual_booth_list", true)
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,(data as Sponsor).target.type,(data as Sponsor).target.id,
                (data as Sponsor).target.url,analyticsScreenName=getScreenName())
        }

    }



    private fun sendAnalyticsForVirtualBoothClick(){


     // The cast assumes a Sponsor, which onClick checks first; entityCode is id.toString(), so a
     // null id is sent as "null", and the sponsor id goes in as sub-entity code with type 43.
     val event = UtilityDispatcher.buildEvent("CLICK_SUB").screenName(getScreenName()).entityType(productType).entityCode(id.toString()).
     actionType("CLICK")
        .actionOn("OPEN_VIRTUAL_CONFERENCE").ctaType("CARD").subEntityType(43)
        .subEntityCode((data as Sponsor).id.toString())

        val config: AnalyticsEventConfig.Builder =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
        val analyticConfig: AnalyticsEventConfig = config.debug(DCEventVirtualBoothAdapterVM::class.java.name.let {
            AnalyticsDebug(
                it
            )
        })
            .build()
        AnalyticsManagerPurple.logEvent(analyticConfig, DocApplication.getContext())
    }


}
