/*
 * Sends three kinds of terms requests: fetching an item with its options, submitting selections,
 * and deferring. Each method follows the same steps: it optionally posts a progress value to the
 * shared LiveData, builds a parameter map with DCNetworkRequestBuilder, prepares a DCNetworkBase
 * bound to ApplicationLifecycleManager.mActivity, and then calls a DCNetworkRequest. Each retry
 * callback calls the same method again with the same arguments, so a retry rebuilds the whole
 * request. Only the fetch reshapes its success payload, and only the add step triggers the global
 * e-detail refresh listener.
 */
package com.qualetro.mychat.ui.edetailing.repo

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.edetailing.model.DCTncBModel
import com.qualetro.mychat.ui.edetailing.model.DCTncOptionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder

import java.util.ArrayList

import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.network.DCNetworkRequest.IOnResponse
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Repository for handling network requests related to Terms and Conditions (TNC).
 * Responsible for fetching, adding, and deferring TNC items.
 */
class DCTncRepo @JvmOverloads constructor(var mProgressState: MutableLiveData<DCEnumAnnotation>? = null) {

    
    /**
     * Fetches the terms for the given id and hands the caller a DCTncBModel whose listTncOptions
     * is filled from the response's option array.
     */
    fun getList(id: Int?, iOnResponse: IOnResponse?){
        // Progress is posted only when a LiveData was supplied. The no-argument constructor leaves
        // mProgressState null, so those callers get no progress posts.
        if(mProgressState!=null) CallbackHelper.postEnumValue(mProgressState!!, 1)
        val mapForGetTnc = DCNetworkRequestBuilder.getTnc(id)

        // Needs ApplicationLifecycleManager.mActivity to hold an Activity at call time, because
        // the cast fails otherwise.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity as Activity)
        // The service is initialized before the magistrate update, in the same order in all three
        // methods.
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()

        val networkRequest = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity as Activity, dcNetworkBase,
                RetrofitUrlPathUtil.PHARMA_TNC,
                DCEnumAnnotation(1), mapForGetTnc, retryCallback = object : MagistrateRetryCallback {
            // A retry re-enters getList, which posts progress again and builds a fresh base and
            // request.
            override fun onRetry() {
                getList(id, iOnResponse)
            }
        }
        )
        networkRequest.callService(object : IOnResponse{
            override fun onException(throwable: Throwable?) {
                iOnResponse?.onException(throwable)
            }

            override fun onFailed(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                iOnResponse?.onFailed(code,message,obj,rawResponse)
            }

            override fun onSuccess(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                // The success payload must be a JSON string that wraps a pharma_tnc object.
                // Everything below reads from that nested object only.
                var data = JSONObject(obj as String)
                data = data.optJSONObject("pharma_tnc")
                // Gson fills the scalar fields here. The tnc_option array is parsed separately and
                // attached afterwards.
                val responseObj = Gson().fromJson(data.toString(), DCTncBModel::class.java)
                val tncOptions = data.optJSONArray("tnc_option")
                val listTncOptions  = ArrayList<DCTncOptionBModel>()
                // The inclusive range 0..length-1 visits each index. For example, a length of 3
                // gives 0, 1 and 2, and an empty array gives 0..-1, which runs no iterations.
                for (i in 0..tncOptions.length()-1){
                    // The !! on the next line means a null parse result for any element ends
                    // parsing with an exception.
                    val obj = CallbackHelper.parseAt(tncOptions, i, Gson(), DCTncOptionBModel::class.java) as DCTncOptionBModel?
                    listTncOptions.add(obj!!)
                }
                responseObj.listTncOptions = listTncOptions
                // The caller receives the parsed model as obj rather than the raw string.
                // rawResponse is still passed through unchanged.
                iOnResponse?.onSuccess(code,message,responseObj,rawResponse)
            }
        })
    }

    
    /**
     * Submits the selected ids and optional media ids for a doctor, using the same retry and
     * forwarding scheme as getList.
     */
    fun addItems(doctorId: Int, commentText: Int, ids: Set<Int>, mediaIds: List<Int>?, iOnResponse: IOnResponse?){
        if(mProgressState!=null) CallbackHelper.postEnumValue(mProgressState!!, 1)
        val mapForAddTnc = DCNetworkRequestBuilder.addTnc(doctorId,commentText, ids, mediaIds)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity as Activity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()

        val networkRequest = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity as Activity, dcNetworkBase,
                RetrofitUrlPathUtil.ADD_TNC,
                DCEnumAnnotation(2), mapForAddTnc, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                addItems(doctorId,commentText,ids, mediaIds, iOnResponse)
            }
        }
        )
        networkRequest.callService(object : IOnResponse{
            override fun onException(throwable: Throwable?) {
                iOnResponse?.onException(throwable)
            }

            override fun onFailed(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                iOnResponse?.onFailed(code,message,obj,rawResponse)
            }

            override fun onSuccess(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                // The caller is notified before the global refresh listener. The listener is
                // invoked only when one is registered.
                iOnResponse?.onSuccess(code,message,obj,rawResponse)
                DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
            }
        })
    }

    
    /**
     * Asks the server to defer the terms for a doctor. All three outcomes are forwarded without
     * any parsing.
     */
    fun doItLater(doctorId: Int?, iOnResponse: IOnResponse?){
        if(mProgressState!=null) CallbackHelper.postEnumValue(mProgressState!!, 1)
        val doItLaterTnc = DCNetworkRequestBuilder.doItLaterTnc(doctorId)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity as Activity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()

        val networkRequest = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity as Activity, dcNetworkBase,
                RetrofitUrlPathUtil.TNC_DO_LATER,
                DCEnumAnnotation(2), doItLaterTnc, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                doItLater(doctorId, iOnResponse)
            }
        }
        )
        networkRequest.callService(object : IOnResponse{
            override fun onException(throwable: Throwable?) {
                iOnResponse?.onException(throwable)
            }

            override fun onFailed(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                iOnResponse?.onFailed(code,message,obj,rawResponse)
            }

            // Unlike addItems, success here does not trigger the e-detail refresh listener.
            override fun onSuccess(code: Int?, message: String?, obj: Any?, rawResponse: String?) {
                iOnResponse?.onSuccess(code,message,obj,rawResponse)
            }
        })
    }
}
