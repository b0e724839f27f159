/*
 * Turns a finished Retrofit call into calls on the request's IOnResponse listener, in several
 * paths mirrored to DCGlobalCallBack.registerNetworkCallBack. A 401 goes straight to
 * DCNetworkRequest.handleMagistrateError; any other body is parsed as JSON with the key names in
 * DCNetworkPreDefineResponse to get status, message, code and data, then judged as success or
 * failure. An error code of 1026 starts a session refresh through retryAfterSession, which lets
 * one pullNewSession run at a time and parks later requests until the token arrives. Any parse
 * error ends in onFailed(-1, "Unhandled response").
 */
package src.dcapputils.network

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import src.dcapputils.model.DCErrorBModel
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.LogUtil

class ServiceCallback(
    private val startTime: Long,
    private val request: DCNetworkRequest,
    private val listener: DCNetworkRequest.IOnResponse,
    private val preDefineResponse: DCNetworkPreDefineResponse,
    private val state: Int?
) : Callback<ResponseBody> {

    companion object {

        /**
         * Only a caller that finds the flag clear sets it and calls pullNewSession with a
         * SessionRetryResponse, which re-sends the request on success; callers arriving while it
         * is set park a SessionRefreshListener, keyed by the current time in milliseconds, that
         * re-sends its request when given the new token string.
         */
        private fun retryAfterSession(request: DCNetworkRequest,
                              onCallback: DCNetworkRequest.IOnResponse) {
            if (DCGlobalDataHolder.isSessionCreationInProgress) {
                DCGlobalDataHolder.autoRefreshNetworkListener[Calendar.getInstance().timeInMillis] = SessionRefreshListener(request, onCallback)
            } else {
                DCGlobalDataHolder.isSessionCreationInProgress = true
                request.pullNewSession(request.context, SessionRetryResponse(request, onCallback))
            }

        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        val s = t.message.toString()
        val requestUrlText = request.requestUrl

        LogUtil.i(s,"Api Log - "+requestUrlText)

        t.printStackTrace()

        // With no connected network the code passed is the request's state number, not an HTTP
        // status; otherwise the throwable goes to onException.
        val connction = request.isConnectingToInternet(request.context)
        if (!connction) {
            listener?.onFailed(state, "Please check your network connectivity", "")
            DCGlobalCallBack.registerNetworkCallBack?.onFailed(state, "Please check your network connectivity", "")

        } else {
            listener?.onException(t)
            DCGlobalCallBack.registerNetworkCallBack?.onException(t)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val cbListener = listener
        val request = request
        val preDefineResponse = preDefineResponse

        try {
            val requestAPI = response.raw().request.url.toString()
            val header = response.raw().request.headers.toString()

            val otherStartTime = Calendar.getInstance().timeInMillis - startTime
            val requestUrlText = request.requestUrl

            val timeDiff = request.getTimeDiffrence(otherStartTime)

            // The body can be read only once, so it is kept here; Retrofit gives a null body for
            // unsuccessful responses, so error replies come from errorBody.
            val rawResponse = response.body()?.string()

            rawResponse?.let{LogUtil.i(it.toString(),"Api Log - "+requestUrlText)}


            // A 401 skips all parsing; its "mc" comes from the error body.
            if (!response.isSuccessful && response.code() == 401) {
                request.handleMagistrateError(cbListener, rawResponse ?: response.errorBody()?.string())
                return
            }
            
            // If both bodies are empty, the request ends in the "Unexpected server response"
            // failure below, with no global callback.
            var finalResponse = rawResponse.takeIf { !it.isNullOrEmpty() }
                ?: response.errorBody()?.string()

            
            if (!TextUtils.isEmpty(finalResponse)) {
                var message: String
                var code: Int
                var isAlert = false
                var data: String = ""
                var actionType: JSONObject? = null
                var status = 0
                var responseArray: ArrayList<*>? = ArrayList<Any>()

                // Non-JSON text throws here and ends in the catch at the bottom; a missing
                // parentKey object makes optJSONObject return null and the next read throw the
                // same way.
                var retrofitObject = JSONObject(finalResponse)

                if (!TextUtils.isEmpty(preDefineResponse.parentKey))
                    retrofitObject = retrofitObject.optJSONObject(preDefineResponse.parentKey)

                if (preDefineResponse.isToCheckStatusValueType) {
                    status = retrofitObject.optInt(preDefineResponse.statusKey)
                } else {
                    status = retrofitObject.optInt(preDefineResponse.statusKey)
                }

                // This checks the top-level object, not the parentKey one: with default rules,
                // {"m":"x"} gets status 1, passes as success with code 0, and its data becomes the
                // whole response text.
                if(JSONObject(finalResponse).has("m")){
                    status = 1
                }

                message = retrofitObject.optString(preDefineResponse.messageKey)
                code = retrofitObject.optInt(preDefineResponse.codeKey)

                try {
                    actionType = retrofitObject.optJSONObject(preDefineResponse.actionKey)
                } catch (e: Exception) {

                }
                
                try {
                    val toolTipsArray = retrofitObject.optJSONArray(preDefineResponse.tootTips)
                    DCGlobalDataHolder.toolTipsJsonArray = toolTipsArray
                }catch (t: Throwable) {
                    t.printStackTrace()
                }

                try {
                    if (preDefineResponse.dataKeyTypeObject) {
                        // The object-or-array choice reads the top-level "data" key whatever
                        // dataKey says; if it is missing, get throws and data stays empty, unless
                        // an "m" key makes it the whole response.
                        data = if (JSONObject(finalResponse).get("data") !is JSONArray) {
                            retrofitObject.optJSONObject(preDefineResponse.dataKey)?.toString()
                                ?: "{}"
                            // Handle the object case
                        } else {
                            retrofitObject.optJSONArray(preDefineResponse.dataKey)?.toString()
                                ?: "[]"
                            // Handle the array case
                        }

                    } else {
                        data = retrofitObject.optJSONArray(preDefineResponse.dataKey)?.toString() ?: "[]"
                    }
                } catch (t: Throwable) {
                    if(JSONObject(finalResponse).has("m")){
                        data = finalResponse.toString()
                    }
                    t.printStackTrace()
                }

                val successStatus: Boolean

                // The action object goes to the global alert listener whether or not the request
                // succeeds; isAlert then turns a success code into 50000 and suppresses the error
                // dialog on failure.
                if (actionType != null) {

                    //if action type is present its alert
                    DCGlobalCallBack.alertListner?.callAlert(actionType)
                    isAlert = true
                }

                // Third-party APIs always succeed; otherwise a non-empty successArrayCode must
                // contain status, else a boolean statusKey is read inside the dataKey object,
                // throwing if either is absent, else status must equal 1.
                if (!preDefineResponse.isThirdPartyApi) {
                    if (preDefineResponse.successArrayCode != null && !preDefineResponse.successArrayCode.isEmpty()) {
                        successStatus = preDefineResponse.successArrayCode.contains(status)
                    } else if (preDefineResponse.isToCheckStatusValueType) {
                        successStatus = retrofitObject.optJSONObject(preDefineResponse.dataKey).getBoolean(preDefineResponse.statusKey)
                    } else {
                        successStatus = status == 1
                    }
                } else {
                    successStatus = true
                }
                if (successStatus) {

                    if(isAlert){
                        code = 50000
                    }
                    // A success resets this call's magistrate retry count, so a later 401 gets
                    // fresh attempts.
                    request.retryCallback?.let {
                        val retryIdentifier=request.generateApiIdentifier()
                        DCGlobalDataHolder.resetRetryCount(retryIdentifier)
                    }
                    cbListener?.onSuccess(code, message, data, finalResponse)
                    DCGlobalCallBack.registerNetworkCallBack?.onSuccess(code, message, data, finalResponse)

                } else {
                    when (status) {
                        0 -> {
                            // Status 0 needs an errorKey object; without one getJSONObject throws
                            // and the outer catch reports "Unhandled response".
                            var error: JSONObject = retrofitObject.getJSONObject(preDefineResponse.errorKey)
                            message = error.optString(preDefineResponse.messageKey)
                            code = error.optInt(preDefineResponse.codeKey)
                            if(code== 1026){// session token rejected: create a new session and retry the request
                                var size= DCGlobalDataHolder.autoRefreshNetworkListener.size
                                var isSessionCrationProgress=DCGlobalDataHolder.isSessionCreationInProgress
                                // The listener is not called now; it gets the result of the
                                // request re-sent after the new session, or the session call's
                                // failure.
                                Handler(Looper.getMainLooper()).post {
                                    retryAfterSession(request, cbListener)
                                }

                            }else {
                                var errorHandler = DCErrorBModel()
                                errorHandler.code = code
                                errorHandler.message = message

                                try {
                                    if (preDefineResponse.dataKeyErrorTypeObject) {
                                        data =  error.optJSONObject(preDefineResponse.dataKey)?.toString() ?: "{}"
                                        // Handle the object case
                                    } else {

                                        data = error.optJSONArray(preDefineResponse.dataKey)?.toString()?:"[]"
                                        // Handle the array case

                                    }

                                } catch (t: Throwable) {
                                    t.printStackTrace()
                                }

                                errorHandler.data = data
                                //here set the data to service error model


                                cbListener?.onFailed(code, message, errorHandler, finalResponse)
                                DCGlobalCallBack.registerNetworkCallBack?.onFailed(code, message, errorHandler, finalResponse)
                                // no alert when an action alert was already shown
                                if (message.isNotBlank() && request.isShowErrorAlert && !isAlert) {
                                    request.showAlert(message)
                                }

                            }

                        }

                        // Statuses 9 and 11 end with no listener or global callback.
                        9 -> {

                        }
                        11 -> {

                        }
                        else -> {
                            // The raw response text goes in as data and the status as the code.
                            cbListener?.onFailed(status, message, finalResponse)
                            //here is global call back on success failure
                            DCGlobalCallBack.registerNetworkCallBack?.onFailed(status, message, finalResponse)
                            if (message.isNotBlank() && request.isShowErrorAlert && !isAlert) {
                                request.showAlert(message)
                            }
                        }
                    }
                    // Handle the failure case.
                }
            } else {
                // Handle the case where finalResponse is null or empty.
                cbListener?.onFailed(-1, "Unexpected server response", null, finalResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The caller sees code -1, while the global callback gets the exception itself.
            cbListener?.onFailed(-1, "Unhandled response", null)
            //here is global call back on success failure
            DCGlobalCallBack.registerNetworkCallBack?.onException(e)

        }

    }
}
