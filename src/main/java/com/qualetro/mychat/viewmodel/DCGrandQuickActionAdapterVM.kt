/*
 * Backs one item of a quick action bar: init copies the colour, icon URL, label, navigation value
 * and toolbar title from a NavBModelAPI into the inherited fields. onClick then uses value and
 * toolbarTitle to log an analytics event and to choose a navigation target. init has to run before
 * onClick, because onClick reads nothing but those fields.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM
import com.qualetro.mychat.ui.master.bModel_api.NavBModelAPI
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCGrandQuickActionAdapterVM : DCGrandQuickActionAdapterPVM() {

    val data: Any? = NavBModelAPI()

    /**
     * Any argument that is not a NavBModelAPI is ignored, so the fields keep their current values.
     */
    override fun init(objects: Any?) {
        if (objects is NavBModelAPI) {
            run {
                objects.run {
                    this@DCGrandQuickActionAdapterVM.bgcolor = color_code
                    this@DCGrandQuickActionAdapterVM.quickActionItemImageUrl = getIcon_url()
                    this@DCGrandQuickActionAdapterVM.quickActionItemText = getName()
                    this@DCGrandQuickActionAdapterVM.value = objects.getValue()
                    this@DCGrandQuickActionAdapterVM.toolbarTitle = objects.getScreen_name()
                }
            }
        }
    }

    override fun onClick() {

        val dcAnalyticsBModel = DcAnalyticsBModel()
        dcAnalyticsBModel.screenName = R.string.analytic_screen_grand_round
        dcAnalyticsBModel.eventName = R.string.analytic_event_quick_action_bar_click
        // The product type and the analytics payload both come from value, so they describe the
        // item that init set.
        dcAnalyticsBModel.productType = DCGlobalUtil.getProductTypeFromItenditier(value)
        dcAnalyticsBModel.productTypeId = 0
        dcAnalyticsBModel.data = DcAnalyticDataBuilder.dataForQuickActionBar(value)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)

        // data is a val created as a NavBModelAPI at construction, so this check passes for every
        // instance and routing depends only on value.
        if (data is NavBModelAPI) {
            // Order matters: "tool" is tested first, so a value such as "pharma_tool" opens
            // explore rather than pharma.
            if (value?.contains("tool") == true) {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "explore")
            } else if (value?.contains("pharma") == true) {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "pharma", null, null, toolbarTitle)
            } else {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, value)

            }

        }
    }


    override
    fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


}
