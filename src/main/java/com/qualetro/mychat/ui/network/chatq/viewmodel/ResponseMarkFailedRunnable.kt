/*
 * Marks the view model's current message as failed in Realm. It reaches the view model through the
 * resend response listener and then its resend listener, and it builds the database model only
 * when the runnable runs.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import com.qualetro.core.realm.DCRealmController
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.util.SingleInstace

internal class ResponseMarkFailedRunnable(private val listener: OnResendResponseListener) :
    Runnable {

    override fun run() {
        DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm,
            (listener.listener.viewModel.bModel as DCChatMessageBModel)
                .mMessageId!!,DCChatMessageDBModel(listener.listener.viewModel.bModel as DCChatMessageBModel))
    }

}
