/*
 * Process-wide singleton holding two mutable engine lists, one for RTC and one for RTM.
 */
package com.app.agorautil.repo

import com.app.agorautil.base.DCLVAgoraEngineBase

object DCLVAgoraRepo {

    var arrRtcEngineList = arrayListOf<DCLVAgoraEngineBase>()
    var arrRTMEngineList = arrayListOf<DCLVAgoraEngineBase>()

}
