/*
 * Binds one source-type row of a dialog and lets a tap select it once. initData copies sourceType
 * and isSelected from a DcSourceBModel. onItemSelected flips an unselected row to selected in both
 * the model and the row, refreshes the binding, and passes the model to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectSourceAdapterVM : DCDialogAdapterPVM() {
    init {
        TAG = "DCSelectSourceAdapterVM"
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
        if (data is DcSourceBModel) {
            bModel = data
            mRowValue = data.sourceType
            misSelected = data.isSelected
        }
    }

    override fun onItemSelected(position: Int) {
        // Selected rows ignore the tap, so the flip below always goes from false to true.
        if (misSelected!!)
            return
        TAG
        mRowValue
        (bModel as DcSourceBModel).isSelected = misSelected?.not()
        misSelected=misSelected?.not()
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)

    }
}
