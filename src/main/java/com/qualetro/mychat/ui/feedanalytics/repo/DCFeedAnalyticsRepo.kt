/*
 * Sends a batch of card-rendering records to the card-rendering endpoint and reports the result to
 * an optional listener. The one companion method prepares a network base, wraps the records in a
 * JSON object, turns that into a request map and issues the request. A retry callback runs the
 * whole method again with the same arguments, and each response path leads to one listener
 * notification.
 */
package com.qualetro.mychat.ui.feedanalytics.repo

import android.content.Context

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.utilres.DCNetworkRequestBuilder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedAnalyticsRepo {

    companion object {

        private const val TAG = "DCFeedAnalyticsRepo"

        /**
         * The records array is sent as given, so an empty array still sends a request with an
         * empty card_records list; with a null listener the result is not reported.
         */
        fun sendFeedAnalyticsData(listener: OnGlobalCallListener? = null, records: JSONArray, context:Context){
            val dcNetworkBase =
                DCNetworkBase(DCEnumAnnotation(23), context)
            dcNetworkBase.initializeService()
            dcNetworkBase.updateServiceForMagistrate()

            val jsnObj = JSONObject()
            jsnObj.put("card_records", records)
            // For records [a, b] the body is the UTF-8 JSON text {"card_records":[a,b]}.
            val pMap = DCNetworkRequestBuilder.feedCardRecords(jsnObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            val networkRequest =
                DCNetworkRequest(context, dcNetworkBase, RetrofitUrlPathUtil.CARD_RENDERING, DCEnumAnnotation(4), pMap,
                    retryCallback = object : MagistrateRetryCallback {
                        // A retry builds a new network base and request instead of reusing these.
                        override fun onRetry() {
                            // Resend the same records once the magistrate session has been refreshed
                            sendFeedAnalyticsData(listener, records, context)
                        }
                    })
            // Exceptions and failed responses both reach notifyError without a code or message, so
            // the listener cannot tell them apart.
            networkRequest.callService(object :DCNetworkRequest.IOnResponse{
                override fun onException(t: Throwable?) {
                    listener?.let { CallbackHelper.notifyError(it) }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener?.let { CallbackHelper.notifyError(it) }
                }

                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener?.let { CallbackRouter.notifySuccess(it) }
                }

            })

        }
    }
}
