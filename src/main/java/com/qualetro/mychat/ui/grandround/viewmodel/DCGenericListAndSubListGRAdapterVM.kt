/*
 * Prepares the state of a grand-round list adapter whose entries may carry a nested sublist, and
 * handles its view-all button. initData must run first. It copies the heading, type and list from
 * the model and, by that type, picks the sublist and the therapeutic id that viewAllClick later
 * passes as its navigation argument. viewAllClick branches on the same adapterType values, so a
 * type with no branch there leaves the fields unset and gets no navigation either.
 */
package com.qualetro.mychat.ui.grandround.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.grandround.model.DCGenericListAndSublistGrBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCGenericListAndSubListGRAdapterVM : DCGenericListAndSubListGRAdapterPVM() {
    override fun initData(data: Any?) {
        bModel = data
        // When data is any other type, none of the fields here are set, yet the size check at the
        // end still runs on whatever subList already holds.
        if (bModel is DCGenericListAndSublistGrBModel) {
            adapterType = (bModel as DCGenericListAndSublistGrBModel).productType
            filterList = (bModel as DCGenericListAndSublistGrBModel).listData
            titleText = (bModel as DCGenericListAndSublistGrBModel).textHeading
            // 15: drugs of the first therapeutic area, 10: its channels, 28: the list itself
            when(adapterType){
                15 -> {
                    viewAllButtonText = DCLocale.getInstance().K1237
                    isToShowViewAllButton = true
                    isToHideFilterList = false
                    val mAllDrugList = filterList
                    if (!mAllDrugList.isNullOrEmpty()) {
                        // Only the first therapeutic entry feeds the sublist; with a null or empty
                        // filterList, subList and selectedTherapeuticId keep their earlier values.
                        // For example, filterList [A, B] gives subList = A.drugsList and
                        // selectedTherapeuticId = A.id.
                        val mModel = mAllDrugList.get(0)
                        val mList = (mModel as DCTherapeuticBModel).drugsList
                        if (mList!=null) {
                            // The id is stored only together with a non-null sublist, so the
                            // view-all target matches the items shown.
                            selectedTherapeuticId = (mModel as DCTherapeuticBModel).id
                            subList = mList as MutableList<Any>
                        }
                    }
                }
                10 -> {
                    viewAllButtonText = DCLocale.getInstance().K1237
                    isToShowViewAllButton = true
                    isToHideFilterList = false
                    val mAllChannelList = filterList
                    if (!mAllChannelList.isNullOrEmpty()) {
                        val mModel = mAllChannelList.get(0)
                        val mList = (mModel as DCTherapeuticBModel).channelList
                        if (mList!=null) {
                            selectedTherapeuticId = (mModel as DCTherapeuticBModel).id

                            subList = mList as MutableList<Any>
                        }
                    }
                }
                // Here the whole list doubles as the sublist and the filter row is hidden;
                // selectedTherapeuticId is left as it was, since this type navigates without it.
                28 -> {
                    viewAllButtonText = DCLocale.getInstance().K1237
                    isToShowViewAllButton = true
                    subList = filterList
                    isToHideFilterList = true
                }

            }
        }
        // Replaces the true set in each branch, so the button shows only when there are more than
        // three items: 4 items give true, 3 give false. subList must be non-null by this point.
        isToShowViewAllButton = subList?.size!! > 3
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> { return mProgressState }
    override fun viewAllClick() {
        when (adapterType) {
            10 -> {
                // Only the channel case logs an analytics event before it navigates.
                viewAllClickEvent()
                // Inside DrugSampleActivity the screen opens through that activity's own
                // navigateToScreen; elsewhere it opens through DCNavigateTo with the same target
                // and id, tagged "GRAND_ROUND".
                if (ApplicationLifecycleManager.mActivity is DrugSampleActivity)
                    (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen("INTENT_NEW_CHANNEL_LIST", AnalyticsUIInfo(analyticsScreenName = "GRAND_ROUND"), selectedTherapeuticId)
                else DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "INTENT_NEW_CHANNEL_LIST", selectedTherapeuticId,null,0,0,null,false,null,null,null,null,null,null,null,null,"GRAND_ROUND",)
            }
            15 -> {
                if (ApplicationLifecycleManager.mActivity is DrugSampleActivity)
                    (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen("INTENT_NEW_DRUG_LIST", AnalyticsUIInfo(analyticsScreenName = "GRAND_ROUND"), selectedTherapeuticId)
                else DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "INTENT_NEW_DRUG_LIST", selectedTherapeuticId,null,0,0,null,false,null,null,null,null,null,null,null,null,"GRAND_ROUND",)
            }
            // This target takes no therapeutic id.
            28->{
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_pharma_list")
            }
        }
    }

    private fun viewAllClickEvent() {
        // The click is logged only when the current activity is the landing home screen; from any
        // other screen nothing is sent.
        if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            val mCallAnalyticsEventHelper = DcAnalyticsBModel()
            mCallAnalyticsEventHelper.screenName = R.string.analytic_screen_grand_round
            mCallAnalyticsEventHelper.eventName = R.string.analytic_event_channels_viewall_click
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mCallAnalyticsEventHelper, true)
        }
    }
}
