/*
 * Starts a dialog update: run signs in the chat user, then the listener sends dialog with builder
 * to QuickBlox, and the callbacks use model's TAG and response.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.request.QBDialogRequestBuilder
import com.qualetro.core.quickBlock.utils.chat.ChatHelper

import src.dcapputils.network.DCNetworkRequest

internal class UpdateDialogAtQBRunnable internal constructor(val model: DCChatDialogBModel, val dialog: QBChatDialog, val builder : QBDialogRequestBuilder,  val response: DCNetworkRequest.IOnResponse) : Runnable {
    override fun run() {
        ChatHelper.getInstance().signInChatUserOnly(UpdateDialogAtQBListener(this))
    }

}
