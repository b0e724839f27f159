/*
 * Backs one sponsor card in an event's sponsor list. initData takes a Sponsor, shows its logo as
 * the image and decides whether the card reacts to taps. onClick logs a sponsor-click analytics
 * event and then opens the sponsor's target. The productType stored by initData picks the
 * analytics screen name, so initData has to run before onClick.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM
import com.qualetro.mychat.ui.event.onlineEventModel.Sponsor
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSponsorAdapterVM: DCEventSponsorAdapterPVM() {
    init {
        TAG = "DCEventSponsorAdapterVM"
    }

    override fun initData(data: Any?, productType: Int) {
        this.productType=productType
        // Data that is not a Sponsor is ignored, so data, imageUrl and isCardClickable keep their
        // earlier values, but productType is still stored.
        if (data is Sponsor) {
            this.data = data
            imageUrl = data?.logo
            TAG + data?.target.toString()
            val validation = DCValidation
            // A card is clickable if its target has a non-empty type, a non-zero id or a non-empty
            // url. For example, a target with only id 5 is clickable. A missing id counts as 0
            // through the elvis default.
            isCardClickable = (!validation.isInputPurelyEmpty(data?.target?.type) || (data?.target?.id ?: 0) != 0 || !validation.isInputPurelyEmpty(data?.target?.url))

        }
    }



    override fun onClick() {
        if (data is Sponsor) {
            var dcAnalyticsBModel1 = DcAnalyticsBModel()
            // product type 21 is a session inside an event
            dcAnalyticsBModel1.screenName =   if(productType==DQProductType.EVENT_PROGRAM.numVal) R.string.analytic_screen_session_detail else  R.string.analytic_screen_event_detail
            dcAnalyticsBModel1.eventName = R.string.analytic_event_sponsor_click
            // The click is credited to the sponsor, with its own id and the SPONSOR type, rather
            // than to the event or session that shows it.
            dcAnalyticsBModel1.productTypeId= (data as Sponsor).id
            dcAnalyticsBModel1.productType= DQProductType.SPONSOR.numVal
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel1,
                true
            )
            // Navigation gets the target's type, id and url exactly as they are, and onClick does
            // not check isCardClickable itself.
            DCNavigateTo.targetScreen(
                ApplicationLifecycleManager.mActivity,
                (data as Sponsor)?.target?.type,
                (data as Sponsor)?.target?.id,
                (data as Sponsor)?.target?.url,
                )
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
