/*
 * Sends two therapeutic network calls: one adds selected ids and one fetches a page of the list.
 * Each call posts a progress code to the optional LiveData, builds a request body with
 * DCNetworkRequestBuilder, prepares a DCNetworkBase and hands callbacks to DCNetworkRequest.
 * addItems forwards raw results to its listener unchanged. getList parses the JSON into
 * DCTherapeuticBModel items and reports them together with the server's offset.
 */
package com.qualetro.mychat.ui.edetailing.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * mProgressState is optional; when it is null no progress codes are posted, but the requests still
 * run.
 */
class DCTherapeuticRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>?) {


    fun addItems(ids: MutableSet<Int>, listener: DCNetworkRequest.IOnResponse?) {
        // One progress code is posted before the request, and a second one (3) is posted only on
        // success.
        mProgressState?.let { CallbackHelper.postEnumValue(it, 8) }
        val priceBuilder = DCNetworkRequestBuilder.addTherapeutic(ids)
        val base1 = DCNetworkBase(
            DCEnumAnnotation(32),
            ApplicationLifecycleManager.mActivity
        )
        base1.initializeService()
        base1.updateServiceForMagistrate()

        // No retry callback is passed here, unlike in getList.
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base1, RetrofitUrlPathUtil.ADD_THERAPEUTIC, DCEnumAnnotation(2),priceBuilder).callService(object :
            DCNetworkRequest.IOnResponse {

            override fun onException(th: Throwable?) {
                listener?.onException(th)
            }

            override fun onFailed(code: Int?, failureMessage: String?, failureType: Any?, header: String?) {
                listener?.onFailed(code, failureMessage, failureType, header)
            }

            override fun onSuccess(code: Int?, successMessage: String?, response: Any?, header: String?) {
                mProgressState?.let { CallbackHelper.postEnumValue(it, 3) }
                listener?.onSuccess(code, successMessage, response, header)

            }

        })

    }

    /**
     * listOfIds is passed to the body builder together with offset and lastIndex.
     */
    fun getList(offset: Int?, lastIndex: Int?, listOfIds: MutableList<Int?>?, listener: OnGlobalCallWithOffsetListener?) {
        // A lastIndex of exactly 1 selects progress code 1; null or any other value, such as 0 or
        // 2, selects 8.
        if (lastIndex != null&&lastIndex==1) {
            mProgressState?.let { CallbackHelper.postEnumValue(it, 1) }
        }
        else{
            mProgressState?.let { CallbackHelper.postEnumValue(it, 8) }
        }
        // The cast only changes the static type, so the same list object reaches the builder.
        val priceBuilder = DCNetworkRequestBuilder.getTherapeuticList(offset,listOfIds as List<Int>?,lastIndex)
        val base1 = DCNetworkBase(
            DCEnumAnnotation(32),
            ApplicationLifecycleManager.mActivity
        )
        base1.initializeService()
        base1.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base1, RetrofitUrlPathUtil.THERAPEUTIC_LIST, DCEnumAnnotation(1),priceBuilder,retryCallback = object:
            MagistrateRetryCallback{
            // A retry re-enters getList with the same arguments. The progress code is posted
            // again, and a fresh base and request are built.
            override fun onRetry() {
                getList(offset,lastIndex,listOfIds,listener)
            }
        }).callService(object :
            DCNetworkRequest.IOnResponse {

            override fun onException(th: Throwable?) {
                // Any exception is reported as the generic message with 0.
                listener?.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, 0)
            }

            override fun onFailed(code: Int?, failureMessage: String?, failureType: Any?, header: String?) {
                // A null failureMessage falls back to the same generic text.
                if (failureMessage != null) {
                    listener?.onError(failureMessage, 0)
                } else
                    listener?.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, 0)
            }

            override fun onSuccess(code: Int?, successMessage: String?, response: Any?, header: String?) {
                // The response is treated as a JSON string, and its therapeutic_list array is read
                // element by element.
                response as String
                val data = JSONObject(response)
                val requestArray = data.optJSONArray("therapeutic_list")
                val dataList: MutableList<Any> = java.util.ArrayList()
                for (i in 0 until requestArray!!.length()) {
                    // Each element is parsed with a new Gson into a DCTherapeuticBModel and added
                    // in order, so dataList follows the array's order; for example, three elements
                    // give a three-item list.
                    val plan  = CallbackHelper.parseAt(
                        requestArray, i, Gson(),
                        DCTherapeuticBModel::class.java
                    )
                    dataList.add(plan!!)
                }
                // optInt yields 0 when offset is missing or not numeric, and that value is passed
                // on with the header.
                val offset_f = data.optInt("offset")
                listener?.onSuccess(dataList, offset_f,header)

            }

        })





    }

}
