/*
 * Fetches profile details for a set of other chat users and returns them as a map keyed by uuid.
 * getOtherUserInfo turns the uuids into a JSON body, builds a network base and a request tied to
 * the current activity, and starts the call. The anonymous response handler parses success data
 * into the map. Every failure, exception or parse error goes to CallbackHelper.notifyError on the
 * listener.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.repo

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.network.chatsamvaad.DCChatOtherUserInfoBModel
import com.qualetro.mychat.ui.network.chatsamvaad.DCChatOtherUserInfoData
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCChatRepo {
    private val TAG = "DCChatRepo"

    /**
     * Both network setup steps dereference ApplicationLifecycleManager.mActivity with !!, so
     * calling this while it is null throws at once and never reaches the listener. A null
     * callListener still sends the request, but the result is thrown away.
     */
    fun getOtherUserInfo(uuidArrayList: ArrayList<String>, callListener: OnGlobalCallListener? = null) {
        val params = HashMap<String, Any>()
        params["uuid"] = uuidArrayList
        params.toString()
        // Produces a body shaped like {"uuid":["a","b"]} from the list passed in.
        var jsonData = Gson().toJson(params)
        val mRequestBody: RequestBody =  jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        var mNetworkBase = DCNetworkBase(DCEnumAnnotation(24), ApplicationLifecycleManager.mActivity!!)
        mNetworkBase.initializeService()

        DCNetworkRequest(ApplicationLifecycleManager.mActivity!!, mNetworkBase, RetrofitUrlPathUtil.CHAT_OTHER_USER_INFO, DCEnumAnnotation(11), DCNetworkRequestBuilder.chatOtherUserInfo(mRequestBody)).callService(object: DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                TAG
                data.toString()
                callListener?.let { callListener ->
                    CallbackHelper.notifyError(callListener)
                }
            }


            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                TAG
                data.toString()
                try {
                    // The response data must arrive as a String; any other type throws here and
                    // lands in the catch below, which reports an error to the listener.
                    val jsonObject = JSONObject(data as String)
                    // Turning the JSONObject back into a string means the data has already parsed
                    // as a JSON object before Gson maps it onto DCChatOtherUserInfoData.
                    val mData = Gson().fromJson(jsonObject.toString(), DCChatOtherUserInfoData::class.java)
                    val mList = mData.userInfo

                    // The map is keyed by uuid, so if two entries share a uuid the later one
                    // replaces the earlier. An empty userInfo list gives an empty map, which is
                    // still passed to onSuccess.
                    val mMap = HashMap<String, DCChatOtherUserInfoBModel>();
                    // store user data uuid as key
                    for(item in mList){
                        mMap.put(item.uuid, item)
                    }
                    callListener?.let { callListener ->
                        callListener.onSuccess(mMap)
                    }
                } catch (e: Exception) {
                    TAG
                    e.message
                    callListener?.let { callListener ->
                        CallbackHelper.notifyError(callListener)
                    }
                }
            }

            // Like onFailed, this path reports an error to callListener.
            override fun onException(t: Throwable?) {
                TAG
                callListener?.let { callListener ->
                    CallbackHelper.notifyError(callListener)
                }
            }
        })
    }
}
