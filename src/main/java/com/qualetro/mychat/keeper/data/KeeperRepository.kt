/*
 * Wraps the Keeper HTTP API for uploading, reading and deleting files. An upload starts at a
 * startFileUpload overload, which sends createFile and passes the response to a create-file
 * listener. That listener is given this repository, the bytes or File, the retry flag and the
 * caller's FileUploadListener. Multipart parts arrive in pages of presigned links: getUrlPages
 * fetches one page at a time, and uploadMultiple sends that page's pending parts concurrently
 * through uploadSinglePart. uploadSinglePart uploads the bytes and then reports the part's ETag,
 * and a page must fully succeed before the next page is fetched. Read calls return presigned URLs
 * or items, with null or an empty ReadFileItem standing for failure.
 */
package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.data.model.ReadFileItem
import com.qualetro.mychat.keeper.data.model.ReadMultiFileReq
import com.qualetro.mychat.keeper.data.model.UpdateStatusRes
import com.qualetro.mychat.keeper.data.model.UpdateUploadStatusReq
import com.qualetro.mychat.keeper.data.model.UploadMultiple
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.story.utils.StoryConstants
import com.qualetro.mychat.ui.story.utils.StoryConstants.extractBytesFromByteArray
import com.qualetro.mychat.ui.story.utils.StoryConstants.extractQueryParameterFromUrl

import java.io.File
import java.io.RandomAccessFile

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no upload state of its own; progress lives in the UploadMultiple objects and listeners
 * passed in.
 */
class KeeperRepository @Inject constructor() {

    internal val TAG         = KeeperRepository::class.simpleName
    /**
     * Resolved once per instance from RetrofitManager; the getUrlPages overloads resolve it again
     * locally.
     */
    private val api          = RetrofitManager.getApi(ApiIdentifier.KeeperApi).service as KeeperApi
    /**
     * A new MagistrateRepository per repository instance, handed to each create-file listener.
     */
    private val magistrateRepository = MagistrateRepository()
    /**
     * IO-dispatched scope exposed to the package; nothing in this class launches on it or cancels
     * it.
     */
    internal val scope               = CoroutineScope(Dispatchers.IO)

    companion object {
        // Name of the query parameter on each presigned part URL that carries the part's number.
        private const val QUERY_PART_NO = "partNumber"
    }

    /**
     * Fire-and-forget: returns at once and reports to the listener from the Retrofit callback
     * thread.
     */
    internal fun uploadCompleteStatusCall(fileCode: String, fileUploadStatus: FileUploadListener) {
        val call = api.uploadCompleteMultipart(fileCode)
        call.enqueue(object : Callback<UpdateStatusRes> {
            override fun onResponse(
                call: Call<UpdateStatusRes?>,
                response: Response<UpdateStatusRes?>
            ) {
                if (response.isSuccessful) {
                    TAG.logMsg("Upload parts call successful, multiPart Complete response => $response")
                    // fileCode is passed as both arguments to onCompleted.
                    fileUploadStatus.onCompleted(fileCode, fileCode)
                } else {
                    TAG.logMsg(
                        "Upload parts call failed, call Complete multipart failed response => $response "
                    )
                    fileUploadStatus.onFailed("Error")
                }
            }

            override fun onFailure(call: Call<UpdateStatusRes>, t: Throwable) {
                TAG.logMsg(
                    "Upload parts call failed, call Complete multipart failed excep => ${t.message}"
                )
                // A throwable with no message yields the text "null" here.
                fileUploadStatus.onFailed(t.message.toString())
            }

        })
    }

    /**
     * Sends the whole byte array in one request, with no part number and no ETag step.
     */
    internal fun uploadFile(
        contentType: String,
        url: String,
        file: ByteArray,
        fileCode: String,
        listener: FileUploadListener
    ) {

        val fileBody = RequestBody.create(
            contentType.toMediaTypeOrNull(), file
        )

        val call = api.uploadFile(
            contentType = contentType,
            url = url,
            fileBody = fileBody
        )

        // The target url is passed as fileName, so the callback identifies the upload by its URL.
        call.enqueue(
            UploadFileCallback(
                listener = listener,
                fileCode = fileCode,
                fileName = url
            )
        )
    }

