/*
 * Abstract base for chat tab view models. It holds product identity, room name, the message list,
 * paging flags and typed text, and declares the lifecycle and chat operations subclasses
 * implement. getChatInterface and isChatListener default to no listener.
 */
package com.app.agorautil.viewmodels

import com.app.agorautil.interfaces.OnMRChatListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import src.dcapputils.viewmodel.DCParentVM

abstract class DCLVChatTabFragmentPVM: DCParentVM() {

    /**Model*/

    var productType = 0
    var productId: Any? = null
    /**
     * A subclass must set this before it is read, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewChatMessageHint: String

    private var chatId = 0
    protected val chatType: String? = ""
    var dialogBModel: DCCHDialogBModel? = null

    var chatMessagesLiveData = arrayListOf<DCCHMessageBModel>()
    var listData : List<Any> = arrayListOf()
    /**variables*/

    var isFirstTime = true
    var isAPIinProgress = false
    var isListEnded = false
    /**
     * This starts at 1 so the first getMessages call loads. A returned next page of 0 stops
     * further loads.
     */
    var nextOffset  = 1
    /**
     * This holds the current input text and is cleared after a successful send.
     */
    var typedMessageValue  = ""
    protected var roomName = ""

    /**Methods*/

    abstract fun sendMessageButtonClick()
    abstract fun onParentFragmentResume()
    abstract fun onDestroy()
    abstract fun onTextChanged(text: CharSequence)
    abstract fun onScroll()

    abstract fun initData(productId:Any,productType:Int, listener: Any)

    open fun getChatInterface(): OnMRChatListener?{
        return null
    }

    open fun isChatListener(): Boolean {
        return false
    }

    open fun registerChatListener() {
    }

    abstract fun registerChatMessageRecevier()
    abstract fun initData(chatType: String?, dialogModel: DCCHDialogBModel?,chatId: Int, listener: Any)
    abstract fun getDialogAndJoinGroup()
    abstract fun getMessages()
}
