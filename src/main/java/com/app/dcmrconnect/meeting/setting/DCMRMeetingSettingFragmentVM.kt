/*
 * Loads the data for the meeting settings screen. initData first calls blockedMrData and then
 * fills the label texts from the language listener. blockedMrData makes two separate repo calls,
 * one for the blocked MR list and one for the meeting settings, and both drive mProgressState.
 * Results reach observers through responseData and getMeetingData. The companion lists keep the
 * latest settings so every instance can read them.
 */
package com.app.dcmrconnect.meeting.setting

import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.quarero.kotlinmpform.shared.business.DCCommunication
import com.quarero.kotlinmpform.shared.business.DCDay
import com.quarero.kotlinmpform.shared.business.DCMeetingSetting
import com.quarero.kotlinmpform.shared.business.DCMeetingSettingRepo
import com.quarero.kotlinmpform.shared.business.DCSettingOrganization
import com.quarero.kotlinmpform.shared.business.DCSlotTime
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRMeetingSettingFragmentVM : DCMRMeetingSettingFragmentPVM() {

    /**
     * Gets the whole settings object after each settings load, posted from inside the main-thread
     * block below.
     */
    var getMeetingData: MutableLiveData<DCMeetingSetting> = MutableLiveData()

    init {
        TAG = DCMRMeetingSettingFragment::class.java.simpleName
    }

    /**
     * These fields are shared by all instances and replaced on each settings load, so readers see
     * whichever load finished last.
     */
    companion object {
        var communicationList: MutableList<DCCommunication> = arrayListOf()
        var settingOrganizationList: MutableList<DCSettingOrganization> = arrayListOf()
        var days: MutableList<DCDay> = arrayListOf()
        var slotTimeList: DCSlotTime = DCSlotTime()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData() {
        // Loading starts before the texts are set, and a null language listener leaves each text
        // null.
        blockedMrData()
        modeText = DCMRConnectManager.languageListener?.getLanguage("K1381")
        timeSlotText = DCMRConnectManager.languageListener?.getLanguage("K1385")
        timeText = DCMRConnectManager.languageListener?.getLanguage("K1401")
        notificationText = DCMRConnectManager.languageListener?.getLanguage("K1386")
        blockMediaText = DCMRConnectManager.languageListener?.getLanguage("K1387")
        cancelText = DCMRConnectManager.languageListener?.getLanguage("K1278")
        changeText = DCMRConnectManager.languageListener?.getLanguage("K177")
        noBlockMediaText = DCMRConnectManager.languageListener?.getLanguage("K1414")


    }

    /**
     * Loads the blocked MR list and the meeting settings, showing the loader meanwhile.
     *
     */
    override fun blockedMrData() {
        super.blockedMrData()
        // The loader stays until one of the two callbacks below replaces it with STATE_CONTENT.
        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
        // Only a response with IS_SUCCESS equal to 1 clears the loader and publishes the list, and
        // any other result leaves the state as it is.
        DCMeetingSettingRepo.getBlockedMrList(1){ res, list ->
            if (res.IS_SUCCESS == 1) {
                // The callback may arrive off the main thread, and assigning LiveData.value must
                // happen on the main thread.
                DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                    mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                    res.RESPONCE_DATA
                    responseData.postValue(list)
                }
            }
        }
        // This callback does not check the two status responses, and whichever callback finishes
        // first hides the loader while the other request may still be pending.
        DCMeetingSettingRepo.getMeetingSettingData { response1, response2, meetingSetting ->
            DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
                getMeetingData.postValue(meetingSetting)
                communicationList = meetingSetting.dcCommunicationList
                settingOrganizationList = meetingSetting.dcSettingOrganizationList
                days = meetingSetting.dcPreferredSlots.days
                // Keeps the last slot whose isSelected is 1, so flags [1, 0, 1] pick index 2, and
                // if no slot is selected slotTimeList keeps its earlier value.
                for (i in 0 until meetingSetting.dcPreferredSlots.slotTimeList.size) {
                    if (meetingSetting.dcPreferredSlots.slotTimeList[i].isSelected == 1) {
                        slotTimeList = meetingSetting.dcPreferredSlots.slotTimeList[i]
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        // The parent handling runs first, and then the back press is forwarded to the hosting
        // activity.
        super.onBackPressed()
        DCMeetingStreamingActivityCallbacks.mActivity.onBackPressed()
    }

}
