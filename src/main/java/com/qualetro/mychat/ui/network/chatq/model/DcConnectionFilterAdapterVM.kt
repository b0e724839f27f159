/*
 * Adapter view model for one connection filter row. initData copies a DCConnectionFilterBModel's
 * name and selection into the inherited fields, and registerListener stores an
 * OnFilterSpecialityClickListener. onClick marks the row selected and reports it. Both setup calls
 * must run before onClick, because it casts bModel and callBackListener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DcConnectionFilterAdapterVM : DcSpecialityAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun initData(data: Any?) {
        val model = data as DCConnectionFilterBModel
        bModel = model
        textTitle = model.filterName
        isSelected = model.isSelected
    }

    override fun registerListener(listener: Any?) {
        callBackListener = listener as OnFilterSpecialityClickListener
    }

    override fun onlyRedirectItemClick(isRedirectOnly: Boolean) {
        isToOnlyRedirectClick = isRedirectOnly
    }
    private var analyticsInfo: AnalyticsUIInfo?=null

    override fun onClick() {
        // Clicking a row that is already selected does nothing. The listener receives -1 rather
        // than the row's position.
        if(isSelected==false){
            isSelected=true
            (bModel as DCConnectionFilterBModel).isSelected=true
            (callBackListener as OnFilterSpecialityClickListener).onItemSelected(-1, bModel)
        }
    }
}
