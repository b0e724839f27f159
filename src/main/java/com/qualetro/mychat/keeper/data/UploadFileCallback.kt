/*
 * Retrofit callback for one upload request that reports success to the FileUploadListener with the
 * stored file code and name, and reports any failure or non-successful status through onFailed.
 */
package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.domain.FileUploadListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadFileCallback(
    private val listener: FileUploadListener,
    private val fileCode: String,
    private val fileName: String
) : Callback<Void> {
    override fun onFailure(
        call: Call<Void?>,
        t: Throwable
    ) {
        // A null exception message becomes the text "null".
        listener.onFailed(t.message.toString())
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        if (response.isSuccessful) {
            listener.onCompleted(fileCode, fileName)
        } else {
            listener.onFailed("Error")
        }
    }

}
