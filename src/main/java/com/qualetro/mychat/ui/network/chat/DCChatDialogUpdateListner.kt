/*
 * Declares callbacks for update, removal, block and unblock, completion, mute flag changes, mute
 * button state and dismissal.
 */
package com.qualetro.mychat.ui.network.chat

interface DCChatDialogUpdateListner
{
    fun onUpdate(type: String)
    fun onRemove(value: Any)
    fun dismissDialog()
    fun onBlock(value:Any)
    fun onUnBlock(value: Any)
    fun onProcessCompleted(type:String,value: Any)
    fun onMuteFlagUpdate(value: Int)
    fun muteNotificationButton(isToEnable:Boolean)
}
