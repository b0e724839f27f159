/*
 * Serves as the shared base for chat message adapter view models. Its mutable fields hold the
 * text, type, status resource, time and position that a message row shows. Each subclass fills
 * these fields in initData and handles long presses through onLongPressed.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel

import android.view.View
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import java.util.Date

abstract class DCChatMessageSamvaadAdpPVM : DCAdapterPVM() {
    var mName: String? = ""
    var mMessage: String? = ""
    var mMessageType: Int? = 0
    var mImageUrl: String? = ""
    var mMessageStatusResource: Int? = 0
    var mMessageTime: String? = ""
    var mPos: Int = 0
    var mTimeStamp: Date? = null
    var bModel: Any? = null
    var buttonRetry : String? = ""
    var isToShowCaption : Boolean = false
    var callBackListener : Any? = null
    var caseHeading : String? = ""
    var userSpeciality : String? = ""
    var time : String? = ""
    var caseShareMessage : String? = ""
    var chatWithCaseUserText : String? = ""
    var shareCaseText : String? = ""
    var metaTextLoading : String? = ""

    abstract fun initData(data: Any, isLastItem: Boolean? = false, type: Int?, chatId: String?, listener: Any? = null, pos: Int)
    abstract fun onLongPressed(view: View): Boolean
    /**
     * Does nothing by default, so a resend happens only in subclasses that override it.
     */
    open fun  checkForResend(){

    }

}
