/*
 * Finishes a QuickBlox dialog update that was started after the chat sign-in failed, and reports
 * the result to the caller's response. The dialog returned by the server is wrapped in a
 * DCChatDialogBModel and written to Realm. For a dialog with a positive recipientId, the stored
 * user's name and photo then replace the server values, and the dialog is saved again. The logic
 * here is the same as in UpdateDialogAtQBSuccessCallback.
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

class UpdateDialogAtQBErrorCallback(val parent: UpdateDialogAtQBListener) : QBEntityCallback<QBChatDialog> {
    override fun onError(e: QBResponseException) {
        e.printStackTrace()
        // Failure reaches the caller as onFailed with code 1 and no data or raw response.
        parent.parent.response.onFailed(1, "", null, null)
    }

    override fun onSuccess(qbChatDialog: QBChatDialog, bundle: Bundle) {
        LogEx.e(parent.parent.model.TAG, "onSuccess" + qbChatDialog.dialogId)
        LogEx.e(parent.parent.model.TAG, "updateChatDialog new" + qbChatDialog.toString())
        val data = DCChatDialogBModel(qbChatDialog)
        DCRealmController.updateGroupDialog(SingleInstace.getInstace().realm,data)
        LogEx.e(parent.parent.model.TAG, "bData.getRecipientId() is " + data.recipientId)
        // Only a positive recipientId leads to the user lookup. For example, recipientId 42 reads
        // user 42 from Realm, while null or 0 keeps the server's name and photo.
        if (data.recipientId != null && data.recipientId!! > 0) {
            LogEx.e(parent.parent.model.TAG, "update private dialog after update for photo and image")
            var dialogUser: DCAppUserBModel? = DCRealmController.getUser(SingleInstace.getInstace().realm, data.recipientId)
            LogEx.e(parent.parent.model.TAG, "updateOneToOneDialogNameAndImage from " + data.mName + " to " + dialogUser?.mName)
            if (dialogUser != null || !DCValidation.isInputPurelyEmpty(null)) {
                data.mPhoto = dialogUser?.mPhoto
                data.mName = dialogUser?.mName
                var privateChatDialog: ChatDialogDb = data.getDBModel()
                privateChatDialog.setPhoto(dialogUser?.mPhoto)
                privateChatDialog.setName(dialogUser?.mName)
                DCRealmController.insertChatDialog(SingleInstace.getInstace().realm,privateChatDialog)
            }
        }
        parent.parent.response.onSuccess(1,"",data,null)
    }

}
