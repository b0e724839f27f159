/*
 * Backs one organization row in a calendar pharma list: initData copies the row's name and image
 * from an OrganizationModel into the bound fields and keeps the model, and onClick later uses that
 * kept model's id to open the pharma detail screen.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM
import com.qualetro.mychat.ui.calender.model.OrganizationModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCCalenderPharmaAdapterVM : DCCalenderPharmaAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Data that is not an OrganizationModel leaves bModel and the row fields as they were.
     */
    override fun initData(data: Any) {
        (data as? OrganizationModel)?.apply {
            bModel = this
            mRowValue = name
            mRowImage = image
        }
    }

    override fun onClick() {
        // row click
        if (bModel != null && bModel is OrganizationModel) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_edetail_pharma_detail",
                (bModel as OrganizationModel).id
            )
        }
    }

}