    /**
     * Runs inside coroutineScope, so every async part upload is a child, and the call does not
     * return until all started children finish, even after an early false.
     */
    internal suspend fun uploadMultiple(
        fileUri: ByteArray,
        uploadMultiple: UploadMultiple
    ): Boolean = coroutineScope {
        val parent = this@KeeperRepository
        val deferrals: MutableList<Deferred<Boolean>> = mutableListOf()
        uploadMultiple.list.forEach {
            // A null isUploaded counts as not uploaded, so only parts explicitly marked true are
            // skipped.
            if(it.isUploaded != true) {
                val start = it.startByte.toLong()
                val end = it.endByte.toLong()
                // The start and end bytes of each part are taken from the part item and sliced out
                // of the in-memory array.
                val buffer = fileUri.extractBytesFromByteArray(start, end)
                // A part whose byte range cannot be extracted fails the batch.
                if (buffer == null) return@coroutineScope false
                if (buffer != null) {
                    var partNumber: Int? = null
                    // A missing or non-numeric partNumber, e.g. "partNumber=abc" throwing
                    // NumberFormatException, leaves partNumber null, and uploadSinglePart then
                    // resolves to false after sending the bytes.
                    try {
                        val partNo = it.preSignedUrl.extractQueryParameterFromUrl(QUERY_PART_NO)
                        partNumber = partNo?.toInt()
                    } catch (e: Exception) {
                    }
                    // Starts the part upload concurrently in this scope; for parts 1, 2 and 3, all
                    // three requests can be in flight at once.
                    val deferred = async {
                        parent.uploadSinglePart(
                            uploadMultiple.contentType,
                            it.preSignedUrl,
                            buffer,
                            uploadMultiple.fileCode,
                            partNumber
                        )
                    }
                    deferrals.add(deferred)
                }
            } else {
                TAG.logMsg("uploadsubfile skipped object => ${it}")
            }
        }

        // If every part was already uploaded, nothing was started and the page counts as a
        // success.
        if (deferrals.isNotEmpty()) {
            // Waits for every part; a deferred that throws makes awaitAll throw instead of
            // returning a list.
            val results = deferrals.awaitAll()
            results.forEach {
                if (!it) {
                    TAG.logMsg("uploadsubfile failied for one part return false here ")
                    return@coroutineScope false
                }
            }
        } else {
            return@coroutineScope true
        }
        return@coroutineScope true
    }

    /**
     * Same flow as the ByteArray overload, except that each part's bytes are read from disk by
     * readFileRange, so only pending parts are loaded into memory.
     */
    internal suspend fun uploadMultiple(fileUri: File, uploadMultiple: UploadMultiple): Boolean = coroutineScope {
        val parent = this@KeeperRepository
        val deferrals: MutableList<Deferred<Boolean>> = mutableListOf()
        uploadMultiple.list.forEach {
            if(it.isUploaded != true) {
                val start = it.startByte.toLong()
                val end = it.endByte.toLong()
                // A null here means an empty range or a short or failed read, and the batch
                // fails.
                val buffer = readFileRange(fileUri, start, end)
                // Returning here drops the remaining parts of the page, but the parts already
                // started still run to completion first.
                if (buffer == null) return@coroutineScope false
                if (buffer != null) {
                    var partNumber: Int? = null
                    try {
                        val partNo = it.preSignedUrl.extractQueryParameterFromUrl(QUERY_PART_NO)
                        partNumber = partNo?.toInt()
                    } catch (e: Exception) {
                    }
                    val deferred = async {
                        parent.uploadSinglePart(
                            uploadMultiple.contentType,
                            it.preSignedUrl,
                            buffer,
                            uploadMultiple.fileCode,
                            partNumber
                        )
                    }
                    deferrals.add(deferred)
                }
            } else {
                TAG.logMsg("uploadMultiple skipped queue item due to status update => ${it}")
            }
        }

        // One false among the results fails the whole page, and the caller then stops requesting
        // further pages.
        if (deferrals.isNotEmpty()) {
            val results = deferrals.awaitAll()
            // now check if all objects pass or any of them failed and return
            results.forEach {
                if (!it) {
                    TAG.logMsg("uploadMultiple failed for one result")
                    return@coroutineScope false
                }
            }
        } else {
            return@coroutineScope true
        }
        return@coroutineScope true
    }

