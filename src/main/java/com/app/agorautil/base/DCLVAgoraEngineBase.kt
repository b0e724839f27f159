/*
 * Abstract base holding shared engine state: an optional RTM channel, an untyped engine object,
 * the app id and the tracked channels.
 */
package com.app.agorautil.base

import androidx.lifecycle.MutableLiveData
import com.app.agorautil.bmodel.DCLVAgoraChannel
import io.agora.rtm.RtmChannel

abstract class DCLVAgoraEngineBase {

    var mRtmChannel: RtmChannel? = null
    var agoraEngineObject: Any? = null
    var appId:String? =""
    var arrChannelList: ArrayList<DCLVAgoraChannel> = arrayListOf()
    private var sendAudioMessageMutableLiveData = MutableLiveData<String>()

}
