/*
 * Backs one row of the therapeutic item list. initData copies a DCTherapeuticBModel's title,
 * thumbnail and selected flag into bindable fields, and onItemSelected toggles the flag, reports
 * the item id and new state to an IOnItemSelectListener and refreshes the isSelected binding.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCTherapeuticAdapterPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcTherapeuticAdapterVM(
) : DCTherapeuticAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Data of any other type leaves itemName, imageThumb and isSelected unchanged, with no binding
     * refresh.
     */
    override fun initData(data: Any?, listener: Any?) {
        bModel = data
        callBackListener = listener
        if (bModel != null && bModel is DCTherapeuticBModel) {
            itemName = (bModel as DCTherapeuticBModel).title
            imageThumb = (bModel as DCTherapeuticBModel).imageThumb
            isSelected = (bModel as DCTherapeuticBModel).isSelected
            notifyPropertyChanged(BR.isSelected)
        }
    }

    override fun onItemSelected() {
        // The flag flips even with no listener or model set, so the row still changes its look;
        // the listener gets the state after the flip.
        isSelected = !isSelected
        if (callBackListener != null && callBackListener is IOnItemSelectListener && bModel != null && bModel is DCTherapeuticBModel) {
            (callBackListener as IOnItemSelectListener).onItemSelected((bModel as DCTherapeuticBModel).id,isSelected)
        }
        notifyPropertyChanged(BR.isSelected)
    }
}
