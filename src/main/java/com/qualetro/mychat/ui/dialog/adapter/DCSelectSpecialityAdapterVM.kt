/*
 * Binds one specialty row that acts as a navigation entry rather than a choice. initData copies
 * the name, logo, view type and selection from a DCSpecialtyNewBModel. It shows the large image
 * with a right arrow and no checkbox or radio button. A tap changes no state here; it only hands
 * the model to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectSpecialityAdapterVM : DCDialogAdapterPVM() {
    init {
        TAG = "DCSelectSpecialityAdapterVM"
        placeHolder = R.drawable.ic_speciality_placeholder
    }
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(data: AnalyticsUIInfo?) {
        analyticsInfo = data
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    override fun initData(data: Any, position: Int, listener: Any, viewType: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DCSpecialtyNewBModel) {
            bModel = data
            mRowValue = data.specialityName
            mTypeOFView = viewType

            misSelected = data.isSelected
            mImageUrl = data.logo

            mIsToShowImage = false
            mIsToShowLargeImage = true
            mIsToShowRightArrow = true
            mIsToShowCheckBox = false
            mIsToShowRadioButton = false
        }
    }

    /**
     * Relies on initData having stored bModel; the !! throws if bModel is still null.
     */
    override fun onItemSelected(position: Int) {
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        TAG
        misSelected
    }

}
