/*
 * Sends the call REST requests (history paging, starting a call and reporting a call's state) and
 * turns their JSON replies into model objects for a listener. Each method follows the same order:
 * build parameters with DCNetworkRequestBuilder, create a DCNetworkBase and set its request header
 * apiVersion, call initializeService, wrap the base in a DCNetworkRequest for one
 * RetrofitUrlPathUtil path, then callService with a callback. The caller's MutableLiveData carries
 * progress state; history and initiate set it before the request and again after a parsed success.
 * Errors reach the listener either directly (history) or through DCGlobalUtil.errorWorkDetailApi.
 */
package com.qualetro.mychat.ui.call

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.call.model.Calls
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCAVCallRepo {
    private val TAG = DCAVCallRepo::class.java.simpleName

    /**
     * Loads one page of call history and hands the parsed Calls list, plus the offset the server
     * returns, to the listener.
     */
    fun getCallHistory(
        mProgressState: MutableLiveData<DCEnumAnnotation>,
        offset: Int?,
        listener: OnGlobalCallWithOffsetListener
    ) {
        Log.e(TAG, "getCallHistory called")
        val mCallHistoryParams = DCNetworkRequestBuilder.getCallHistory(offset)

        // Offset 1 picks progress state 1, and any other offset, null included, picks 8; for
        // example, offset 2 gives DCEnumAnnotation(8).
        if (offset == 1) {
            mProgressState.value = DCEnumAnnotation(1)
        } else {
            mProgressState.value = DCEnumAnnotation(8)
        }
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(68),
            ApplicationLifecycleManager.mActivity
        )
        // The header is set, then initializeService runs, both before the base is passed to
        // DCNetworkRequest; the other two methods keep the same order.
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()

        val network = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.CALL_HISTORY,
            DCEnumAnnotation(1),
            mCallHistoryParams
        )

        network.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
                try {
                    // The reply body is cast to String, so any other type throws
                    // ClassCastException, which the catch below turns into listener.onError(e).
                    val response = data as String
                    Log.d(TAG, "getCallHistory response $response")
                    val responseObject = JSONObject(response)
                    val callHistoryJsonObject = responseObject.optJSONObject("callHistory")
                    // This shadows the offset parameter; optInt yields 0 when the reply has no
                    // offset field, and this value is what the listener receives.
                    val offset = responseObject.optInt("offset")

                    // If callHistory or calls is absent, the null dereference throws and the page
                    // ends in onError.
                    val callHistoryJsonArray = callHistoryJsonObject.optJSONArray("calls")
                    val callHistoryList = ArrayList<Calls>()
                    for (i in 0 until callHistoryJsonArray.length()) {
                        val connectionJsonObject = callHistoryJsonArray.optJSONObject(i)
                        // Each array element is turned back into a JSON string and parsed by Gson
                        // into a Calls object.
                        val callHistory = Gson().fromJson(
                            connectionJsonObject.toString(),
                            Calls::class.java
                        ) as Calls
                        Log.d(TAG, "data user ${callHistory.occupants?.get(0)?.mName}")
                        callHistoryList.add(callHistory)
                    }

                    // The listener is called before progress moves to 3, and its third argument is
                    // always an empty string.
                    listener.onSuccess(callHistoryList, offset, "")
                    // Assigning value directly is MutableLiveData.setValue, so this callback has
                    // to run on the main thread.
                    mProgressState.value = DCEnumAnnotation(3)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onError(e)
                }

            }

            override fun onFailed(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
                // Failures and exceptions pass a bare Any() to onError and leave mProgressState
                // unchanged.
                listener.onError(Any())
            }

            override fun onException(e: Throwable?) {
                listener.onError(Any())
            }

        })

    }

    /**
     * Starts a call to the given custom ids and passes the server's callDetails, parsed into
     * NewCallEntity, to the listener.
     */
    fun initiateCall(
        mProgressState: MutableLiveData<DCEnumAnnotation>,
        customIds: List<String>,
        callType: Int,
        commType: Int,
        listener: OnGlobalCallListener
    ) {
        Log.e(TAG, "initiateCall called")
        // Progress is set to 1 synchronously, before any request is built.
        mProgressState.value = DCEnumAnnotation(1)
        val requestParams =
            DCNetworkRequestBuilder.buildInitiateCallParams(customIds, callType, commType)

        // Uses the current activity from ApplicationLifecycleManager as context, whereas
        // updateCallState takes a context argument.
        val networkBase = DCNetworkBase(DCEnumAnnotation(57), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        val network = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.INITIATE_CALL,
            DCEnumAnnotation(1),
            requestParams
        )

        network.callService(object :DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
                try {
                    val response = data as String
                    val responseObject = JSONObject(response)
                    val gsonObject = Gson()
                    val callDetailsObject = responseObject.optJSONObject("callDetails")

                    Log.d(TAG,"callDetailsObject $callDetailsObject")
                    val callData = gsonObject.fromJson(callDetailsObject.toString(), NewCallEntity::class.java)
                    // Progress moves to 3 before the listener is notified.
                    mProgressState.value = DCEnumAnnotation(3)

                    if (listener != null) {
                        listener.onSuccess(callData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse errors, request failures and exceptions all go to one shared handler,
                    // which gets the progress state, listener and tag.
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
                }
            }

            override fun onFailed(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
               DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)

            }

            override fun onException(e: Throwable?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }
        })

    }

    /**
     * Reports a state string for a channel, with comm type and duration. On success it never
     * touches mProgressState.
     */
    fun updateCallState(
        context: Context,
        mProgressState: MutableLiveData<DCEnumAnnotation>, channelID: String, state: String, commType: Int, callDuration: Int, listener: OnGlobalCallListener
    ) {
        Log.e(TAG, "updateCallState called")

        val requestParams = DCNetworkRequestBuilder.buildCallStateParams(channelID, state, commType, callDuration)

        // The caller's context is used both here and in DCNetworkRequest.
        val networkBase =
            DCNetworkBase(DCEnumAnnotation(57), context)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        val network = DCNetworkRequest(
            context,
            networkBase,
            RetrofitUrlPathUtil.UPDATE_CALL_STATE,
            DCEnumAnnotation(1),
            requestParams
        )
        network.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
                try {
                    val response = data as String
                    Log.d(TAG,"updateCallState response $response")
                    if (listener != null) {
                        // The raw reply string is passed on unparsed.
                        listener.onSuccess(response)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
                }
            }

            override fun onFailed(
                status: Int?,
                message: String?,
                data: Any?,
                errorBody: String?
            ) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)

            }

            override fun onException(e: Throwable?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }
        })

    }

}