    /**
     * Suspends until two chained calls finish: the byte upload to the presigned url, then
     * updatePartUploadStatus with the returned ETag. It resolves true only if both succeed.
     */
    internal suspend fun uploadSinglePart(
        contentType: String,
        url: String,
        file: ByteArray,
        fileCode: String,
        partNo: Int?
    ): Boolean {
        // Each resume is guarded by isActive, so a cancelled or already resumed continuation is
        // never resumed again.
        return suspendCancellableCoroutine { cont ->
            val fileBody = RequestBody.create(contentType.toMediaTypeOrNull(), file)
            // The same api.uploadFile endpoint as uploadFile, but awaited through the continuation
            // rather than a listener.
            val call = api.uploadFile(contentType, url, fileBody)
            // cleanup if coroutine cancelled
            cont.invokeOnCancellation { call.cancel() }
            // Callback<Void> means the response body is ignored; only the status and headers
            // matter.
            call.enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {

                    // Read before the success check; the ETag header is what identifies the stored
                    // part in the status call.
                    val etag = response.headers().get("ETag")

                    TAG.logMsg(
                        "Upload ETag response => ${response.headers()}"
                    )
                    // Any one of these cases gives false, e.g. a 200 response without an ETag
                    // header, or a null partNo even though the bytes were accepted.
                    if (!response.isSuccessful || partNo == null || etag.isNullOrEmpty()) {
                        if(cont.isActive) {
                            cont.resume(false)
                        }
                    } else {
                        // The ETag is reported against the part number and fileCode.
                        api.updatePartUploadStatus(
                            UpdateUploadStatusReq(
                                partNumber = partNo,
                                fileCode = fileCode,
                                etag = etag.toString()
                            )
                        ).enqueue(object : Callback<UpdateStatusRes> {
                            override fun onResponse(
                                call: Call<UpdateStatusRes?>,
                                response: Response<UpdateStatusRes?>
                            ) {
                                // The body's code must be a non-empty string for the part to count
                                // as recorded; a 2xx response with a missing code still fails.
                                val status = response.body()?.code
                                if (!response.isSuccessful || status.isNullOrEmpty()) {
                                    TAG.logMsg(
                                        "Upload part status failed, status response failed or status is null"
                                    )
                                    if(cont.isActive) {
                                        cont.resume(false)
                                    }
                                } else {
                                    if(cont.isActive) {
                                        cont.resume(true)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<UpdateStatusRes>, t: Throwable) {
                                TAG.logMsg(
                                    "Upload part status failed, status call failed ${t.message}"
                                )
                                if(cont.isActive) {
                                    cont.resume(false)
                                }
                            }
                        })
                    }
                }

                // A transport error on the byte upload resolves false, and no status call is made.
                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    TAG.logMsg("Upload parts call failed, Failed failure  ${t.message}")
                    if(cont.isActive) {
                        cont.resume(false)
                    }
                }
            })
        }
    }

    /**
     * Failures are only logged: a non-2xx response and any exception are both swallowed, so the
     * caller cannot tell the outcome.
     */
    suspend fun deleteFile(fileCode: String, userId: String) {
        try {
            val response = api.deleteFile(fileCode, userId, "DC")
            if (response.isSuccessful) {
                TAG.logMsg(" Delete file res $response")
            } else {
                TAG.logMsg("Delete file res with dummy token failed, $response")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The delete is only tried when the token call succeeds; otherwise nothing happens and nothing
     * is reported.
     */
    suspend fun getDummyTokenAndDelete(fileCode: String, userId: String) {
        val response = api.getTestToken()
        if (response.isSuccessful) {
            val res = response.body()
            // Stores the token in KeeperInterceptor's shared dummyToken field before deleting; a
            // null body or token is stored as the text "null".
            KeeperInterceptor.dummyToken = "${res?.at}"
            deleteFile(fileCode = fileCode, userId = userId)
        }
    }


    /**
     * Returns the item's presigned URL, or null for a non-2xx response, a missing body or item, or
     * any exception.
     */
    suspend fun readFile(fileCode: String): String? {
        return try {
            val response = api.readFile(fileCode, "DC")
            if (response.isSuccessful) {
                response.body()?.item?.preSignedUrl
            } else {
                null
            }
        } catch (e: Exception) {
            TAG.logMsg("read file Excep ${e.message.toString()}")
            null
        }
    }

    /**
     * On every failure path this returns a default ReadFileItem rather than null, so callers must
     * inspect its fields to detect failure.
     */
    suspend fun readFileWithType(fileCode: String): ReadFileItem {
        return try {
            val response = api.readFile(fileCode, "DC")
            if (response.isSuccessful) {
                val body = response.body()?.item ?: ReadFileItem()
                body
            } else {
                ReadFileItem()
            }
        } catch (e: Exception) {
            TAG.logMsg("read file Excep ${e.message.toString()}")
            ReadFileItem()
        }
    }
    /**
     * Returns the item's preSignedUrl map from one batched request, or null on a non-2xx response,
     * a missing body or an exception.
     */
    suspend fun readMultipleFile(fileCode: List<String>): Map<String, String>? {
        return try {
            val req      = ReadMultiFileReq(fileCode)
            val response = api.readMultipleFile(req)

            if (response.isSuccessful) {
                val body           = response.body()
                val preSignedUrls  = body?.item?.preSignedUrl
                preSignedUrls
            } else {
                TAG.logMsg("read multiple file failed , $response")
                null
            }
        } catch (e: Exception) {
            TAG.logMsg("read multiple file Excep ${e.message.toString()}")
            null
        }
    }

    /**
     * The in-memory overload routes the create response to MultipartCreateFileListener; retrySent
     * becomes its enabled flag.
     */
    fun startFileUpload(
        createFileReq: KeeperCreateFileReq,
        file: ByteArray,
        listener: FileUploadListener,
        retrySent: Boolean
    ) {
        val createListener = MultipartCreateFileListener(
            enabled             = retrySent,
            magistrateRepository= magistrateRepository,
            repository          = this,
            listener            = listener,
            bytes               = file,
            req                 = createFileReq
        )
        api.createFile(createFileReq).enqueue(createListener)
    }

    /**
     * Walks presigned-link pages after currentPage up to totalPages inclusive. For example,
     * currentPage 1 and totalPages 3 fetch page 2, then page 3, and then return true when 4
     * exceeds 3.
     */
    internal tailrec suspend fun getUrlPages(
        fileCode: String,
        currentPage: Int,
        totalPages: Int,
        contentType: String,
        file: File
    ): Boolean {
        val nextPageNo = currentPage + 1
        if (nextPageNo > totalPages) {
            return true
        }
        val api = RetrofitManager.getApi(ApiIdentifier.KeeperApi).service as KeeperApi
        // Each page yields the next batch of part links; the request waits for the previous page's
        // parts to finish.
        val response = api.getMultiPartPage(fileCode, "DQ", nextPageNo)
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with no link list ends the walk with false.
            val links = body?.item?.createMultipartResponse ?: return false
            val obj = UploadMultiple(list = links, contentType = contentType, fileCode)
            val successUpload = uploadMultiple(fileUri = file, uploadMultiple = obj)
            return if (successUpload) {
                // The recursive call is in tail position, so tailrec turns the page walk into a
                // loop rather than a growing stack.
                getUrlPages(
                    fileCode     = fileCode,
                    currentPage  = nextPageNo,
                    totalPages   = totalPages,
                    contentType  = contentType,
                    file         = file
                )
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Same page walk as the File overload, but each page's parts are sliced from the byte array
     * held in memory.
     */
    internal tailrec suspend fun getUrlPages(
        fileCode: String,
        currentPage: Int,
        totalPages: Int,
        contentType: String,
        inputStream: ByteArray
    ): Boolean {
        val nextPageNo = currentPage + 1
        if (nextPageNo > totalPages) {
            return true
        }
        val api = RetrofitManager.getApi(ApiIdentifier.KeeperApi).service as KeeperApi
        val response = api.getMultiPartPage(fileCode, "DQ", nextPageNo)
        if (response.isSuccessful) {
            val body = response.body()
            val links = body?.item?.createMultipartResponse ?: return false
            val obj = UploadMultiple(list = links, contentType = contentType, fileCode)
            val successUpload = uploadMultiple(fileUri = inputStream, uploadMultiple = obj)
            return if (successUpload) {
                getUrlPages(
                    fileCode = fileCode,
                    currentPage = nextPageNo,
                    totalPages = totalPages,
                    contentType = contentType,
                    inputStream = inputStream
                )
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Reads bytes start up to but not including end, so start 0 and end 5 returns 5 bytes. An
     * empty or reversed range returns null.
     */
    private fun readFileRange(
        file: File,
        start: Long,
        end: Long
    ): ByteArray? {
        val totalBytes = end - start
        if (totalBytes <= 0) return null

        return try {
            // use closes the file on every path, including the early null return inside the loop.
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(start)
                val buffer = ByteArray(totalBytes.toInt())
                var readSoFar = 0

                // read may return fewer bytes than asked, so the loop continues until the buffer
                // is full.
                while (readSoFar < totalBytes) {
                    val bytesRead = raf.read(
                        buffer,
                        readSoFar,
                        (totalBytes - readSoFar).toInt()
                    )
                    // End of file before the range is filled gives null. For example, with an
                    // 8-byte file, start 4 and end 12, the first read gets 4 bytes and the next
                    // returns -1.
                    if (bytesRead <= 0) return null
                    readSoFar += bytesRead
                }
                buffer
            }
        } catch (e: Exception) {
            TAG.logMsg("readFileRange failed => ${e.message}")
            null
        }
    }

    /**
     * Checks the file before any network call, so a missing file fails at once through onFailed
     * without a createFile request.
     */
    fun startFileUpload(
        createFileReq: KeeperCreateFileReq,
        file: File,
        listener: FileUploadListener,
        retrySent: Boolean
    ) {
        if (!file.exists() || !file.isFile) {
            listener.onFailed("File not found or not a file")
            return
        }

        // The File overload uses SingleCreateFileListener, while the ByteArray overload uses
        // MultipartCreateFileListener.
        val createListener = SingleCreateFileListener(
            enabled              = retrySent,
            magistrateRepository = magistrateRepository,
            repository           = this,
            listener             = listener,
            file                 = file,
            req                  = createFileReq
        )

        api.createFile(createFileReq).enqueue(createListener)
    }
}
