/*
 * Abstract base view-model for a group chat screen. It holds the product the chat belongs to, the
 * loaded messages, the empty-state texts and the paging flags. Subclasses implement setup, history
 * loading and resume handling against this shared state.
 */
package com.app.dcmrconnect.pvm

import com.app.dcmrconnect.DCGCHModel
import com.app.dcmrconnect.interfaces.ONGCHListener
import src.dcapputils.viewmodel.DCParentVM

abstract class DCMRGroupChatPVM : DCParentVM(){
    var productId: Any? = null
    var productType: Int = 0
    /**
     * Starts at 1 rather than 0, so a subclass that sends it as a request offset begins there.
     */
    var nextOffset: Int = 1
    var isFirstTime: Boolean = true
    var chatMessagesLiveData: ArrayList<DCGCHModel> = ArrayList()
    lateinit var viewChatMessageHint: String
    var noChatText: String = ""
    var noChatTextDes: String = ""
    protected var chatType :String? =""
    private var chatId = 0
    var listData:MutableList<Any> = ArrayList()

    abstract fun initData(productId: Any, productType: Int, listener:Any)

    abstract fun getChatHistory()

    abstract fun onParentFragmentResume()

    /**
     * Both default to no chat listener; a subclass that handles chat callbacks overrides
     * chatInterface and isChatListener together.
     */
    open val chatInterface: ONGCHListener?
        get() = null

    open val isChatListener: Boolean
        get() = false

    var isAPIinProgress:Boolean = false

    var isListEnded:Boolean = false

}
