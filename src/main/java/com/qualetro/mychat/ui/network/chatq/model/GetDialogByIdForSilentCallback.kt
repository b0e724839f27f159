/*
 * Copies a fetched chat dialog into the shared DCChatDialogBModel, saves the model to Realm, and
 * tells the data listener only after that insert completes, through GetDialogByIdForSilentNotify.
 * This variant always sets the unread count to zero. A failed fetch is only logged, so the
 * listener never hears about it.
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

class GetDialogByIdForSilentCallback : OnGlobalCallListener {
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
            model.mUnreadMessagesCount = 0
            model.mRoomJid = mDialog.roomJid
            model.mType = mDialog.type.code
            model.mCreatedByChatId = mDialog.userId
            model.mChatOccupantIds = mDialog.occupants
            // For type code 3, a name or photo the model already has is kept, and the dialog's
            // value fills it only when blank. Any other type, or a null type read as -1, takes the
            // dialog's values outright.
            if (model.mType?:-1 != 3) {
                model.mName = mDialog.name
                model.mPhoto = mDialog.photo
            } else {
                if (DCValidation.isInputPurelyEmpty(model.mName)) model.mName = mDialog.name
                if (DCValidation.isInputPurelyEmpty(model.mPhoto)) model.mPhoto = mDialog.photo
            }

            model.mCreatedAt = mDialog.createdAt
            // Custom data is read only when its class name is "DialogState". A missing or non-Int
            // "status", or a missing or non-String "data", throws here; the error is printed and
            // swallowed, and the save below still runs.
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
            // The notify object keeps this callback, so it can reach the model and the listener
            // once the insert finishes.
            DCRealmController.insertChatDialog(realm,model.getDBModel(),GetDialogByIdForSilentNotify(this))



        }


    }
}
