package com.app.dcmrconnect.viewModel

import androidx.lifecycle.MutableLiveData
import com.quarero.kotlinmpform.shared.business.DCRescheduleMeetingDetail
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * Base view model for rescheduling a meeting. It offers resData to hold one
 * DCRescheduleMeetingDetail and reports progress through the inherited mProgressState.
 */
abstract class DCMRMeetingReschedulePVM : DCParentVM() {

    val resData: MutableLiveData<DCRescheduleMeetingDetail> = MutableLiveData()

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
