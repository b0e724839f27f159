/*
 * Binds one association into a multi-select dialog row shown with a large logo and a checkbox. A
 * tap flips the selection on both the row and the model, refreshes the bound checkbox, and then
 * passes the updated model to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectAssociationAdapterVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    init {
        TAG = "DCSelectAssociationAdapterVM"
    }
    /**
     * The incoming list is cast to MutableList, not copied, and stored in the parent's
     * selectedList.
     */
    override fun selectedList(list: List<Any>) {
        selectedList = list as MutableList<Any>

    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * The listener is stored before the type check, so it is kept even when the data is not an
     * association.
     */
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DCAssociationNewBModel) {
            bModel = data
            mRowValue = data.name
            mImageUrl = data.logoUrl
            mRowId = data.id
            misSelected =data.isSelected
            mIsToShowImage=false
            mIsToShowLargeImage = true
            mIsToShowRightArrow =false
            mIsToShowCheckBox = true
            mIsToShowRadioButton =false
        }
     }

    override fun onItemSelected(position: Int) {
        TAG
        misSelected
        // A null selection stays null, and true and false swap. The model receives the same value,
        // so the listener sees the new state.
        misSelected = misSelected?.let { !it }
        (bModel as DCAssociationNewBModel).isSelected =misSelected
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        TAG
        misSelected
    }
}
