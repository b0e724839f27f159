/*
 * View model for the new-meeting detail screen. It sets a localized toolbar title, publishes the
 * DCMRConnectModel given to initData, and passes back presses on to the streaming activity.
 */
package com.app.dcmrconnect.viewModel

import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.pvm.DCMRNewMeetingDetailFragmentPVM
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRNewMeetingDetailFragmentVM : DCMRNewMeetingDetailFragmentPVM() {


    init {
        TAG = DCMRNewMeetingDetailFragmentVM::class.java.simpleName
        mToolBarTitle = DCMRConnectManager.languageListener?.getLanguage("K1364")
    }

    override fun initData(mData: Any?) {
        this.mData = mData
        // postValue hands the model to observers later on the main thread; the cast throws if
        // mData is null or of another type.
        responseData.postValue(this.mData as DCMRConnectModel)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        DCMeetingStreamingActivityCallbacks.mActivity.onBackPressed()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
