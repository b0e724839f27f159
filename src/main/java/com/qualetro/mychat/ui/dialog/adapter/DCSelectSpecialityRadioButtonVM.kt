/*
 * Binds one specialty row drawn with a radio button for a single choice. initData copies the name,
 * logo and selection from a DCSpecialtyNewBModel and records the row's position in mCheckedPos
 * when it is selected. The display flags are set whatever the data type. A tap changes no
 * selection here; it only forwards the model to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectSpecialityRadioButtonVM : DCDialogAdapterPVM() {
    init {
        TAG = "DCSelectSpecialityRadioButtonVM"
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
            misSelected = data.isSelected

            mImageUrl = data.logo
            // If the selected specialty arrives at position 4, mCheckedPos becomes 4; unselected
            // rows leave it untouched.
            if (misSelected!!)
                mCheckedPos=position
        }
        mIsToShowImage = false
        mIsToShowLargeImage = true
        mIsToShowRightArrow = false
        mIsToShowCheckBox = false
        mIsToShowRadioButton = true

    }

    override fun onItemSelected(position: Int) {
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)

    }
}
