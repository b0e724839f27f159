/*
 * Handles the result of a QuickBlox file upload according to type. "picture_changed" updates the
 * dialog's picture through updateDialog, and "picture_uploaded" passes the file's public URL
 * straight to listener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.os.Bundle
import android.util.Log

import com.quickblox.content.model.QBFile
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.LogEx

class UploadImageCallback(val model : DCChatDialogBModel, val type : String?, val listener: OnGlobalCallListener) : QBEntityCallback<QBFile> {
    override fun onError(e: QBResponseException?) {
        LogEx.e(model.TAG, "uploadFileTask succeonError" + e?.message)
        // A null message is passed on as an empty string.
        listener.onError(e?.message.orEmpty())
    }

    override fun onSuccess(file: QBFile?, bundle: Bundle?) {
        LogEx.e(model.TAG, "uploadFileTask success" + file)
        // Any other type, including null, only logs, and listener is not called.
        if (type.equals("picture_changed")){
            model.updateDialog("picture_changed", null, file?.publicUrl, null, null, null,UploadImageSuccessResponse(this, file))
        }
        else if (type.equals("picture_uploaded")) {
            Log.e(model.TAG,   "GROUP_CREATE_TYPE_PICTURE_UPLOAD" + file?.publicUrl)
            // The cast throws if the file or its public URL is null.
            listener.onSuccess(file?.publicUrl as String)
        }
        LogEx.e(model.TAG, "uploadFileTask mPhoto" + file?.publicUrl)
    }


}
