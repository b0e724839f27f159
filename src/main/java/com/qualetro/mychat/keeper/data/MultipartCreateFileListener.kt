/*
 * Handles the server's reply to a create-file request for an upload held in memory as a byte
 * array, choosing either a multipart upload or a single upload to a presigned URL. The multipart
 * path runs on the repository's scope on Dispatchers.IO. It calls uploadMultiple, then getUrlPages
 * when there is more than one page, and ends with uploadCompleteStatusCall. The single path hands
 * the bytes and URL to uploadFile. Missing data in a successful reply is reported through
 * onFailed, and onRetry restarts the flow through startFileUpload with the same request and bytes.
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

class MultipartCreateFileListener(
    enabled: Boolean,
    private val repository: KeeperRepository,
    private val listener: FileUploadListener,
    private val bytes: ByteArray,
    private val req: KeeperCreateFileReq,
    magistrateRepository: MagistrateRepository
) : PurpleResponseInterceptor<KeeperCreateFileRes>(magistrateRepository, enabled) {
    override fun onResponse(response: Response<KeeperCreateFileRes>) {
        super.onResponse(response)
        repository.TAG.e { "CreateFileResponse: ${response.body()}" }
        // A response that is not successful leads to no listener call in this method; only the
        // super call above sees it.
        if (response.isSuccessful) {
            if (response.body() != null) {
                val res = response.body()
                val item = res?.item
                // Any null in the pagination chain gives 1, so only uploadMultiple runs. With
                // totalPages 3, getUrlPages(fileCode, 1, 3, ...) follows a successful
                // uploadMultiple.
                val multiPages = res?.pagination?.totalPages?.toInt() ?: 1
                if (item?.isMultipart == true && item != null) {
                    val createMultipartResponse = item?.createMultipartResponse
                    // When multipart is set but no part data came back, the listener is told
                    // of failure.
                    if (createMultipartResponse != null) {
                        val multiple =
                            createMultipartResponse.let { it -> UploadMultiple(it, req.contentType, item.fileCode) }
                        repository.scope.launch(Dispatchers.IO) {
                            var bol = repository.uploadMultiple(bytes, multiple)
                            // getUrlPages runs only if uploadMultiple returned true, so
                            // uploadCompleteStatusCall needs both steps to succeed, and a false
                            // from either ends in onFailed.
                            if (multiPages > 1 && bol) {
                                bol = repository.getUrlPages(
                                    item.fileCode,
                                    1,
                                    multiPages,
                                    req.contentType,
                                    bytes
                                )
                            }
                            if (bol) repository.uploadCompleteStatusCall(item.fileCode, this@MultipartCreateFileListener.listener)
                            else this@MultipartCreateFileListener.listener.onFailed("Error")
                        }
                    } else {
                        listener.onFailed("Error")
                    }
                } else {
                    if (item != null && item.preSignedUrl != null) {
                        val preSignedUrl = item.preSignedUrl!!
                        repository.TAG.e { "DATA:$preSignedUrl" }
                        // Non-empty headers from the reply are stored against this exact URL in
                        // KeeperInterceptor before uploadFile is called; null or empty headers
                        // skip this step.
                        item.headers?.let { header ->
                            if (header.isNotEmpty()) {
                                val headerMap = header.map { it.key to it.value }
                                KeeperInterceptor.instance.setHeadersForUrl(preSignedUrl, headerMap)
                            }
                        }
                        repository.uploadFile(
                            req.contentType, preSignedUrl, bytes,
                            fileCode = item.fileCode, listener = this.listener
                        )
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
        repository.startFileUpload(req, bytes, listener, true)
    }
}
