/*
 * Concrete meeting detail view-model that fills its labels from the language listener. It then
 * either publishes a meeting it is given or fetches that meeting's details by id. Progress moves
 * through mProgressState, and fetched models go to responseData for the fragment.
 */
package com.app.dcmrconnect.ui.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRMeetingDetailsFragmentVM : DCMRMeetingDetailsFragmentPVM() {

    /**
     * If DCMRConnectManager.languageListener is null at construction, every label assigned here
     * becomes null instead of keeping its empty default.
     */
    init {
        this.TAG = DCMRMeetingDetailsFragmentVM::class.java.simpleName
        mToolBarTitle= DCMRConnectManager.languageListener?.getLanguage("K1364")
        informationText= DCMRConnectManager.languageListener?.getLanguage("K1365")
        descriptionText= DCMRConnectManager.languageListener?.getLanguage("K1366")
        inviteeText= DCMRConnectManager.languageListener?.getLanguage("K1368")
        declineText= DCMRConnectManager.languageListener?.getLanguage("K1357")
        rescheduleText= DCMRConnectManager.languageListener?.getLanguage("K1358")
        acceptText= DCMRConnectManager.languageListener?.getLanguage("K1359")
        textActualTimeSlot= DCMRConnectManager.languageListener?.getLanguage("K1456")
        textProposedTimeSlot= DCMRConnectManager.languageListener?.getLanguage("K1457")
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Publishes the given meeting without a network call. The data must be a non-null
     * DCMRConnectModel, or the cast throws.
     */
    override fun initData(data: Any?) {
        mData = data
        val meetingModel = mData as DCMRConnectModel
        responseData.postValue(meetingModel)
    }

    /**
     * Keeps the data only as the source of the meeting id and then always fetches, unlike
     * initData, which publishes the data directly.
     */
    override fun initDataAndLoad(data: Any?) {
        mData = data
        callApi()
    }

    override fun callApi() {
        // 1 = loading, 3 = success, 2 = failure
        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
        var meetingId = ""
        // When no DCMRConnectModel is stored, the request still goes out with an empty meeting id.
        if (mData != null && mData is DCMRConnectModel){
            meetingId = (mData as DCMRConnectModel).id
        }
        Log.e(TAG, "callApi meetindId $meetingId")
        val mDCMRConnectModel = DCMRConnectModel()
        // Only an IS_SUCCESS of 1 shows content and publishes the returned model; any other value
        // shows the error state.
        mDCMRConnectModel.getMeetingDetails(meetingId, ""){ response: KNNetworkResponse, models: DCMRConnectModel ->
            if (response.IS_SUCCESS == 1) {
                // The callback may run off the main thread, and setting mProgressState.value needs
                // the main thread.
                DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                    response.RESPONCE_DATA
                    responseData.postValue(models)
                }
            } else {
                DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_ERROR)
                }
            }
        }
    }

    /**
     * Runs the parent's back handling first, then forwards the back press to the hosting activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        DCMeetingStreamingActivityCallbacks.mActivity.onBackPressed()
    }

}
