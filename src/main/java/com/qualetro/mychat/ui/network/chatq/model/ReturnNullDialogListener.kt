package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation

/*Listener that maps Quickblox dialog payload and returns the model after realm persistence.*/
class ReturnNullDialogListener(val model: DCChatDialogBModel, val listener: OnGlobalDataListener) : OnGlobalCallListener {

    /*Logs the error and returns current model without mutation.*/
    override fun onError(value: Any) {
        // This listener has no separate error path. Both failure and success return the same model
        // through onResponse, so the caller cannot tell them apart by the callback alone.
        LogEx.e(model.TAG, "on Error while fetching dialog")
        // The model is returned unchanged here. For type 3 dialogs, onSuccess does no realm user
        // lookup and only fills an empty name or photo from Quickblox. Custom-data parse failures
        // are printed and never reported. When onSuccess receives a value that is not a
        // QBChatDialog, it calls neither branch, so the listener is never invoked.
        listener.onResponse(model)
    }

    /*Maps QB dialog payload, persists it, and returns model.*/
    override fun onSuccess(value: Any) {
        /*Handle quickblox dialog branch.*/
        if (value is QBChatDialog) {
            /*Store quickblox dialog reference.*/
            model.mBDialog = value
            /*Sync dialog id.*/
            model.mDialogId = value.dialogId
            /*Build last message from qb dialog state.*/
            model.mLastMessage = DCChatLastMessageBModel(value)
            /*Capture unread message count.*/
            model.mUnreadMessagesCount = value.unreadMessageCount
            /*Sync room jid.*/
            model.mRoomJid = value.roomJid
            /*Store chat type code.*/
            model.mType = value.type.code
            /*Capture creator id.*/
            model.mCreatedByChatId = value.userId
            /*Sync occupant ids list.*/
            model.mChatOccupantIds = value.occupants


            /*Handle metadata resolution for dialogs of type 3.*/
            if (model.mType != null &&  model.mType == 3) {
                /*Preserve existing name when already present.*/
                if (DCValidation.isInputPurelyEmpty(model.mName)) {
                    /*Set name from quickblox.*/
                    model.mName = value.name
                }
                /*Preserve existing photo when already present.*/
                if (DCValidation.isInputPurelyEmpty(model.mPhoto)) {
                    /*Set photo from quickblox.*/
                    model.mPhoto = value.photo
                }
            } else {
                /*Use quickblox display name for other dialog types.*/
                model.mName = value.name
                /*Use quickblox dialog photo for other dialog types.*/
                model.mPhoto = value.photo
            }

            /*Capture dialog unread counter.*/
            model.mUnreadMessagesCount = value.unreadMessageCount
            /*Capture creation timestamp.*/
            model.mCreatedAt = value.createdAt

            /*Parse optional custom dialog-state payload.*/
            try {
                /*Read custom fields map.*/
                var customData: HashMap<String, Any>? = value.customData?.fields
                /*Read custom object class name.*/
                var className: String? = value.customData?.className
                /*Map known dialog-state class.*/
                if (className != null && className == "DialogState") {
                    /*Create custom dialog state holder.*/
                    model.mCustomData = DCCustomChatDialogState()
                    /*Set numeric state status.*/
                    model.mCustomData?.status = customData?.get("status") as Int
                    /*Set state payload string.*/
                    model.mCustomData?.mData = customData?.get("data") as String
                }
            } catch (e: Throwable) {
                /*Print custom-data parse error.*/
                e.printStackTrace()
            }

            /*Persist mapped dialog model into realm and return model.*/
            DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, model.getDBModel(), ReturnNullNotify(this))
        }
    }

}
