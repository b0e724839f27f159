/*
 * Fetches one page of notifications over the network and hands the result to an offset-aware
 * listener, while publishing state values through the optional enumAnnotation LiveData.
 * getNotifications builds and sends the request. On success it parses the JSON body whole with
 * Gson, then item by item through parseNotificationsList, whose callback completes the reply. Each
 * conversion uses a fresh Gson, and no state is held beyond enumAnnotation.
 */
package com.qualetro.mychat.ui.notification

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationDataBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * When enumAnnotation is null, every state update below is skipped.
 */
class DcNotificationRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null) {

    fun getNotifications(offset: Int? = 1, isSwipeToRefresh: Boolean = false, listener: OnGlobalCallWithOffsetListener?) {
        // On swipe-to-refresh the state is left untouched before the call; otherwise offset 1 sets
        // value 1 and any other offset sets 8. Failure and success both set 3.
        if (isSwipeToRefresh.not()) {
            if (offset == 1)
                enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
            else
                enumAnnotation?.let { CallbackHelper.setEnumValue(it, 8) }
        }
        val req = DCNetworkRequestBuilder.getNotificationList(offset)
        // Both the service and the request need ApplicationLifecycleManager.mActivity to be
        // non-null; otherwise !! throws before any callback runs.
        val networkBase = DCNetworkBase(DCEnumAnnotation(42), ApplicationLifecycleManager.mActivity!!)
        networkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity!!, networkBase, RetrofitUrlPathUtil.GET_NOTIFICATION_LIST, DCEnumAnnotation(1), req)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                // Errors report the requested offset, not one from the server.
                listener?.onError("", offset!!)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                listener?.onError(message ?: "", offset!!)
            }
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                        // Here the value is assigned directly, not through the helper used for the
                        // other states.
                        enumAnnotation?.value = DCEnumAnnotation(3)
                    val dataString: String = data as String
                        val jsonObj = JSONObject(dataString)
                        // optInt gives 0 when the response has no "offset" field.
                        val offsetData = jsonObj.optInt("offset")
                        val arrayJobList = jsonObj.optJSONArray("notification_list")
                        // Gson maps the whole object once; its notificationList is then replaced
                        // by the per-item parse below.
                        val notificationResponse = Gson().fromJson(jsonObj.toString(), DcNotificationDataBModel::class.java)
                        if (arrayJobList != null) {
                            // Example: {"offset":20,"notification_list":[{…},{…}]} yields a
                            // two-item list, which is stored in notificationResponse and passed on
                            // with offset 20 and the raw text.
                            parseNotificationsList(arrayJobList, object : OnGlobalCallListener {
                                override fun onSuccess(mObject: Any) {
                                    if (notificationResponse != null) {
                                        notificationResponse.notificationList = mObject as MutableList<DCNotificationBModel>
                                        listener?.onSuccess(notificationResponse, offsetData, rawResponse)
                                    } else {
                                        listener?.onSuccess(mObject, offsetData, rawResponse)
                                    }
                                }
                                override fun onError(mObject: Any) {
                                    listener?.onError(message!!, offsetData)
                                }
                            })
                        }
                        else {
                            // Without a notification_list array, the Gson result is passed on
                            // unchanged.
                            listener?.onSuccess(notificationResponse, offsetData, rawResponse)
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onError(message ?: "", offset!!)
                }

            }
        })
    }
    fun parseNotificationsList(jsonArray: JSONArray, listener: OnGlobalCallListener?) {
        // An empty array completes at once with a new empty list.
        if (jsonArray.length() == 0) {
            listener?.onSuccess(ArrayList<DCNotificationBModel>())
            return
        }
        val postList = ArrayList<DCNotificationBModel?>()
        // Each element is read with optJSONObject and converted on its own; the listener is called
        // once, synchronously, after the loop.
        for (i in 0 until jsonArray.length()) {
            val bModel: JSONObject? = jsonArray.optJSONObject(i)
            val model = Gson().fromJson(bModel.toString(), DCNotificationBModel::class.java)
            postList.add(model as DCNotificationBModel)
        }
        listener?.onSuccess(postList)
    }
}
