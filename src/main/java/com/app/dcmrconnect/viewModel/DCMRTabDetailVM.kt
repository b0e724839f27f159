/*
 * View model for the meeting tab detail screen. Its init loads localized labels for the sections,
 * the buttons and the actual and proposed time slots. initData publishes a DCMRConnectModel
 * through responseData, and a back press runs the parent's handling and then the streaming
 * activity's.
 */
package com.app.dcmrconnect.viewModel

import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.pvm.DCMRTabDetailPVM
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragmentVM
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRTabDetailVM : DCMRTabDetailPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    init {
        TAG = DCMRTabDetailVM::class.java.simpleName
        // These labels stay null when languageListener is unset, because the lookups use a safe
        // call with no !!.
        informationText = DCMRConnectManager.languageListener?.getLanguage("K1365")
        descriptionText = DCMRConnectManager.languageListener?.getLanguage("K1366")
        inviteeText = DCMRConnectManager.languageListener?.getLanguage("K1368")
        declineText = DCMRConnectManager.languageListener?.getLanguage("K1357")
        rescheduleText = DCMRConnectManager.languageListener?.getLanguage("K1358")
        acceptText = DCMRConnectManager.languageListener?.getLanguage("K1359")

        textActualTimeSlot= DCMRConnectManager.languageListener?.getLanguage("K1456")
        textProposedTimeSlot= DCMRConnectManager.languageListener?.getLanguage("K1457")

    }

    override fun initData(mData: Any?) {
        this.mData = mData
        // Unlike postValue in the new-meeting view model, setting value tells observers at once
        // and must be done on the main thread. The cast throws if mData is null or not a
        // DCMRConnectModel.
        responseData.value = this.mData as DCMRConnectModel
        TAG + "ndata500 " + this.mData

    }

    override fun onBackPressed() {
        super.onBackPressed()
        DCMeetingStreamingActivityCallbacks.mActivity.onBackPressed()
    }



}
