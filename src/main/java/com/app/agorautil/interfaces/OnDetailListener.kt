/*
 * Returns an optional Fragment for a meeting id and reports recording start, stop and cloud
 * recording info through callback lambdas whose arguments may be null.
 */
package com.app.agorautil.interfaces

import androidx.fragment.app.Fragment

interface OnDetailListener {
    fun getDetailData(
        meetingId: String?,
        isForViewPager: Boolean = false,
        productId: String = ""
    ): Fragment?
    fun onMeetingRecordingStart(id: String, speakerId: String, block: (status: Boolean?) -> Unit)
    fun onMeetingRecordingEnd(id: String, block: (status: Boolean?) -> Unit)
    fun getCloudRecordingInfo(id: String, speakerId: String, block: (hasExtraLog: Boolean?, extraLogText: String?) -> Unit)
}
