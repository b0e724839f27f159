/*
 * Abstract toolbar view-model for meeting details. It exposes the meeting through responseData and
 * holds its section and action labels. Subclasses implement initData and may override the loading
 * hooks.
 */
package com.app.dcmrconnect.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCMRMeetingDetailsFragmentPVM  : DCToolBarPVM() {

    val responseData: MutableLiveData<DCMRConnectModel> = MutableLiveData<DCMRConnectModel>()
    private var mContext: Context? = null
    protected var mData: Any? = null
    var selectedTabPosition: Int = 0
    var isToShowJoinAfterMeetingEnd: Boolean = false
    var informationText: String? = ""
    var descriptionText: String? = ""
    var inviteeText: String? = ""
    var declineText: String? = ""
    var rescheduleText: String? = ""
    var acceptText: String? = ""

    //---- Slot Selection Options ------
    var isActualTimeSlot:Boolean = false
    var isProposedTimeSlot:Boolean = false
    var textActualTimeSlot: String? = ""
    var textProposedTimeSlot: String? = ""

    abstract fun initData(data: Any?)

    /**
     * Both hooks do nothing by default, so only a subclass that overrides them fetches anything;
     * initDataAndLoad is meant to both store data and load.
     */
    open fun callApi() {}

    open fun initDataAndLoad(data: Any?){}
}
