/*
 * After the dialog update for a changed picture succeeds, stores the uploaded file's public URL as
 * the model's photo and passes that URL to the upload listener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.content.model.QBFile

import src.dcapputils.network.DCNetworkRequest

class UploadImageSuccessResponse(val parent: UploadImageCallback, val file: QBFile?) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        parent.model.mPhoto = file?.publicUrl
        parent.listener.onSuccess(parent.model.mPhoto as String)
    }

    override fun onException(t: Throwable?) {
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
    }

}
