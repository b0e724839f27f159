/*
 * Backs one chip in the CME filter list, reusing the speciality adapter parent. initData copies
 * name and selection from a DcCmeTabBModel, and onClick reports a newly selected tab to the
 * registered OnFilterSpecialityClickListener.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import com.qualetro.mychat.ui.cme.model.DcCmeTabBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DcCmeFilterAdapterVM : DcSpecialityAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }
    override fun registerListener(listener: Any?) {
        callBackListener = listener as OnFilterSpecialityClickListener
    }
    override fun initData(data: Any?) {
        // Null or non-tab data leaves the fields as they were.
        if (data != null && data is DcCmeTabBModel) {
            bModel = data
            textTitle = data.name;
            isSelected = data.isSelected;
        }
    }

    override fun onClick() {
        // Only an unselected chip reacts. An already selected one, or a null isSelected, does
        // nothing, and no chip is deselected here. The listener receives -1 as the position, along
        // with the model.
        if (isSelected == false) {
            isSelected = true;
            (bModel as DcCmeTabBModel).isSelected=true;
            (callBackListener as OnFilterSpecialityClickListener).onItemSelected(-1, bModel)
        }
    }
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(info: AnalyticsUIInfo?) {
        analyticsInfo = info
    }

}
