package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.UserDb
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace

/*Listener used to resolve user metadata and optionally persist first-time dialog data.*/
class FirstTimeUsersListener(val parent: FirstTimeDialogListener) : OnGlobalDataListener {
    /*Maps resolved user response and optionally persists dialog model before callback.*/
    override fun onResponse(value: Any) {
        /*Enrich dialog model with server user profile when available.*/
        try {
            /*Read recipient id from local model.*/
            val rid = parent.model.recipientId
            /*Resolve user list payload.*/
            var datas = value as MutableList<UserDb?>
            /*Scan resolved participants.*/
            for (data in datas) {
                /*Skip null entries.*/
                if (data == null) {
                    /*Continue processing the next valid item.*/
                    continue
                }
                /*Log scanned user id.*/
                LogEx.e(parent.model.TAG, "data.serverId is " + data.getServerId() + " and recepient is " + rid)
                /*Match recipient by server id.*/
                if (data.getServerId()?.toInt() == rid) {
                    /*Copy user display name to dialog model.*/
                    parent.model.mName = data.getFull_name()
                    /*Copy user photo path to dialog model.*/
                    parent.model.mPhoto = data.getProfile_pic_path()
                    // The name and photo above come from the first non-null user whose serverId
                    // matches recipientId.
                    LogEx.e(parent.model.TAG, "data.mName is " + parent.model.mName + " and data.mPhoto is " + parent.model.mPhoto)
                    // Any later entries are never checked, so a duplicate match cannot overwrite
                    // the first one.
                    break
                }
            }
            // If mLastMessage is null or the value is not a list, the throw is caught and only
            // printed. Saving and the success callback below still run.
            LogEx.e(parent.model.TAG, " values from Dialog after are " + parent.model.mDialogId + ", " +parent.model.mLastMessage!!.mLastMessage + ", " + parent.model.mName + " , Photo " + parent.model.mPhoto)

        } catch (e: Throwable) {
            /*Print metadata mapping error.*/
            e.printStackTrace()
        }

        /*Persist updated dialog when requested by caller.*/
        if (parent.saveToDb) {
            /*Reuse base db object and replace display fields with resolved values.*/
            val dbModel = parent.model.getDBModel()
            // The fields are assigned explicitly so the stored row carries the name resolved from
            // the user list.
            dbModel.setName(parent.model.mName)
            dbModel.setPhoto(parent.model.mPhoto)
            // No Notify is passed here, so the success callback below does not wait for this
            // insert's notification.
            DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, dbModel)
        }

        /*Notify parent listener with final model.*/
        parent.listener.onSuccess(parent.model)
    }

}
