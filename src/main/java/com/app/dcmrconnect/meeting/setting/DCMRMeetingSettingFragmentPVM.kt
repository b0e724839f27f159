/*
 * Base view model for the meeting settings screen, built on the toolbar view model. Subclasses
 * supply initData, and responseData carries blocked-profile data to the fragment's observer.
 */
package com.app.dcmrconnect.meeting.setting

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.quarero.kotlinmpform.shared.business.DCBlockedMr

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCMRMeetingSettingFragmentPVM : DCToolBarPVM() {

    abstract fun initData()
    private var mContext: Context? = null
    val responseData = MutableLiveData<DCBlockedMr>()

    open fun blockedMrData() {

    }

    /**
     * Nullable label texts, each starting as an empty string.
     */
    var timeText: String? = ""

    var timeSlotText: String? = ""

    var changeText: String? = ""

    var cancelText: String? = ""

    var notificationText: String? = ""

    var blockMediaText: String? = ""

    var noBlockMediaText: String? = ""

     var modeText: String? = ""
}
