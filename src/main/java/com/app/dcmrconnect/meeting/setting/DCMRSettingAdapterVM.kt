/*
 * Fills one settings row from whatever item it gets and toggles an MR's block state from the row's
 * buttons. initData chooses fields by the runtime type of data. onClick sends a block or unblock
 * request and, on success, swaps which button is visible on the main thread.
 */
package com.app.dcmrconnect.meeting.setting

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile
import com.quarero.kotlinmpform.shared.business.DCCommunication
import com.quarero.kotlinmpform.shared.business.DCDay
import com.quarero.kotlinmpform.shared.business.DCMeetingSettingRepo
import com.quarero.kotlinmpform.shared.business.DCSettingOrganization
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRSettingAdapterVM : DCMRSettingAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?) {
        // Both button texts are refreshed on every call, whatever data is.
        unblockText = DCMRConnectManager.languageListener?.getLanguage("K134")
        blockText = DCMRConnectManager.languageListener?.getLanguage("K520")
        // Null or any type other than these four leaves the row fields as they were.
        when (data) {
            is DCBlockedProfile -> {
                blockName = data.name
                blockNameTag = data.id
                blockOrganization = data.organization.name

            }
            is DCCommunication -> {
                modeName = (data as DCCommunication).name
            }
            is DCSettingOrganization -> {
                organizationName = (data as DCSettingOrganization).organizer.name
                organizationNameTag = (data as DCSettingOrganization).organizer.id
            }
            is DCDay -> {
                daysCircle = (data as DCDay).label
            }
        }
    }

    override fun onClick(
        unblockButton: View,
        blockButton: View,
        item: DCBlockedProfile,
        flag: Boolean
    ) {
        super.onClick(unblockButton, blockButton, item, flag)
        // A true flag sends the unblock request, and a false flag sends the block request.
        if (flag) {
            DCMeetingSettingRepo.unBlockMr(item.id){ knNetworkResponse: KNNetworkResponse, isSuccess: Boolean, msg: String ->
                if (isSuccess){
                    // View visibility must change on the main thread, and the repo callback may
                    // run elsewhere.
                    DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                        unblockButton.visibility = View.GONE
                        blockButton.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            DCMeetingSettingRepo.blockMr(item.id){ knNetworkResponse: KNNetworkResponse, isSuccess: Boolean, msg: String ->
                if (isSuccess){
                    DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                        blockButton.visibility = View.GONE
                        unblockButton.visibility = View.VISIBLE
                    }
                }
                
            }
        }
    }
}
