/*
 * Sends the view model's pending message through the dialog looked up from Realm, once the resend
 * listener's delay has passed.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel

internal class SendPendingRunnable(
    private val listener: CheckForResendYesNoListener,
    private val dialog: DCChatDialogBModel
) :
    Runnable {

    override fun run() {
        listener.viewModel.sendPendingMessage(dialog)
    }

}
