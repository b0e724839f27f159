/*
 * Declares the shared state and hooks for one chat message row in a bound adapter. A concrete
 * subclass receives the raw message through initData, with its view type, chat id, listener and
 * position. It then fills the bindable display fields and the case-share fields that the layout
 * reads. Clicks, long presses, image loading, resends and case retries are handed back to the
 * subclass through the abstract handlers.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.databinding.Bindable
import com.qualetro.atomdesign.component.TextView
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

abstract class DCChatMessageAdpPVM : DCAdapterPVM() {
    private var baseModel : Any? = null
    var metaBModel : Any? = null
    @Bindable
    var bModel : Any? = null
    var caseUserBModel : Any? = null
    private var callBackListener : Any? = null
    var mPos : Int = 0
    /**
     * The String chat id overload is open and returns 0 unless a subclass overrides it, while the
     * Int overload below must be implemented. Which one runs depends on the static type of the id
     * argument.
     */
    open fun getType(data:Any?, chatId: String?):Int{
        return 0
    }
    abstract fun getType(data: Any?, chatId: Int?):Int

    @Bindable
    var mName: String? = ""

    @Bindable
    var mMessage: String? = ""

    @Bindable
    var mImageUrl: String? = ""

    @Bindable
    var mMessageTime: String? = ""

    @Bindable
    var mMessageType: Int? =0

    @Bindable
    var mMessageStatusResource: Int? = 0

    var isToRetry : Boolean = false

    var isToShowCaption : Boolean = false
    var isCaseFailedAndRetry : Boolean = false

    var captionText :  String? = ""

    var buttonRetry : String? = ""
    var caseHeading :  String? = ""
    var userSpeciality: String? = ""
    var time: String? = ""
    var appendedSpecialityAndTime: String? = ""
    var caseUser: String? = ""
    var caseUserThumb: String? = ""
    /**
     * Defaults to -1, unlike the other numeric fields here, which start at 0.
     */
    var caseUserStatus: Int = -1
    var caseText: String? = ""
    var caseSpeciality: String? = ""
    var caseShareMessage: String? = ""
    var chatWithCaseUserText: String? = ""
    var shareCaseText: String? = ""
    var caseThumbUrl: String? = ""
    var isCaseHaveThumb = true
    var caseId: Int? = 0
    var dialogId: String? = ""
    var isCaseLoaded : Boolean = false
    var metaTextLoading : String? = ""
    /**
     * isLastItem defaults to false, but required parameters follow it, so a caller that omits it
     * must pass the later arguments by name.
     */
    abstract fun initData(data: Any, isLastItem: Boolean? = false, type: Int?, chatId: Int?, listener: Any, pos: Int)
    abstract fun loadCaseData(listener : Any)
    abstract fun onLongPressed(view: View): Boolean
    abstract fun checkForResend()
    abstract fun loadImage(imageView: ImageView, listener: OnGlobalCallListener)
    abstract fun getDetailedType(data: Any, chatId: Int?) : Int
    abstract fun onTextMessageClicked(editText: TextView?)
    abstract fun retryCaseData(listener: Any)
    abstract fun caseShareClicked()
    abstract fun onViewClick()
    abstract fun caseChatClicked()
}
