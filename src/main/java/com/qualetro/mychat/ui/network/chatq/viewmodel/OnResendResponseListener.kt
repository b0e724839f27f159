/*
 * Continues a resend once the dialog has been fetched again. A returned dialog is prepared for
 * chat, the message is marked pending, and a send through that dialog is scheduled one second
 * later. If anything on that path throws, the message is still marked pending and is then marked
 * failed after one second. The view model and its current message model are reached through the
 * resend listener that created this object.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.os.Handler
import com.quickblox.chat.QBChatService
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.util.SingleInstace

internal class OnResendResponseListener(
    val listener: CheckForResendYesNoListener,
    val dialog: DCChatDialogBModel
) : OnGlobalDataListener {

    override fun onResponse(value: Any) {
        try {

            // Responses of any other type do nothing and leave the message status unchanged.
            if (value is DCChatDialogBModel) {

                value.mBDialog.initForChat(QBChatService.getInstance())
                var realm = SingleInstace.getInstace().realm
                DCRealmController.updateChatMessageToPending(
                    realm,
                    (listener.viewModel.bModel as DCChatMessageBModel).mMessageId!!,
                    DCChatMessageDBModel(listener.viewModel.bModel as DCChatMessageBModel)
                )
                val h = Handler()
                // The send goes through the refetched dialog, 1000 ms after
                // the pending write.
                h.postDelayed(ResponseSendPendingRunnable(OnResendResponseListener(listener, value)), 1000)

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Mark pending first, then mark the message as failed after a delay
            var realm = SingleInstace.getInstace().realm
            DCRealmController.updateChatMessageToPending(
                realm, (listener.viewModel.bModel as DCChatMessageBModel)
                    .mMessageId!!,
                DCChatMessageDBModel(listener.viewModel.bModel as DCChatMessageBModel)
            )
            val h = Handler()
            // The failed status is written from the message model as it stands when the runnable
            // runs, one second later, not as it stands here.
            h.postDelayed(ResponseMarkFailedRunnable(this), 1000)

        }

    }

}
