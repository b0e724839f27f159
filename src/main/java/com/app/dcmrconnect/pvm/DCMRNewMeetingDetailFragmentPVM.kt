/*
 * Abstract toolbar view-model for a meeting detail screen. It exposes the meeting through
 * responseData and holds tab, join and text state, which subclasses fill in initData.
 */
package com.app.dcmrconnect.pvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCMRNewMeetingDetailFragmentPVM  : DCToolBarPVM() {

    val responseData: MutableLiveData<DCMRConnectModel> = MutableLiveData<DCMRConnectModel>()
    private var mContext: Context? = null
    protected var mData: Any? = null
    var selectedTabPosition: Int = 0
    var isToShowJoinAfterMeetingEnd: Boolean = false
    var meetingDetailTitle: String? = ""
    var descriptionText: String? = ""



    abstract fun initData(data: Any?)


}
