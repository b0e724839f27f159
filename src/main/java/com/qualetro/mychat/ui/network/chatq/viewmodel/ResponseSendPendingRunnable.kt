/*
 * Sends the pending message through the dialog held by the given resend response listener.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

internal class ResponseSendPendingRunnable(private val listener: OnResendResponseListener) :
    Runnable {

    override fun run() {
        listener.listener.viewModel.sendPendingMessage(listener.dialog)
    }
}
