package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace

/*Listener used for first-time dialog resolution from Quickblox and optional local persistence.*/
class FirstTimeDialogListener(
    val model: DCChatDialogBModel,
    val saveToDb: Boolean,
    val listener: OnGlobalCallListener
) : OnGlobalCallListener {


    /*Signals loading error for first-time dialog retrieval.*/
    override fun onError(value: Any) {
        // The caller receives the model rather than the incoming error value.
        listener.onError(model)
    }

    /*Maps Quickblox dialog payload, resolves users, and optionally persists dialog model.*/
    override fun onSuccess(value: Any) {
        // Unlike the other dialog listeners, this one never copies the unread count into the
        // model. It zeroes the count on the dialog object instead, which is the same reference
        // stored in mBDialog.
        if(value is QBChatDialog) {
            /*Store quickblox dialog reference.*/
            model.mBDialog = value
            /*Sync dialog id.*/
            model.mDialogId = value.dialogId
            /*Build last message from qb dialog state.*/
            model.mLastMessage = DCChatLastMessageBModel(value)
            /*Sync room jid.*/
            model.mRoomJid = value.roomJid
            /*Store chat type code.*/
            model.mType = value.type.code
            /*Capture creator id.*/
            model.mCreatedByChatId = value.userId
            /*Sync occupant ids list.*/
            model.mChatOccupantIds = value.occupants
            /*Use quickblox display name as initial value.*/
            model.mName = value.name

            // Other dialog types keep whatever mPhoto already holds until FirstTimeUsersListener
            // replaces it with the matched user's photo.
            if(model.mType == 2) {
                /*Apply quickblox photo only for dialogs of type 2 in first-time flow.*/

                model.mPhoto = value.photo

            }
            /*Reset unread count on the dialog.*/
            model.mBDialog.unreadMessageCount=0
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


            /*Log mapped source dialog fields.*/
            try {
                // A failure here is only printed, and onError is not called. After this block, a
                // null recipientId makes the roster call throw out of onSuccess. When saveToDb is
                // true, the dialog is inserted once now and again after user resolution with the
                // resolved name and photo.
                LogEx.e(model.TAG, " values from Dialog before are " + model.mDialogId + ", " + model.mLastMessage!!.mLastMessage + ", " + model.mName + " , Photo " + model.mPhoto)
            } catch (e: Throwable) {
                /*Print logging error.*/
                e.printStackTrace()
            }
            /*Add or update the recipient in the chat roster.*/
            ChatHelper.getInstance().addUpdateRosterEntity(model.recipientId!!)


            /*Optionally persist first-time dialog model into local realm.*/
            if (saveToDb) DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, model.getDBModel())

            /*Resolve participant user details and notify parent with enriched model.*/
            model.getRawUsers(FirstTimeUsersListener(this))

        }else{
            /*Signal error to original caller for non-dialog payload.*/
            listener.onError(model)
        }
    }

}
