/*
 * Once its data call answers, unblocks the dialog through the privacy list manager and passes the
 * outcome to UpdateDialogOnResponseListener. manager must be non-null by then, since !! throws
 * otherwise.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.QBPrivacyListsManager
import com.qualetro.listener.OnGlobalDataListener

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkRequest

class UpdateDialogListener internal constructor(val model: DCChatDialogBModel, val manager: QBPrivacyListsManager?, val ref: Ref.ObjectRef<*>,   val response: DCNetworkRequest.IOnResponse) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
            model.unBlockThisDialog(manager!!, UpdateDialogOnResponseListener(this))
    }
}
