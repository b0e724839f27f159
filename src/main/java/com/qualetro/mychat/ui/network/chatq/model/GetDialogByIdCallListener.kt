package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation

/*Listener that maps Quickblox dialog response and stores dialog metadata in realm.*/
class GetDialogByIdCallListener(val model: DCChatDialogBModel, val listener: OnGlobalCallListener) : OnGlobalCallListener {
    /*Signals loading failed to parent listener.*/
    override fun onError(value: Any) {
        /*Invoke parent error callback.*/
        listener.onError(model)
        // The caller gets the model back instead of the incoming error value, so that error is
        // neither forwarded nor logged.
        LogEx.e(model.TAG, "on Error while fetching dialog")
    }

    /*Maps QB dialog payload and persists it.*/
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
                /*Track if realm-resolved participant data was available.*/
                var applied = false
                /*Try resolve participant details from realm cache.*/
                try {
                    /*Load local user by recipient id.*/
                    val um = DCRealmController.getUser(SingleInstace.getInstace().realm, model.recipientId!!)
                    /*Apply realm data when recipient chat id matches.*/
                    if (um != null && um.mChatId == model.recipientId) {
                        /*Set participant display name from realm.*/
                        model.mName = um.mName
                        /*Set participant photo from realm.*/
                        model.mPhoto = um.mPhoto
                        /*Mark realm metadata as applied.*/
                        applied = true
                    }
                } catch (e: Throwable) {
                    /*Print realm lookup failure trace.*/
                    e.printStackTrace()
                }
                /*Fallback to quickblox dialog metadata when realm has no match.*/
                if (!applied) {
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

            /*Log mapped model fields.*/
            try {
                // The non-null assertion throws when mLastMessage is null. The catch then reports
                // onError, but execution still continues to the realm insert, and
                // GetDialogByIdNotify later calls onSuccess. The custom-data catch above only
                // prints, so the dialog is still stored and onSuccess alone follows.
                // In the DialogState block, a missing or wrongly typed "status" or
                // "data" field throws on its cast after mCustomData has already been replaced.
                // That leaves a holder with only the fields set before the failure. For type 3
                // dialogs, realm name and photo win only when the stored user's mChatId equals
                // recipientId. Otherwise the Quickblox values fill only empty fields.
                LogEx.e(model.TAG, " values from Dialog are " + model.mDialogId + ", " + model.mLastMessage!!.mLastMessage + ", " + model.mName)
            } catch (e: Throwable) {
                /*Print logging failure trace.*/
                e.printStackTrace()
                /*Notify caller about missing dialog fields.*/
                listener.onError(model)
            }

            /*Persist mapped dialog model into realm and notify caller.*/
            DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, model.getDBModel(), GetDialogByIdNotify(this))
        } else {
            /*Fallback error when value is not a dialog payload.*/
            listener.onError(model)
        }
    }

}
