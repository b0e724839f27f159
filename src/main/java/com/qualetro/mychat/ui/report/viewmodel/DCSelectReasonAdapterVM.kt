/*
 * Backs one reason row in a selection dialog list. initData casts the listener to
 * OnGlobalDataListener and, when the data is a DcReasonBModel, copies its reason text and
 * selection flag into inherited fields. onItemSelected sends the row's model to that listener, but
 * only if the row is not already selected.
 */
package com.qualetro.mychat.ui.report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.report.model.DcReasonBModel
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * @description: This class is used to select/unselect reason for report.
 */
class DCSelectReasonAdapterVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = DCSelectReasonAdapterVM::class.java.simpleName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
    /**
     * A listener of any other type throws ClassCastException, and data of any other type leaves
     * the model, text and flag unchanged.
     */
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DcReasonBModel) {
            this.bModel = data
            mRowValue = data.reason
            misSelected =data.isSelected
        }
    }

    override fun onItemSelected(position: Int) {
        // Relies on initData having set misSelected, and tapping an already selected row does
        // nothing.
        if (misSelected!!) {
            return
        }
        (mlistener as OnGlobalDataListener).onResponse(this.bModel as Any)
    }
}
