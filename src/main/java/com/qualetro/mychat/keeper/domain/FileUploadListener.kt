/*
 * Callback reporting an upload's file code and url on success, or a failure message.
 */
package com.qualetro.mychat.keeper.domain

interface FileUploadListener {
    fun onCompleted(fileCode: String, url: String)
    fun onFailed(message: String)
}
