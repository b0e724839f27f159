/*
 * Wraps two report network calls: one fetches the reason list for a product type and the other
 * posts a report. Each outcome is passed on to the caller's DCNetworkRequest.IOnResponse. Both
 * calls set the optional enumAnnotation LiveData to 1 before the request and to 3 once a callback
 * runs, so an observer can tell when a call is in flight. Requests are built on
 * ApplicationLifecycleManager.mActivity, which must be non-null whenever either method is called.
 */
package com.qualetro.mychat.ui.report

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.report.model.DcReasonBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * When enumAnnotation is null, the status updates are skipped and only the listener hears the
 * outcome.
 */
class DcReportRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>? =null
) {
    fun getReasons(productType:Int?,
                   listener: DCNetworkRequest.IOnResponse?){
        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
        val requestbody = DCNetworkRequestBuilder.getReportReasonList(productType)
        // A new DCNetworkBase is created and initialized for each call, then the reason-list path
        // is requested with DCEnumAnnotation(1) and a body from DCNetworkRequestBuilder.
        DCNetworkRequest(ApplicationLifecycleManager.mActivity!!, DCNetworkBase(DCEnumAnnotation(49), ApplicationLifecycleManager.mActivity!!).apply { initializeService() },
                RetrofitUrlPathUtil.GET_REPORT_REASON_LIST,DCEnumAnnotation(1),requestbody)
                .callService(object : DCNetworkRequest.IOnResponse{
                    // The status is set to 3 before the exception is forwarded, so an observer
                    // sees the call end even if the listener throws.
                    override fun onException(throwable: Throwable?) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }

                        listener?.onException(throwable)
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                        listener?.onFailed(code,message!!,Any(),rawResponse)
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        try {
                            // data must be a JSON string. A non-String value fails the cast, lands
                            // in the catch below and is reported through onFailed.
                            val objectData = JSONObject(data as String)
                            val reasonList = objectData.optJSONArray("reason_list")
                            // For example, {"reason_list":[{...}]} yields a
                            // MutableList<DcReasonBModel> passed to onSuccess, while a missing key
                            // or an empty array goes to onFailed with a placeholder Any() as data.
                            if(reasonList!=null && reasonList.length()!=0)
                            {       val listType = object : TypeToken<List<DcReasonBModel>>() {}.type
                                    val responseObject = Gson().fromJson<Any>(reasonList.toString(),listType
                                ) as MutableList<DcReasonBModel>
                                listener?.onSuccess(code,message,responseObject,rawResponse)
                            }
                            else
                                listener?.onFailed(code,message,Any(),rawResponse)
                        }catch (e:Exception){
                            e.printStackTrace()
                            listener?.onFailed(code,message,Any(),rawResponse)
                        }
                        // On success the status changes only after the listener has run, unlike
                        // the failure paths, which update it first.
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                    }

                })

    }
    fun report(
        productType: Int?,
        productTypeId: Any?,
        reportReasonId: Int?,
        description: String?,
        listener: DCNetworkRequest.IOnResponse?,
    ){
        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
        // The request body carries the product type, the product id, the chosen reason id and the
        // free-text description, and is posted with DCEnumAnnotation(2).
        val requestbody = DCNetworkRequestBuilder.report(productType,productTypeId,reportReasonId,description)
        DCNetworkRequest(ApplicationLifecycleManager.mActivity!!, DCNetworkBase(DCEnumAnnotation(49), ApplicationLifecycleManager.mActivity!!).apply { initializeService() },
            RetrofitUrlPathUtil.POST_CREATE_REPORT,DCEnumAnnotation(2),requestbody)
            .callService(object : DCNetworkRequest.IOnResponse{
                override fun onException(throwable: Throwable?) {
                    enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                    listener?.onException(throwable)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                    listener?.onFailed(code,message!!,Any(),rawResponse)
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                   // The server data is passed through unparsed, and the status goes to 3 after
                   // the listener returns.
                   listener?.onSuccess(code,message,data,rawResponse)
                    enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }

                }

            })

    }
}
