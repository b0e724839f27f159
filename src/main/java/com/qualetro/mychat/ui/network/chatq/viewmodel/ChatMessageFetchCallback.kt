/*
 * Receives the result of a message fetch and writes the first returned message to Realm when its
 * status differs from the status of the view model's current message model. The view model field
 * must be assigned before a callback arrives, or reading it throws.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.os.Bundle
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.core.realm.DCRealmController
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import java.util.ArrayList

class ChatMessageFetchCallback:QBEntityCallback<ArrayList<QBChatMessage>> {
    lateinit var viewModel: DCChatMessageAdpVM

    override fun onSuccess(listChat: ArrayList<QBChatMessage>?, bundle: Bundle?) {
        LogEx.e(viewModel.TAG, "message fetched")

        // A null or empty result writes nothing; when several messages come back, only the one at
        // index 0 is compared.
        if (listChat != null && !listChat.isEmpty()) {
            val message = listChat.get(0)
            val tempModel = DCChatMessageBModel(message)
            // Store the fetched message only when its status changed
            if (tempModel.mMessageStatus != (viewModel.bModel as DCChatMessageBModel).mMessageStatus) {
                DCRealmController.insertChatMessage(
                    SingleInstace.getInstace().realm, tempModel.dbModel
                )

            }
        }
    }

    override fun onError(error: QBResponseException?) {

    }

}
