/*
 * Requests Agora-related data from the partner API and passes the parsed result to an optional
 * listener. Each method builds a parameter map, sets a version 4.3 request header, initializes the
 * network base and sends the request, using the activity held by ApplicationLifecycleManager as
 * context. Success bodies are parsed with Gson into a model passed to onSuccess. Failures,
 * exceptions and parse errors all call onError with a placeholder object.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.video_componet.model.DCAgoraResponse
import com.qualetro.mychat.ui.video_componet.model.DCScreenDetailBModel
import com.qualetro.utilres.DCNetworkRequestBuilder

import org.json.JSONObject

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

object DCAgoraRepo {
    private val TAG: String = DCAgoraRepo::class.java.getSimpleName()

    fun getTypeOfLayer(productId: Int,productType: Int,uid: Long, listner: OnGlobalCallListener?){
        Log.e(TAG, "getTypeOfLayer called")
        val hashMap= DCNetworkRequestBuilder.getTypeOfAgoraLayer(productId, productType, "agora", uid)
        val baseCall = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
        // The version is set before initializeService and before the request is built, so the
        // header value is already in place when both run.
        baseCall.requestHeader.apiVersion = "4.3"
        baseCall.initializeService()
        val dcNetworkRequest= DCNetworkRequest(ApplicationLifecycleManager.mActivity,baseCall,RetrofitUrlPathUtil.PARNTNER_DETAILS, DCEnumAnnotation(1), hashMap)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse{
            override fun onFailed(p0: Int?, p1: String?, p2: Any?, p3: String?) {
                // The status code, message and payload are dropped, so the listener cannot tell
                // one failure from another.
                listner?.onError(Any())
            }

            override fun onSuccess(p0: Int?, p1: String?, p2: Any?, p3: String?) {
                try {
                    // A body that is not a String fails the cast, and a body without a
                    // "screen_detail" object makes getJSONObject throw. Both are caught below and
                    // reported as onError.
                    val jsonObject = JSONObject(p2 as String)
                    val jsonObject1=jsonObject.getJSONObject("screen_detail")
                    val dcScreenDetailBModel= Gson().fromJson(jsonObject1.toString(), DCScreenDetailBModel::class.java)
                    // With a null listener the parsed model is simply discarded.
                    listner?.onSuccess(dcScreenDetailBModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listner?.onError(Any())
                }
            }

            override fun onException(p0: Throwable?) {
                listner?.onError(Any())
            }

        })
    }

    fun getToken(productId: Int, productType: Int, listner: OnGlobalCallListener?){
        Log.e(TAG, "getTypeOfLayer called")
        val hashmap= DCNetworkRequestBuilder.getTokenOfAgora(productId, productType)
        val baseCall = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity)
        baseCall.requestHeader.apiVersion = "4.3"
        baseCall.initializeService()
        val dcNetworkRequest= DCNetworkRequest(ApplicationLifecycleManager.mActivity,baseCall,RetrofitUrlPathUtil.AGORA_TOKEN_V2, DCEnumAnnotation(1), hashmap)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse{
            override fun onFailed(p0: Int?, p1: String?, p2: Any?, p3: String?) {
                listner?.onError(Any())
            }

            override fun onSuccess(p0: Int?, p1: String?, p2: Any?, p3: String?) {
                try {
                    // Unlike getTypeOfLayer, the whole body maps straight onto DCAgoraResponse
                    // with no nested key. A non-String body fails the cast and ends in the catch
                    // below.
                    val dcScreenDetailBModel= Gson().fromJson(p2 as String, DCAgoraResponse::class.java)
                    listner?.onSuccess(dcScreenDetailBModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listner?.onError(Any())
                }
            }

            override fun onException(p0: Throwable?) {
                listner?.onError(Any())
            }

        })
    }

    // No-op overload.
    fun getTypeOfLayer() {}
}
