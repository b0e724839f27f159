/*
 * Copies a fetched chat dialog into the shared DCChatDialogBModel, including the server's unread
 * message count. It then saves the model to Realm and, once GetDialogByIdOnlyNotify reports the
 * insert done, passes the model to the data listener. A fetch error is only logged, so the
 * listener is not called in that case.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation

import java.util.HashMap

class GetDialogByIdOnlyCallback : OnGlobalCallListener {
    var model : DCChatDialogBModel
    var listener : OnGlobalDataListener

    constructor(model : DCChatDialogBModel,listener : OnGlobalDataListener){
        this.model=model
        this.listener=listener
    }

    override fun onError(value: Any) {
        LogEx.e(model.TAG, "on Error while fetching dialog")
    }

    override fun onSuccess(mDialog: Any) {
        if (mDialog is QBChatDialog) {
            model.mBDialog = mDialog
            model.mDialogId = mDialog.dialogId
            model.mLastMessage = DCChatLastMessageBModel(mDialog)
            model.mUnreadMessagesCount = mDialog.unreadMessageCount
            model.mRoomJid = mDialog.roomJid
            model.mType = mDialog.type.code
            model.mCreatedByChatId = mDialog.userId
            model.mChatOccupantIds = mDialog.occupants
            // Type code 3 keeps any non-blank name and photo the model already holds. Other types,
            // and a null type treated as -1, overwrite both from the dialog.
            if (model.mType?:-1 != 3) {
                model.mName = mDialog.name
                model.mPhoto = mDialog.photo
            } else {
                if (DCValidation.isInputPurelyEmpty(model.mName)) model.mName = mDialog.name
                if (DCValidation.isInputPurelyEmpty(model.mPhoto)) model.mPhoto = mDialog.photo
            }
            model.mUnreadMessagesCount = mDialog.unreadMessageCount
            model.mCreatedAt = mDialog.createdAt
            // The "DialogState" custom data needs an Int "status" and a String "data". If either
            // is missing or has the wrong type, the throw is printed and ignored, and the dialog
            // is still inserted.
            try {
                val fieldMap: HashMap<String, Any>? = mDialog.customData?.fields
                if(mDialog.customData?.className!=null && mDialog.customData?.className.equals("DialogState")) {
                    model.mCustomData = DCCustomChatDialogState()
                    model.mCustomData?.status = fieldMap?.get("status")!! as Int
                    model.mCustomData?.mData = fieldMap?.get("data")!! as String
                }

            }catch (e: Throwable){
                e.printStackTrace()
            }
            val realm= SingleInstace.getInstace().realm
            // The save must finish before the listener sees the model; the notify class makes that
            // call.
            DCRealmController.insertChatDialog(realm,model.getDBModel(),GetDialogByIdOnlyNotify(this))



        }


    }
}
