/*
 * Binds a speciality model to a filter row and shows the model's video count in the title. On the
 * first tap of an unselected row, it marks the row and model selected and hands the model to the
 * registered listener, without logging any analytics.
 */
package com.qualetro.mychat.adapter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DcSpecialityFilterAdapterVM : DcSpecialityAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun initData(data: Any?) {
        // Any other data type fails this cast, so only a DCSpecialtyNewBModel may be passed.
        val model: DCSpecialtyNewBModel = (data as DCSpecialtyNewBModel)
        bModel = model
        // The count is added unless specialityId is exactly 0: id 7, name "Cardiology" and count
        // 12 give "Cardiology (12)", while id 0 shows just "Cardiology"; a null id still gets the
        // count.
        textTitle = if (model.specialityId == null || model.specialityId != 0) model.specialityName+ " (" + model.videoCount + ")" else model.specialityName
        isSelected = model.isSelected
    }

    override fun onClick() {
        // Repeat taps on an already selected row are ignored, and the model is updated so a rebind
        // keeps the selection.
        if (isSelected == false) {
            isSelected = true
            (bModel as DCSpecialtyNewBModel).isSelected = true
            (callBackListener as OnFilterSpecialityClickListener).onItemSelected(-1, bModel)
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun registerListener(listener: Any?) {
        callBackListener = listener as OnFilterSpecialityClickListener
    }
}
