package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.listener.OnGlobalDataListener

/*Data listener that does nothing with the response.*/
class DCChatDialogBModelNoOpDataListener : OnGlobalDataListener {
    /*Ignore the response.*/
    override fun onResponse(value: Any) = Unit
}
