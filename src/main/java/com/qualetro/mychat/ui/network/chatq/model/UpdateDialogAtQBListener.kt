package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.QBRestChatService
import com.qualetro.listener.OnGlobalCallListener

// The dialog is updated on QuickBlox whether or not the chat sign-in succeeded.
class UpdateDialogAtQBListener internal constructor(internal val parent: UpdateDialogAtQBRunnable) :OnGlobalCallListener{
    /**
     * Both sign-in outcomes send the same dialog and builder. Only the callback class that
     * receives the result differs.
     */
    override fun onError(value: Any) {
        QBRestChatService.updateChatDialog(parent.dialog,parent.builder).performAsync(UpdateDialogAtQBErrorCallback(this))
    }

    override fun onSuccess(value: Any) {
        QBRestChatService.updateChatDialog(parent.dialog,parent.builder).performAsync(UpdateDialogAtQBSuccessCallback(this))
    }

}
