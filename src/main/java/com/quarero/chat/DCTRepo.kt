/*
 * Fetches one chat dialog by id through the QuickBlox REST service in the background. It reports
 * the dialog, wrapped in DCCHDialogBModel, or the SDK exception to the given listener.
 */
package com.quarero.chat

import android.os.Bundle
import com.quarero.chat.interfaces.OnDialogGetListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

internal class DCTRepo {
    /**
     * Returns at once, and the listener is called later from the SDK callback.
     */
    fun getDialogById(dialogId: String, onDialogGetListener: OnDialogGetListener) {

        QBRestChatService.getChatDialogById(dialogId)
            .performAsync(object : QBEntityCallback<QBChatDialog?> {
                override fun onSuccess(qbChatDialog: QBChatDialog?, p1: Bundle?) {
                    onDialogGetListener.onSuccess(DCCHDialogBModel(qbChatDialog!!))
                }

                override fun onError(p0: QBResponseException?) {
                    onDialogGetListener.onError(p0!!)
                }

            })

    }
}
