/*
 * Uploads each document's local image one at a time in list order, then sends every non-empty
 * entry in one submit request, posting state codes 1, 2 and 3 to the given LiveData along the way.
 * uploadDocuments stores a completion listener in localListener and starts reccursiveUpload at
 * index 0. Reaching the end of the list calls that listener's onSuccess, which builds the payload
 * and calls the server. A failed file upload calls onError instead, which ends the chain, so later
 * documents are not uploaded and nothing is submitted.
 */
package com.qualetro.mychat.ui.verify.bModel

import androidx.lifecycle.MutableLiveData

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.onboarding.bModel.DcPreDocumentCardBModel
import com.qualetro.utilres.DCValidation

import java.io.Serializable
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCAssociationVerificationBModel : Serializable {
    var identifier: String? = null
    var paggerData: List<DCPaggerDataBModel>? = null
    var canSkipTheStep: Boolean? = false
    var preDoc: DcPreDocumentCardBModel? = null
    var uploadDocument: MutableList<DCUploadDocumentBModel>? = null
    /**
     * Set by uploadDocuments and read by reccursiveUpload when the chain ends or fails; each call
     * of uploadDocuments replaces it.
     */
    var localListener: OnGlobalCallListener? = null
    private val TAG = "DCAssociationVerificationBModel"


    /**
     * uploadDocument must be non-null and hold at least one entry, because the chain starts by
     * reading index 0 with !!.
     */
    fun uploadDocuments(enumAnnotation: MutableLiveData<DCEnumAnnotation>, countryId : String?, listener: DCNetworkRequest.IOnResponse){
        enumAnnotation.postValue(DCEnumAnnotation(1))

        localListener = object : OnGlobalCallListener{
            override fun onError(value: Any) {
                enumAnnotation.postValue(DCEnumAnnotation(2))
                // A file upload failure is reported with code 0 and empty message and navigation
                // strings.
                listener?.onFailed(0, "", Any(), "")
            }

            override fun onSuccess(value: Any) {

                val jsonArray = JSONArray()

                uploadDocument!!.forEach {
                    val input = it.mInputText
                    // Only the first uploaded file of a document supplies doc_url; a document with
                    // no files sends an empty string.
                    val imageUrl = if (!it.mUploadingDocs.isNullOrEmpty()) it.mUploadingDocs!![0].mImageUrl else ""

                    val jsonObj = JSONObject()
                    jsonObj.put("identifier", it.mIdentifier)
                    jsonObj.put("doc_url", imageUrl)
                    jsonObj.put("value", input)
                    jsonObj.put("log_id", it.docId)

                    // A document is sent if it has either an uploaded URL or a typed value; one
                    // with both empty is left out of user_input.
                    if (!DCValidation.isInputPurelyEmpty(imageUrl) || !DCValidation.isInputPurelyEmpty(input)) {
                        jsonArray.put(jsonObj)
                    }
                }

                val hashMap = HashMap<String, Any?>()
                hashMap["user_input"] = jsonArray.toString()
                hashMap["country_id"] = countryId

                var networkBase = DCNetworkBase(DCEnumAnnotation(55), ApplicationLifecycleManager.mActivity)
                networkBase.initializeService()
                networkBase.updateServiceForMagistrate()

                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                    networkBase,
                    RetrofitUrlPathUtil.UPLOAD_DOC_SUBMIT,
                    DCEnumAnnotation(14), hashMap,
                    retryCallback = object : MagistrateRetryCallback {
                        override fun onRetry() {
                            // A retry restarts the whole flow, so every document with a local path
                            // is uploaded again and state 1 is posted again.
                            uploadDocuments(enumAnnotation, countryId, listener)
                        }
                    }
                )
                    .callService(object : DCNetworkRequest.IOnResponse {


                        override fun onException(throwable: Throwable?) {
                            enumAnnotation.postValue(DCEnumAnnotation(3))
                            listener?.onException(throwable)
                        }

                        override fun onFailed(code: Int?, message: String?, `object`: Any?, navigations: String?) {
                            enumAnnotation.postValue(DCEnumAnnotation(3))
                            listener?.onFailed(code, message, `object`, navigations)
                        }

                        override fun onSuccess(code: Int?, message: String?, any: Any?, navigation: String?) {

                            try {
                                // The response is expected to be a JSON string; a non-String value
                                // or malformed JSON lands in the catch, which reports onFailed
                                // with the raw response.
                                var jsonObject: JSONObject = JSONObject(any as String)

                                var item = DCSuccessDialogBModel()
                                item.title = jsonObject.optString("message_title")
                                item.description = jsonObject.optString("message_description")
                                item.imageUrl = jsonObject.optString("image")

                                listener?.onSuccess(code, message, item, navigation)

                            } catch (e: Throwable) {
                                listener?.onFailed(code, message, any, navigation)
                                e.printStackTrace()
                            }
                            // State 3 is posted after the caller's listener has run, on both the
                            // parsed path and the failed path.
                            enumAnnotation.postValue(DCEnumAnnotation(3))

                        }
                    })

            }
        }

        this.reccursiveUpload(0)
    }

    // pos == -1 means every document has been handled
    internal fun reccursiveUpload(pos : Int){
        if(pos == -1){
            this.localListener?.onSuccess("")
            return
        }

        // pos is a valid index here because the step below turns pos == size into -1 before
        // recursing.
        val uploadDoc = this.uploadDocument!![pos]
        val imageUrl = uploadDoc.mUploadingDocs
        var path: String? = "";
        if (!imageUrl.isNullOrEmpty()) {
            path = imageUrl[0].mImagePath
        }

        // Documents with no local image path are not uploaded, and the chain moves straight on to
        // the next one.
        if(!DCValidation.isInputPurelyEmpty(path)){
            uploadFileData(path, object: OnGlobalCallListener{
                override fun onError(value: Any) {
                    localListener?.onError(value)
                }

                override fun onSuccess(value: Any) {
                    // Stores the server URL on the first file so that onSuccess in uploadDocuments
                    // can read it as doc_url.
                    imageUrl!![0].mImageUrl = value as String
                    uploadDocument!![pos].mUploadingDocs = imageUrl
                    val newPos = pos + 1
                    // For a three-document list, pos 2 gives newPos 3, which equals size, so the
                    // next call receives -1 and finishes.
                    reccursiveUpload(if(newPos == uploadDocument?.size) -1 else newPos)
                }

            })
        }
        else
        {
            val newPos = pos + 1
            reccursiveUpload(if(newPos == uploadDocument?.size) -1 else newPos)
        }
    }

    /**
     * Wraps one chunked image upload and turns its done and failed callbacks into onSuccess with
     * the URL or onError; progress percentages are ignored.
     */
    private fun uploadFileData(filePath: String?, callback: OnGlobalCallListener) {
        val obj: ChunckUpload = ChunckUpload(filePath, ApplicationLifecycleManager.mActivity,
            object : ChunchUpload_notify {
                override fun ChunckUploaddone(imageuploadurl: String?, filePath1: String?) {
                    // The uploaded URL is assumed non-null; a null would throw here instead of
                    // reaching onError.
                    callback.onSuccess(imageuploadurl!!)
                }

                override fun ChunckUploadfailed() {
                    callback.onError(Any())
                }

                override fun notifyPercentage(percentage: Int) {
                }
            }, ChunckConfig.imageType, "")
        obj.upload()
    }
}
