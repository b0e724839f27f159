/*
 * Sends referral campaign tracking data to the /referral/track endpoint and reports the result to
 * an OnGlobalCallListener. postCampaignData builds the request body, then creates and initializes
 * a network base bound to the current activity before sending. Callers learn only whether the call
 * succeeded. Success passes a placeholder object, and the response data is dropped.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.DCNetworkRequestBuilder
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCBranchRepo  {
    val TAG = "DCBranchRepo"
    fun postCampaignData(track_id: String?, session_id: String?, referral_data: String, action: String?, listner: OnGlobalCallListener) {
        val networkRequest = DCNetworkRequestBuilder.setRefralCampaign(track_id,session_id,referral_data,action)
        val dcNetworkBase=DCNetworkBase(DCEnumAnnotation(47),ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity,dcNetworkBase,"/referral/track",DCEnumAnnotation(2),networkRequest).callService(object: DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                enum: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                try {
                    // If the listener's onSuccess throws, the exception is passed to onError, so
                    // the same listener can receive both callbacks.
                    listner.onSuccess(Any())
                } catch (e: Exception) {
                    listner.onError(e)
                }
            }

            override fun onFailed(
                enum: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                // The message, data and raw response are dropped here. Failure and exception both
                // deliver the same bare placeholder object.
                listner.onError(Any())
            }

            override fun onException(t: Throwable?) {
                listner.onError(Any())
            }
        })

    }
}
