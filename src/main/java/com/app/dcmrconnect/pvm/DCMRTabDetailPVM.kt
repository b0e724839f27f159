/*
 * Abstract view-model for a tabbed meeting detail view. It exposes the meeting through
 * responseData and holds label strings for its sections and for the decline, reschedule and accept
 * actions.
 */
package com.app.dcmrconnect.pvm

import androidx.lifecycle.MutableLiveData
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.viewmodel.DCParentVM

abstract class DCMRTabDetailPVM(): DCParentVM() {

    val responseData: MutableLiveData<DCMRConnectModel> = MutableLiveData<DCMRConnectModel>()
    var mData: Any? = null
    var selectedTabPosition: Int = 0
    var informationText: String? = ""
    var descriptionText: String? = ""
    var inviteeText: String? = ""
    var declineText: String? = ""
    var rescheduleText: String? = ""
    var acceptText: String? = ""

    //---- Slot Selection Options ------
    var isActualTimeSlot:Boolean = false
    /**
     * These two flags and their texts say whether an actual or a proposed time slot is offered,
     * and how each one is labelled.
     */
    var isProposedTimeSlot:Boolean = false
    var textActualTimeSlot: String? = ""
    var textProposedTimeSlot: String? = ""


    abstract fun initData(data: Any?)

}
