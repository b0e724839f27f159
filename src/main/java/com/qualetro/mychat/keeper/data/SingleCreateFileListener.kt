/*
 * Handles the server's reply to a create-file request for an upload backed by a File. It takes the
 * multipart path when the item says so and otherwise uploads once to the item's presigned URL. The
 * multipart path passes the File itself to uploadMultiple and getUrlPages inside a coroutine on
 * Dispatchers.IO and finishes with uploadCompleteStatusCall. The presigned path first reads the
 * whole file into memory. Missing item data and unreadable files reach the FileUploadListener
 * through onFailed, and onRetry restarts the flow with the same request and file.
 */
package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.KeeperCreateFileRes
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.data.model.UploadMultiple
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File

class SingleCreateFileListener(
    enabled: Boolean,
    private val repository: KeeperRepository,
    private val listener: FileUploadListener,
    private val file: File,
    private val req: KeeperCreateFileReq,
    magistrateRepository: MagistrateRepository
) : PurpleResponseInterceptor<KeeperCreateFileRes>(magistrateRepository, enabled) {
    override fun onResponse(response: Response<KeeperCreateFileRes>) {
        super.onResponse(response)
        repository.TAG.e { "CreateFileResponse: ${response.body()}" }
        // Only a successful HTTP response is handled here; otherwise this method makes no listener
        // call.
        if (response.isSuccessful) {
            if (response.body() != null) {
                val res = response.body()
                val item = res?.item
                // Null pagination or totalPages gives 1, so only uploadMultiple runs. With
                // totalPages 4, getUrlPages(fileCode, 1, 4, ...) follows it.
                val multiPages = res?.pagination?.totalPages?.toInt() ?: 1
                if (item?.isMultipart == true && item != null) {
                    val createMultipartResponse = item?.createMultipartResponse
                    // When multipart is set but no part data came back, the upload fails with
                    // "Error".
                    if (createMultipartResponse != null) {
                        val multiple =
                            createMultipartResponse.let { it -> UploadMultiple(it, req.contentType, item.fileCode) }
                        // Runs on the repository's scope off the calling thread. Inside the
                        // coroutine the listener is reached through the class label because this
                        // refers to the CoroutineScope.
                        repository.scope.launch(Dispatchers.IO) {
                            var bol = repository.uploadMultiple(file, multiple)
                            if (multiPages > 1 && bol) {
                                bol = repository.getUrlPages(
                                    item.fileCode,
                                    1,
                                    multiPages,
                                    req.contentType,
                                    file
                                )
                            }
                            if (bol) repository.uploadCompleteStatusCall(item.fileCode, this@SingleCreateFileListener.listener)
                            else this@SingleCreateFileListener.listener.onFailed("Error")
                        }
                    } else {
                        listener.onFailed("Error")
                    }
                } else {
                    if (item != null && item.preSignedUrl != null) {
                        val preSignedUrl = item.preSignedUrl!!
                        repository.TAG.e { "DATA:$preSignedUrl" }
                        item.headers?.let { header ->
                            if (header.isNotEmpty()) {
                                val headerMap = header.map { it.key to it.value }
                                KeeperInterceptor.instance.setHeadersForUrl(preSignedUrl, headerMap)
                            }
                        }
                        // The whole file is loaded into one array. Any read exception is logged
                        // and turned into null, so the listener gets "Error reading file" and the
                        // exception does not escape onResponse.
                        val bytes = try {
                            file.readBytes()
                        } catch (e: Exception) {
                            repository.TAG.e { "Error" + e.message }
                            null
                        }

                        if (bytes != null)
                            repository.uploadFile(
                                req.contentType, preSignedUrl, bytes,
                                fileCode = item.fileCode, listener = this.listener
                            )
                        else listener.onFailed("Error reading file")
                    } else {
                        listener.onFailed("Error")
                    }
                }
            } else {
                listener.onFailed("Error")
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        // Starts again from the create-file step with the same request and file.
        repository.startFileUpload(req, file, listener, true)
    }
}
