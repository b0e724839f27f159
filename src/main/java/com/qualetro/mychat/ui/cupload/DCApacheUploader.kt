/*
 * Sends one chunk of a file as a multipart upload and drives the next step through the shared
 * ChunckConfig state and the FileReadTask callbacks. The chunk bytes get a MIME type from
 * ChunckConfig.fileType, and the file name, status, index, part count, file type and product type
 * are sent as plain-text parts. A parsed reply stores the returned URLs, advances read_index and
 * calls performUploadTask again. A parse failure or onFailed increments retry_count and calls
 * performUploadTask again, while onException reports apiFailed without another call.
 */
package com.qualetro.mychat.ui.cupload

import android.util.Log
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.mychat.ui.post.model.DCUploadBModel
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.UtilsUserInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCApacheUploader {

    private val TAG = DCApacheUploader::class.java.simpleName

    internal lateinit var userInfo: UtilsUserInfo

    internal lateinit var service: FileReadTask

    /**
     * Each call reassigns service and userInfo, and delay is passed unchanged to every
     * performUploadTask call made from the response handlers.
     */
    fun upload(part: ChunckUpload.Part, status:String, service: FileReadTask,delay:Long = 0){
        this.service = service
        var context = DocApplication.getContext()
        userInfo = UtilsUserInfo(context)

        var filebody: RequestBody? = null

        if(ChunckConfig.fileType.equals(ChunckConfig.videoType,true))
            filebody = part.content.toRequestBody("video/*".toMediaTypeOrNull())
        else if (ChunckConfig.fileType.equals(ChunckConfig.documentType,true))
            filebody = part.content.toRequestBody("application/*".toMediaTypeOrNull())
        else
            filebody = part.content.toRequestBody("image/*".toMediaTypeOrNull())

        var part_name = part.fileName.toRequestBody("text/plain".toMediaTypeOrNull())

        // This shadows the status parameter with its request-body form, so later uses of status in
        // this method refer to the body.
        var status = status.toRequestBody("text/plain".toMediaTypeOrNull())
        var chuck_index = part.index.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The total is the number of entries in ChunckConfig.parts, not the byte size of this
        // part; with 5 parts, chuck_total is "5" whichever part index is sent.
        var chuck_total = ChunckConfig.parts.size.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        var fileType = ChunckConfig.fileType.toRequestBody("text/plain".toMediaTypeOrNull())
        var productType = ChunckConfig.product_type.toRequestBody("text/plain".toMediaTypeOrNull())

        part.fileName
        part.index
        ChunckConfig.parts.size

        var builder  = DCNetworkRequestBuilder.uploadApi(part.fileName,filebody,part_name,chuck_total,chuck_index,status,fileType,productType)

        val mNetworkBase = DCNetworkBase(DCEnumAnnotation(71), ApplicationLifecycleManager.mActivity)
        mNetworkBase.initializeService()

        val mNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, mNetworkBase, RetrofitUrlPathUtil.UploadChunk, DCEnumAnnotation(3), builder)


        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(requestType: Int?, mDisplayMessage: String?, mObject: Any?, mStringObject: String?) {
                Log.d(TAG,""+mStringObject)
                try {
                    // The cast requires mObject to be a String, so a non-string reply or malformed
                    // JSON throws and lands in the catch below.
                    var model: DCUploadBModel = Gson().fromJson(mObject as String, DCUploadBModel::class.java)
                    ChunckConfig.final_url = model.fileurl
                    ChunckConfig.absolute_path = model.absolute_path

                    // read_index is advanced only after a reply parses, so a failed parse leaves
                    // it unchanged.
                    ChunckConfig.read_index = ChunckConfig.read_index +1
                    service.performUploadTask(delay)
                } catch (e: Throwable) {
                    Log.d(TAG,""+mStringObject)
                    // The retry count is incremented and read_index is left as is.
                    ChunckConfig.retry_count = ChunckConfig.retry_count+1
                    service.performUploadTask(delay)
                }


            }

            // apiFailed is reported first, and then the retry count is incremented before the same
            // performUploadTask call as the success path.
            override fun onFailed(requestType: Int?, mError: String?, mObject: Any?, mStringObject: String?) {
                Log.d(TAG,""+mError)
                service.apiFailed()
                ChunckConfig.retry_count = ChunckConfig.retry_count+1
                service.performUploadTask(delay)
            }


            // This path changes neither retry_count nor read_index, and it does not call
            // performUploadTask.
            override fun onException(mObject: Throwable?) {
                Log.d(TAG,""+mObject)
                service.apiFailed()
            }
        })

    }
}
