/*
 * Handles the answer to a resend prompt for the view model's current message. On yes, it looks up
 * the message's dialog in Realm, prepares the dialog for chat, marks the message pending and
 * schedules a send one second later. If preparing or marking throws, the dialog is fetched again,
 * and OnResendResponseListener repeats the same steps with the returned dialog.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.os.Handler
import com.quickblox.chat.QBChatService
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.util.SingleInstace

class CheckForResendYesNoListener internal constructor(val viewModel:DCChatMessageAdpVM) :
    ONDilaogYesNoClickListener {

    override fun onYesClick(data: Any?) {
        val tempDialogID = (viewModel.bModel as DCChatMessageBModel).mDialogId
        val singleton = SingleInstace.getInstace()
        var realm = singleton.realm
        // A null dialog id throws here, outside the try, while an id with no stored dialog does
        // nothing.
        val tempDialog = DCRealmController.getDialogById(realm, tempDialogID!!)
        if (tempDialog != null) {

            try {
                tempDialog.mBDialog.initForChat(QBChatService.getInstance())
                realm = SingleInstace.getInstace().realm
                DCRealmController.updateChatMessageToPending(realm,(viewModel.bModel as DCChatMessageBModel).mMessageId!!,
                    DCChatMessageDBModel(viewModel.bModel as DCChatMessageBModel))
                // Resend once the message has been marked pending
                val h = Handler()
                h.postDelayed(SendPendingRunnable(this, tempDialog), 1000)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Dialog could not be prepared for chat; fetch it again and retry from the response
                tempDialog.getDialogByIdAndReturnNull(
                    OnResendResponseListener(
                        this,
                        tempDialog
                    )
                )
            }

        }
    }

    override fun onNoClick(data: Any?) {

    }

}
