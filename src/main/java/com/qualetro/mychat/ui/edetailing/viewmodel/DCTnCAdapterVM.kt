/*
 * Backs one row of a selectable option list. initData copies a DCTncOptionBModel's title and
 * selected flag into bindable fields, and onItemSelected toggles the flag, reports the option id
 * and new state to an IOnItemSelectListener and refreshes the isSelected binding.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCTnCAdapterPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.model.DCTncOptionBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCTnCAdapterVM(
) : DCTnCAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Data of any other type leaves itemName and isSelected unchanged, with no binding refresh.
     */
    override fun initData(data: Any?, listener: Any?) {
        bModel = data
        callBackListener = listener
        if (bModel != null && bModel is DCTncOptionBModel) {
            itemName = (bModel as DCTncOptionBModel).title
            isSelected = (bModel as DCTncOptionBModel).isSelected
            notifyPropertyChanged(BR.isSelected)
        }
    }

    override fun onItemSelected() {
        // The flag flips even with no listener or model set, so the row still changes its look.
        isSelected = !isSelected
        if (callBackListener != null && callBackListener is IOnItemSelectListener && bModel != null && bModel is DCTncOptionBModel) {
            (callBackListener as IOnItemSelectListener).onItemSelected((bModel as DCTncOptionBModel).id,isSelected)
        }
        notifyPropertyChanged(BR.isSelected)
    }
}
