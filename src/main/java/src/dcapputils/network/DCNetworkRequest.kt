/*
 * Builds one API call from a base network setup, sends it through the Retrofit service picked by
 * the request type, and hands the parsed outcome to an IOnResponse listener through
 * ServiceCallback or ServiceCallbackV2. The constructor merges the base's common parameters into
 * params and appends apiMethod to the base URL before any call is made. A 401 reply comes back
 * into handleMagistrateError, which reads a retry counter kept in DCGlobalDataHolder under
 * generateApiIdentifier to choose between registering a retry and reporting failure.
 * pullNewSession fetches a fresh session token, stores it in shared preferences and in this
 * request's header, and resumes requests held while it ran.
 */
package src.dcapputils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson

import java.util.Calendar
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call

import src.dcapputils.R
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * WHY THIS CLASS EXISTS?

 * use this class to get the response of api call from backend server

 * WHERE IT IS USED?
 *
 *            call the service from server, show and retry failed requests
 *            based on the magistrate code...
 *
 * called server and pass the response to the method which needs to be invoked
 */

class DCNetworkRequest(var context: Context, var baseNetwork: DCNetworkBase, var apiMethod: String, var requestType: DCEnumAnnotation, var params: HashMap<String, Any?> = HashMap(), var isShowErrorAlert:Boolean=false, var retryCallback: MagistrateRetryCallback? = null, var maxRetryAttempts: Int = DEFAULT_MAX_RETRY_ATTEMPTS) {

    companion object{
        const val TAG = "DCNetworkRequest"
        /**
         * The default of 1 lets the first 401 register one retry and makes the second 401 a
         * reported failure.
         */
        const val DEFAULT_MAX_RETRY_ATTEMPTS = 1
    }

    var requestUrl: String = baseNetwork.requestUrl
    init {
        if (this.baseNetwork.commonParams.isNotEmpty()) {
            // Common parameters overwrite any caller param with the same key, and the map passed
            // in as params is changed in place.
            baseNetwork.commonParams.entries.forEach { mutableEntry ->
                params[mutableEntry.key] = mutableEntry.value
            }
        }

        // No separator is added, so any slash must come from apiMethod or the base URL, as in
        // "/4.3/session-token-generate".
        requestUrl = requestUrl + apiMethod
    }

    /**
     * Equal method names and equal params, common params included, give the same identifier, so
     * separate instances sending the same call share one retry count.
     */
    internal fun generateApiIdentifier(): String {
        return "$apiMethod" + "_" + "${params.hashCode()}"
    }

    internal fun handleMagistrateError(listener: IOnResponse, rawResponse: String?) {
        // A null or empty body leaves messageCode null; a body without an "mc" key gives an empty
        // string from optString.
        val messageCode = rawResponse?.takeIf { it.isNotEmpty() }?.let {
            val responseJson = JSONObject(it)
            try {
                responseJson.optString("mc")
            } catch (_: Exception) {
                null
            }
        }
        
        val identifier = generateApiIdentifier()
        // Example with the default limit of 1: the first 401 finds a count of 0, raises it to 1,
        // registers a retry and returns without calling the listener; the retried call's 401 finds
        // 1, skips the retry branch, clears the retry callbacks, resets the count and reports 401
        // with the exceeded message.
        val currentRetryCount = DCGlobalDataHolder.getRetryCount(identifier)
        
        // 1️⃣ Register a retry while attempts remain
        if (retryCallback != null && currentRetryCount < maxRetryAttempts) {
            val newRetryCount = DCGlobalDataHolder.incrementRetryCount(identifier)

            // The key adds the current time in milliseconds to the identifier's hash; the stored
            // MagistrateRetryListener calls this request's retryCallback when it is updated.
            DCGlobalDataHolder.apiRetryCallbacks[Calendar.getInstance().timeInMillis + identifier.hashCode()] = MagistrateRetryListener(
                newRetryCount,
                this@DCNetworkRequest
            )
            // The caller's listener is not called on this path, so it hears the outcome only
            // through the retried request.
            DCGlobalCallBack.onMagistrateListener?.onFailure(messageCode)
            
            return
        }
    
        // 2️⃣ Max retry limit exhausted → cleanup & notify clients
        if (currentRetryCount >= maxRetryAttempts) {
            DCGlobalDataHolder.clearRetryCallbacks()
            DCGlobalDataHolder.resetRetryCount(identifier)
        }
    
        DCGlobalCallBack.onMagistrateListener?.onFailure(messageCode)
        
        // With no retryCallback and a count still below the limit, the plain "Unauthorized"
        // message is used.
        val message = if (currentRetryCount >= maxRetryAttempts) {
            "Unauthorized - Max retry attempts ($maxRetryAttempts) exceeded"
        } else {
            "Unauthorized"
        }
        
        listener.onFailed(401, message, data = null, rawResponse = rawResponse)
    }

