/*
 * Completes a QuickBlox dialog update started after a successful chat sign-in and passes the
 * result to the stored response. The returned dialog becomes a new DCChatDialogBModel and is saved
 * through updateGroupDialog. When it names a positive recipientId, it takes that user's stored
 * name and photo and is saved once more as a ChatDialogDb. The caller receives this rebuilt model,
 * not the model held by UpdateDialogAtQBRunnable.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.os.Bundle

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatDialogDb
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation

class UpdateDialogAtQBSuccessCallback(val parent: UpdateDialogAtQBListener) : QBEntityCallback<QBChatDialog> {
    override fun onSuccess(qbChatDialog: QBChatDialog, bundle: Bundle) {
        LogEx.e(parent.parent.model.TAG, "onSuccess" + qbChatDialog.dialogId)
        LogEx.e(parent.parent.model.TAG, "updateChatDialog new" + qbChatDialog.toString())
        var mModelTemp = DCChatDialogBModel(qbChatDialog)
        DCRealmController.updateGroupDialog(SingleInstace.getInstace().realm, mModelTemp!!)
        LogEx.e(parent.parent.model.TAG, "bData.getRecipientId() is " + mModelTemp!!.recipientId)
        if (mModelTemp!!.recipientId != null && mModelTemp!!.recipientId!! > 0) {
            LogEx.e(parent.parent.model.TAG, "update private dialog after update for photo and image")
            var dialogUser: DCAppUserBModel? = DCRealmController.getUser(SingleInstace.getInstace().realm,mModelTemp!!.recipientId)
            LogEx.e(parent.parent.model.TAG, "updateOneToOneDialogNameAndImage from " + mModelTemp!!.mName + " to " + dialogUser?.mName)
            if (dialogUser != null || !DCValidation.isInputPurelyEmpty(null)) {
                mModelTemp!!.mPhoto = dialogUser?.mPhoto
                mModelTemp!!.mName = dialogUser?.mName
                // Name and photo are set on the model before getDBModel and again on the returned
                // ChatDialogDb, so both copies carry the user's values.
                var privateChatDialog: ChatDialogDb = mModelTemp!!.getDBModel()
                privateChatDialog.setPhoto(dialogUser?.mPhoto)
                privateChatDialog.setName(dialogUser?.mName)
                DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, privateChatDialog)
            }
        }
        // Success is reported with code 1, the same code the failure path in onError uses.
        parent.parent.response.onSuccess(1,"",mModelTemp,null)
    }

    override fun onError(e: QBResponseException) {
        e.printStackTrace()
        parent.parent.response.onFailed(1, "", null, null)
    }
}
