/*
 * Loads continuing medical education (CME) data from the server and submits offline CME entries,
 * reporting results through listener callbacks and an optional shared progress LiveData. The list,
 * certificate and source calls each build a fresh DCNetworkBase and DCNetworkRequest, parse the
 * JSON string handed to onSuccess, and send the "list" array through parseCmeList, which turns
 * items into DcCmeBModel and stamps a certificate type. On the first page (offset 1), list
 * responses also fill header and summary fields of the parent model. Offline submission first
 * uploads a local file in chunks when fileUrl is not already a URL, then posts the resulting URL.
 * Apart from getCmeBrief, each request sets mProgressState before the call and sets it to 3 in its
 * completion callbacks.
 */
package com.qualetro.mychat.ui.cme.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.cme.network.model.response.CmeDetailResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.cme.model.DcCertificateParentBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeParentBModel
import com.qualetro.mychat.ui.cme.model.DcCmeTabBModel
import com.qualetro.mychat.ui.cme.model.DcPointBModel
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import com.qualetro.mychat.ui.cme.remote.CmeV2ApiService
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import java.lang.reflect.Type

/**
 * Repository with no request state of its own between calls; the only shared state is
 * mProgressState, which callers pass in so several requests can drive one progress indicator.
 */
class DcCmeRepo(
    var mProgressState: MutableLiveData<DCEnumAnnotation>? = null
) {

    val TAG = "DcCmeRepo"

    /**
     *  Get Cme List Data
     */

    fun getCmeList(
        offset: Int? = 1, specialites: ArrayList<Int>?, isSwipeToRefresh: Boolean = false, isPaid: Int? = 2,
        listener: OnGlobalCallWithOffsetListener?) {
        // A swipe-to-refresh skips the starting progress state, but the completion callbacks still
        // set 3. Otherwise page 1 sets state 1 and later pages set state 8; for example, offset=3
        // gives 8.
        if (!isSwipeToRefresh) {
            if (offset != 1) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 8) }
            } else {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            }
        }
        // isPaid defaults to 2 and is reused below by parseCmeHeader to mark which tab is
        // selected.
        val requestParams = DCNetworkRequestBuilder.getCmeData(offset, specialites, isPaid)
        val networkBase = DCNetworkBase(DCEnumAnnotation(28), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()

        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, networkBase, RetrofitUrlPathUtil.CME_LIST, DCEnumAnnotation(1), requestParams)
        // This request header's apiVersion is set only here; the other calls in this class leave
        // it unchanged.
        networkBase.requestHeader.apiVersion = "5.3"
        networkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(entityCode: Int?, str: String?, data: Any?, rawResponse: String?) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                // Failures reach the listener as the server message with 0 as its second argument,
                // while onException below passes a bare Any() instead.
                listener?.onError(str!!, 0)
            }

            override fun onSuccess(
                    entityCode: Int?,
                    str: String?,
                    data: Any?,
                    rawResponse: String?
            ) {
                // data is cast to String, so this handler depends on the request layer delivering
                // the body as raw JSON text.
                var strData = data as String
                var resObj = JSONObject(strData)
                var cmeContainer = DcCmeParentBModel()

                // optInt returns 0 when "offset" is absent, so a response without it reports 0 as
                // the next offset.
                val newOffset = resObj.optInt("offset")
                try {
                    // Vault, tab and header fields are parsed only for the first page; later pages
                    // deliver a container whose fields stay at their DcCmeParentBModel defaults
                    // apart from listCmes.
                    if (offset == 1) {
                        val cmePoint = resObj.optJSONObject("cme_point_data")
                        val dcPointBModel = Gson().fromJson(cmePoint.toString(), DcPointBModel::class.java)
                                ?: DcPointBModel()
                        // The Elvis fallback means a null result from Gson still stores an empty
                        // DcPointBModel.
                        cmeContainer.myVault?.cmePoint = dcPointBModel

                        val offlineCertificate = resObj.optJSONObject("offline_cme")
                        cmeContainer.myVault?.offlineCertificateCount = offlineCertificate.optInt("total_offline")
                        cmeContainer.myVault?.offlineText = offlineCertificate.optString("total_offline_text")

                        val onlineCertificate = resObj.optJSONObject("online_cme")
                        cmeContainer.myVault?.onlineCertificateCount = onlineCertificate.optInt("total_online")
                        cmeContainer.myVault?.onlineText = onlineCertificate.optString("total_online_text")

                        cmeContainer.myVault?.title = resObj.optString("total_point_text")


                        cmeContainer.myVaultMoreOption?.let {
                            // The certificate option is enabled when either count is above zero;
                            // for example, offline 0 and online 2 gives true.
                            it.isCertificate = cmeContainer?.myVault?.offlineCertificateCount!! > 0 || cmeContainer?.myVault?.onlineCertificateCount!! > 0
                        }
                        cmeContainer?.myVaultMoreOption?.isWebinarStatsVisible = resObj.optInt("is_webinar_stats_visible")

                        cmeContainer.screenTitle = resObj.optString("cme_name")
                        cmeContainer.listTabs = parseCmeHeader(isPaid, resObj.optJSONArray("cme_tab"))

                        val headerObj = resObj.optJSONObject("header_text")
                        cmeContainer.onlineHeader = headerObj.optString("online_header")
                        cmeContainer.offlineHeader = headerObj.optString("offline_header")
                    }

                } catch (e: Throwable) {
                    // If any expected object such as "offline_cme" or "header_text" is missing,
                    // the resulting exception is caught here. Fields set before it are kept, and
                    // the list below is still parsed and delivered.
                    e.printStackTrace()
                }

                // Every item on this screen is stamped as "online", so parseCmeList gives each one
                // certificateType 3.
                parseCmeList(strData, "online", object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                        // Progress is cleared and the listener called only after the list is
                        // parsed. parseCmeList runs synchronously, so this happens inside
                        // onSuccess.
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        cmeContainer.listCmes = value as List<DcCmeBModel>
                        listener?.onSuccess(cmeContainer, newOffset, rawResponse)
                    }
                })
            }


            override fun onException(data: Throwable?) {
                // Exceptions carry no message to the caller; the listener gets an empty Any() and
                // 0.
                listener?.onError(Any(), 0)
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
            }

        })
    }

    /**
     * Builds the tab models from a JSON array and marks as selected the tab whose value equals
     * filterType; with filterType 2, only the tab with value 2 gets isSelected true. A null or
     * empty array returns an empty list instead of null.
     */
    fun parseCmeHeader(filterType: Int?, jsonArray: JSONArray?): List<DcCmeTabBModel>? {
        var list = ArrayList<DcCmeTabBModel>()
        if (null == jsonArray || jsonArray.length() == 0)
            return list

        for (k in 0..jsonArray.length() - 1) {
            // Each element is converted back to text through string interpolation and parsed by a
            // new Gson instance.
            val model = Gson().fromJson("${jsonArray.optJSONObject(k)}", DcCmeTabBModel::class.java) as DcCmeTabBModel
            model.isSelected = model.value == filterType
            list.add(model)
        }

        return list
    }

    /**
     *  Parse Cme List Data
     */
    private fun parseCmeList(strResponse: String?, certType: String?, listener: OnGlobalDataListener?) {
        // Re-parses the full response string; the callers also parse it themselves, so each
        // response is read as JSON more than once.
        val resObj = JSONObject(strResponse)
        val jsonCmeList = resObj.optJSONArray("list")
        val parsedList = ArrayList<Any>()

        // A missing "list" array still calls the listener once, with an empty list.
        if (jsonCmeList != null) {
            if (jsonCmeList.length() > 0) {
                for (k in 0..jsonCmeList.length() - 1) {
                    val cmeobj = jsonCmeList.optJSONObject(k)
                    // Each model is filled by DcCmeBModel.clone from its JSON object, not by Gson.
                    val cmeModel = DcCmeBModel().clone(cmeobj)
                    // "online" maps to 3 and "offline" to 4; any other certType leaves
                    // certificateType as clone set it.
                    if (certType == "online") {
                        cmeModel?.certificateType = 3
                    } else if (certType == "offline") {
                        cmeModel?.certificateType = 4

                    }
                    parsedList.add(cmeModel as Any)
                }
            }
        }
        listener?.onResponse(parsedList)
    }

    /**
     *  Get Cme Source List
     */
    fun getSourceList(listener: DCNetworkRequest.IOnResponse?) {
        // Always starts with state 1, since this call has no paging.
        mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        val requestParams = HashMap<String, Any?>()
        val networkBase = DCNetworkBase(DCEnumAnnotation(28), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()

        // The request is sent with an empty parameter map.
        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, networkBase, RetrofitUrlPathUtil.CME_SOURCE_LIST, DCEnumAnnotation(1), requestParams)
        networkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(entityCode: Int?, str: String?, data: Any?, rawResponse: String?) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                listener?.onFailed(entityCode, str, data, rawResponse)
            }

            override fun onSuccess(
                    entityCode: Int?,
                    str: String?,
                    data: Any?,
                    rawResponse: String?
            ) {
                var strData = data as String
                try {
                    var resObj = JSONObject(strData)
                    var jsonCmeList = resObj.optJSONArray("sources")

                    // The TypeToken keeps the generic element type, so Gson builds DcSourceBModel
                    // items instead of generic maps.
                    val listType: Type = object : TypeToken<List<DcSourceBModel?>?>() {}.type
                    val parsedList = Gson().fromJson<Any>(jsonCmeList.toString(), listType) as List<DcSourceBModel>
                    // Unlike the other completion paths, this assigns the LiveData value directly
                    // instead of going through CallbackHelper.
                    mProgressState?.value = DCEnumAnnotation(3)
                    listener?.onSuccess(entityCode, str, parsedList, rawResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    listener?.onFailed(entityCode, str, data, rawResponse)
                }

            }

            // The caller gets two callbacks in order: onException with the cause, then onFailed
            // with code -1 and the shared parsing message.
            override fun onException(data: Throwable?) {
                listener?.onException(data)
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                listener?.onFailed(-1, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING, null, null)
            }

        })

    }
    /**
     * Fetches one CME detail through the Retrofit service registered for ApiIdentifier.CmeV2Api,
     * not through DCNetworkRequest, and leaves mProgressState unchanged. resultListener gets
     * onSuccess only when the response succeeds and both body and lc are non-null; an unsuccessful
     * response gives onError with the error body's text. If the registered service is not a
     * CmeV2ApiService, the safe cast yields null, nothing is enqueued and no callback runs.
     */
    fun getCmeBrief(entityCode: String, resultListener: StoryResListener<CmeDetailResponse>){
        val mRepository = MagistrateRepository()
        val listener=object : PurpleResponseInterceptor<BasePurpleResponse<CmeDetailResponse>>(mRepository, false) {
            override fun onResponse(response: Response<BasePurpleResponse<CmeDetailResponse>>) {
                // The interceptor's own handling runs before this result is sent on.
                super.onResponse(response)
                if (response.isSuccessful) {
                    response.body()?.lc?.let { resultListener.onSuccess(it) }
                } else {
                    resultListener.onError("Error: ${response.errorBody()}")
                }
            }
        }

        val cmeApiList=RetrofitManager.getApi(ApiIdentifier.CmeV2Api).service
        var cmeApiCall= (cmeApiList as? CmeV2ApiService)?.run {  getCmeDetail(entityCode) }
        cmeApiCall?.enqueue(listener)
    }
    /**
     * Uploads a local file in chunks and passes the resulting URL to listener.onSuccess. PDFs go
     * as documentType and all other files as imageType. Upload percentage is ignored, and failure
     * calls onError with an empty Any().
     */
    private fun uploadFileData(filePath: String, listener: OnGlobalCallListener) {
        var fileType = ChunckConfig.imageType
        if (DCFileUtils.isFileTypePDF(filePath)) {
            fileType = ChunckConfig.documentType
        }

        ChunckUpload(filePath, ApplicationLifecycleManager.mActivity, object : ChunchUpload_notify {
            override fun notifyPercentage(percentage: Int) {
            }

            override fun ChunckUploaddone(url: String?, filepath: String?) {
                // The URL is force-unwrapped, so a completed upload is expected to report a
                // non-null URL.
                listener?.onSuccess(url!!)
            }

            override fun ChunckUploadfailed() {
                listener?.onError(Any())
            }
        }, fileType, "").upload()
    }

    /**
     *  Get Certificate List
     */
    fun getCertificatesList(
            parentOffset: Int? = 1, certType: String?, listener: OnGlobalCallWithOffsetListener?) {
        // Page 1 sets state 1 and any other page, including null, sets state 8. Unlike getCmeList,
        // there is no swipe-to-refresh option.
        if (parentOffset != 1) {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 8) }
        } else {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        }
        // certType is sent to the server and also passed to parseCmeList below, so the same value
        // chooses both the records requested and the certificateType stamped on them.
        val requestParams = DCNetworkRequestBuilder.getCertificate(certType, parentOffset)
        val networkBase = DCNetworkBase(
                DCEnumAnnotation(28),
                ApplicationLifecycleManager.mActivity
        )
        networkBase.initializeService()

        val networkRequest = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                networkBase,
                RetrofitUrlPathUtil.CME_CERTIFICATE_HISTORY,
                DCEnumAnnotation(1),
                requestParams
        )
        networkRequest.callService(
                object : DCNetworkRequest.IOnResponse {
                    override fun onFailed(
                            entityCode: Int?,
                            str: String?,
                            data: Any?,
                            rawResponse: String?
                    ) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        listener?.onError(str!!, 0)
                    }

                    override fun onSuccess(
                            entityCode: Int?,
                            str: String?,
                            data: Any?,
                            rawResponse: String?
                    ) {
                        var strData = data as String

                        var certificateParent = DcCertificateParentBModel()

                        // A missing "offset" gives 0, as in getCmeList.
                        val offset = JSONObject(strData).optInt("offset")
                        if (parentOffset == 1) {
                            // An absent "header_text" falls back to an empty object, so both
                            // headers become empty strings instead of throwing.
                            val jsonObj = JSONObject(strData).optJSONObject("header_text") ?: JSONObject()
                            certificateParent.onlineHeader = jsonObj.optString("online_header")
                            certificateParent.offlineHeader =
                                    jsonObj.optString("offline_header")
                        }
                        parseCmeList(strData, certType, object : OnGlobalDataListener {
                            override fun onResponse(value: Any) {
                                // The list is stored before progress is cleared and the listener
                                // called, so the listener always sees a filled certificateParent.
                                certificateParent.list = value as List<DcCmeBModel>?
                                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                                listener?.onSuccess(certificateParent, offset, rawResponse)
                            }
                        })
                    }

                    override fun onException(data: Throwable?) {
                        listener?.onError(Any(), 0)
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    }
                })
    }

    /**
     * Adds or edits an offline CME entry; action and id go to
     * DCNetworkRequestBuilder.addOfflineCme, which builds the body. If fileUrl already looks like
     * a URL it is submitted as is; otherwise the local file is uploaded first and the returned URL
     * is submitted in its place. The same success, failure and exception callbacks are used in
     * both branches.
     */
    fun addEditOfflineCmePoints(
            title: String?,
            point: String?,
            fileUrl: String?,
            issueDate: Long?,
            action: String?,
            id: Int? = 0,
            endDate: Long?,
            sourceId: Int?,
            listener: DCNetworkRequest.IOnResponse?
    ) {
        // Progress is set before the branch, so it is already showing while a file upload runs.
        mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        // fileUrl is force-unwrapped, so callers must pass a non-null path or URL.
        if (DCFileUtils.checkIsUrl(fileUrl!!)) {

            val requestParams =
                    DCNetworkRequestBuilder.addOfflineCme(action, id, title, point, fileUrl, sourceId, issueDate, endDate)
            val networkBase = DCNetworkBase(
                    DCEnumAnnotation(28),
                    ApplicationLifecycleManager.mActivity
            )
            networkBase.initializeService()

            // This submission uses DCEnumAnnotation(2) as its request type, where the list calls
            // use DCEnumAnnotation(1).
            val networkRequest = DCNetworkRequest(
                    ApplicationLifecycleManager.mActivity,
                    networkBase,
                    RetrofitUrlPathUtil.SUBMIT_OFFLINE_CME,
                    DCEnumAnnotation(2),
                    requestParams!!
            )
            networkRequest.callService(
                    object : DCNetworkRequest.IOnResponse {
                        override fun onFailed(
                                entityCode: Int?,
                                str: String?,
                                data: Any?,
                                rawResponse: String?
                        ) {
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                            listener?.onFailed(entityCode, str, data, rawResponse)
                        }

                        override fun onSuccess(
                                entityCode: Int?,
                                str: String?,
                                data: Any?,
                                rawResponse: String?
                        ) {
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                            listener?.onSuccess(entityCode, str, data, rawResponse)
                        }

                        // As in getSourceList, the caller gets onException and then onFailed with
                        // -1; here progress is cleared after both callbacks.
                        override fun onException(data: Throwable?) {
                            listener?.onException(data)
                            listener?.onFailed(-1, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING, null, null)
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        }
                    })

        } else {
            uploadFileData(fileUrl, object : OnGlobalCallListener {
                override fun onSuccess(onSuccess: Any) {

                    // The value from uploadFileData is the uploaded file's URL and replaces the
                    // local path in the request.
                    val imageUrl = onSuccess as String
                    val requestParams = DCNetworkRequestBuilder.addOfflineCme(
                            action,
                            id,
                            title,
                            point,
                            imageUrl,
                            sourceId, issueDate, endDate
                    )
                    val networkBase = DCNetworkBase(
                            DCEnumAnnotation(28),
                            ApplicationLifecycleManager.mActivity
                    )
                    networkBase.initializeService()

                    val networkRequest = DCNetworkRequest(
                            ApplicationLifecycleManager.mActivity,
                            networkBase,
                            RetrofitUrlPathUtil.SUBMIT_OFFLINE_CME,
                            DCEnumAnnotation(2),
                            requestParams!!
                    )
                    networkRequest.callService(
                            object : DCNetworkRequest.IOnResponse {
                                override fun onFailed(
                                        entityCode: Int?,
                                        str: String?,
                                        data: Any?,
                                        rawResponse: String?
                                ) {
                                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                                    listener?.onFailed(entityCode, str, data, rawResponse)
                                }

                                override fun onSuccess(
                                        entityCode: Int?,
                                        str: String?,
                                        data: Any?,
                                        rawResponse: String?
                                ) {
                                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                                    listener?.onSuccess(entityCode, str, data, rawResponse)
                                }

                                override fun onException(data: Throwable?) {
                                    listener?.onException(data)
                                    listener?.onFailed(-1, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING, null, null)
                                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                                }
                            })
                }

                // An upload failure is reported the same way as a network exception: onException
                // with a new Throwable, then onFailed with -1 and the parsing message. No
                // submission request is made.
                override fun onError(onError: Any) {
                    listener?.onException(Throwable())
                    listener?.onFailed(-1, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING, null, null)
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                }
            })
        }

    }
}