    private fun mapToRequestBody(map: Map<String, Any?>): RequestBody {
        val json = Gson().toJson(map)
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * ServiceCallback calls none of these for a status of 9 or 11, and defers the call while a
     * 1026 session retry or a 401 retry is pending.
     */
    interface IOnResponse {
        fun onSuccess(code: Int? = 0, message: String? = "", data: Any?, rawResponse: String? = "")
        fun onFailed(code: Int? = -1, message: String? = "", data: Any?, rawResponse: String? = "")
        fun onException(t: Throwable?)
    }

    /**
     * Builds the Call for requestType's state and enqueues it with a ServiceCallback that gets the
     * start time for duration logging; enqueue returns at once and the listener is called later.
     */
    fun callService(listener: IOnResponse) {
        val startTime = java.util.Calendar.getInstance().timeInMillis
        // Declare method type
        val methodType = this.requestType?.state
        val call: Call<ResponseBody>

        // States 1, 2 and 15 send the params map as is; 3 needs every value to be a RequestBody; 4
        // to 7 and 10 to 13 send only the RequestBody under one fixed key, and that cast throws if
        // the key is missing; 8 and 9 send no params; 14 sends all params as Gson JSON; any other
        // state reports 999 and sends nothing.
        when (methodType) {
            1 -> {
                call = baseNetwork.service!!.getApi(requestUrl, params as HashMap<String, Any?>)

            }
            2 -> {
                call = baseNetwork.service!!.postApi(requestUrl, params as HashMap<String, Any?>)
            }
            3 -> {
                call = baseNetwork.service!!.postMultiPartApi(requestUrl, params as HashMap<String, RequestBody>)
            }
            4 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("card_records") as RequestBody)
            }

            5 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("formData") as RequestBody)
            }
            6 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("community") as RequestBody)
            }
            7 -> {
                call = baseNetwork.service!!.putFeedApi(requestUrl, params.get("community") as RequestBody)
            }
            8 -> {
                call = baseNetwork.service!!.putApi(requestUrl)
            }
            9 -> {
                call = baseNetwork.service!!.deleteApi(requestUrl)
            }
            10 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("livepoll") as RequestBody)
            }
            11 -> {
                call = baseNetwork.service!!.getChatOtherUserInfoApi(requestUrl, params.get("custom_ids") as RequestBody)
            }
            12 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("post_feed") as RequestBody)
            }
            13 -> {
                call = baseNetwork.service!!.postFeedApi(requestUrl, params.get("requestBody") as RequestBody)
            }
            14 -> {
                call = baseNetwork.service!!.postApiMagistrate(requestUrl, mapToRequestBody(params))
            }
            15 -> {
                call = baseNetwork.service!!.getApiFormUrlEncoded(requestUrl, params as HashMap<String, Any?>)
            }
            else -> {
                listener.onFailed(999, "Issue With local message", "")
                return
            }
        }

        val currentSession = baseNetwork.requestHeader.userSessionToken
        val preDefineResponse = baseNetwork.preDefineResponse
        val cb = ServiceCallback(startTime, this, listener, preDefineResponse, methodType)

        call.enqueue(cb)
    }

    /**
     * Handles only states 1 to 3 and uses ServiceCallbackV2, which has no 401, session refresh,
     * alert or global callback handling.
     */
    fun callService2(listener: IOnResponse) {
        val startTime = java.util.Calendar.getInstance().timeInMillis
        val methodType = this.requestType?.state
        val call: Call<ResponseBody> = when (methodType) {
            1 -> baseNetwork.service!!.getApi(requestUrl, params as HashMap<String, Any?>)
            2 -> baseNetwork.service!!.postApi(requestUrl, params as HashMap<String, Any?>)
            3 -> baseNetwork.service!!.postMultiPartApi(requestUrl, (params as java.util.HashMap<String, RequestBody>))
            else -> {
                listener.onFailed(999, "Issue With local message", "")
                return
            }
        }
        val currentSession = baseNetwork.requestHeader.userSessionToken
        val preDefineResponse = baseNetwork.preDefineResponse
        val cb = ServiceCallbackV2(startTime, this, listener, preDefineResponse,methodType)
        call.enqueue(cb)
    }


    /**
     * Example: 125500 ms gives "02:05:500". The third field is the millis remainder, and
     * anything past 59 minutes wraps.
     */
    fun getTimeDiffrence(millis : Long): String {
        var millis: Long = millis
        var minutes = (millis / (1000 * 60) % 60).toInt()

        var seconds = (millis / 1000 % 60).toInt()
        var m = minutes.toString()
        var s = seconds.toString()
        var mm = (millis % 1000).toString()

        return "${if (minutes < 10) "0$m" else m}:${if (seconds < 10) "0$s" else s}:$mm"
    }

    /**
     * Shows an alert with the given message
     */
    internal fun showAlert(message1: String) {
        try {
            var dialog: AlertDialog? = null
            var globalOkButton = message1.let {
                DCGlobalDataHolder.globalOkButton
            }
            // The dialog is built on DCGlobalDataHolder.activityContext, not the request's
            // context; if that is null the !! throws, the catch only prints the trace and no alert
            // appears.
            val builder = AlertDialog.Builder(DCGlobalDataHolder.activityContext!!, R.style.AlertDialog)
            builder.setMessage(message1)
                    .setPositiveButton(globalOkButton) { _, _ -> dialog?.dismiss() }
            dialog = builder.create()
            dialog?.setCancelable(true)
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Here is check Network
     */
    fun isConnectingToInternet(_context: Context): Boolean {
        // Returns true as soon as any network in allNetworkInfo is CONNECTED; the callbacks use it
        // to tell a connectivity failure from other exceptions.
        val connectivity = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity != null) {
            val info = connectivity.allNetworkInfo
            if (info != null)
                for (anInfo in info)
                    if (anInfo.state == NetworkInfo.State.CONNECTED) {
                        return true
                    }

        }
        return false
    }

    /**
     * Requests a new user session token
     */
    fun pullNewSession(context: Context, listener: DCNetworkRequest.IOnResponse){
        // The session call uses its own base network and API version 5.2, not this request's base.
        val baseNetwork = DCNetworkBase(DCEnumAnnotation(66), context)
        baseNetwork.requestHeader.apiVersion = "5.2"
        baseNetwork.initializeService()
        val params1 = HashMap<String, Any?>()
        val ariseObjInstance = DCNetworkRequest(context, baseNetwork, "/4.3/session-token-generate", DCEnumAnnotation(2), params1)
        ariseObjInstance.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener.onException(t)

            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code, message, data, rawResponse)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                val cbListener = listener
                try {
                    // data is the text of the response's data object; a missing "usersessiontoken"
                    // key gives an empty token, which is still saved and applied.
                    val dataJson = JSONObject(data.toString())
                    val userSessionToken = dataJson.optString("usersessiontoken")
                    DCSharedPrefUtils.getInstance().savePreferences("sessionUserToken", userSessionToken)

                    // The token goes into the header of the request that called pullNewSession, so
                    // a SessionRetryResponse re-send of that request carries it.
                    this@DCNetworkRequest.baseNetwork.requestHeader.userSessionToken = userSessionToken
                    this@DCNetworkRequest.baseNetwork.requestHeader.sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession")
                    // Resume requests waiting for a new session
                    DCGlobalDataHolder.autoCallAllPendingRequests(userSessionToken)
                    // Held requests are resumed before the caller's listener runs, and the
                    // in-progress flag is cleared after both.
                    cbListener.onSuccess(code, message, data, rawResponse)
                    DCGlobalDataHolder.isSessionCreationInProgress = false
                }catch (e: Exception){
                    e.message
                    cbListener.onException(e)
                }
            }

        })

    }

}
