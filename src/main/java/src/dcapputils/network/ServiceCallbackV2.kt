/*
 * Parses a finished call with the same DCNetworkPreDefineResponse keys and success rules as
 * ServiceCallback, for requests sent by DCNetworkRequest.callService2. A 401 is parsed like any
 * other body, and there is no session refresh, action alert, retry-count reset, error dialog or
 * global network callback. Every outcome goes only to the request's own listener, though tooltips
 * are still stored in DCGlobalDataHolder.
 */
package src.dcapputils.network

import android.text.TextUtils

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import src.dcapputils.model.DCErrorBModel
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.LogUtil

class ServiceCallbackV2(
    private val startTime: Long,
    private val request: DCNetworkRequest,
    private val listener: DCNetworkRequest.IOnResponse,
    private val preDefineResponse: DCNetworkPreDefineResponse,
    private val state: Int?
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        val s = t.message.toString()
        val requestUrlText = request.requestUrl

        LogUtil.i(s,"Api Log - "+requestUrlText)

        t.printStackTrace()

        // Without a connected network the request's state number is passed as the failure code;
        // otherwise the throwable is passed on.
        val connction = request.isConnectingToInternet(request.context)
        if (!connction) {
            listener?.onFailed(state, "Please check your network connectivity", "")

        } else {
            listener?.onException(t)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val cbListener = listener
        val request = request
        val preDefineResponse = preDefineResponse

        try {

            val otherStartTime = Calendar.getInstance().timeInMillis - startTime
            val requestUrlText = request.requestUrl

            val timeDiff = request.getTimeDiffrence(otherStartTime)
            val responseBodyString = response.body()?.string()

            responseBodyString?.let{LogUtil.i(it.toString(),"Api Log - "+requestUrlText)}

            // An empty body falls back to the error body, so a 401 JSON error is parsed here like
            // any other reply.
            var finalResponse = responseBodyString.takeIf { !it.isNullOrEmpty() }
                ?: response.errorBody()?.string()

            if (!TextUtils.isEmpty(finalResponse)) {
                var message: String
                var code: Int
                var data: String = ""
                var actionType: JSONObject? = null
                var status = 0
                var responseArray: ArrayList<*>? = ArrayList<Any>()


                // Holds the parsed reply, or its parentKey object when one is set; non-JSON text
                // or a missing parentKey object throws and ends in "Unhandled response".
                var isExtendedResponse = JSONObject(finalResponse)

                if (!TextUtils.isEmpty(preDefineResponse.parentKey))
                    isExtendedResponse = isExtendedResponse.optJSONObject(preDefineResponse.parentKey)

                if (preDefineResponse.isToCheckStatusValueType) {
                    status = isExtendedResponse.optInt(preDefineResponse.statusKey)
                } else {
                    status = isExtendedResponse.optInt(preDefineResponse.statusKey)
                }

                message = isExtendedResponse.optString(preDefineResponse.messageKey)
                code = isExtendedResponse.optInt(preDefineResponse.codeKey)

                try {
                    actionType = isExtendedResponse.optJSONObject(preDefineResponse.actionKey)

                } catch (e: Exception) {

                }

                try {
                    val toolTipsArray = isExtendedResponse.optJSONArray(preDefineResponse.tootTips)
                    DCGlobalDataHolder.toolTipsJsonArray = toolTipsArray
                }catch (t: Throwable) {
                    t.printStackTrace()
                }

                try {
                    if (preDefineResponse.dataKeyTypeObject) {
                        val responseObject = isExtendedResponse.optJSONObject(preDefineResponse.dataKey)
                        // A missing dataKey makes optJSONObject or optJSONArray return null, and
                        // Kotlin's toString on null gives "null", so data becomes the text "null"
                        // rather than empty.
                        data = responseObject.toString()
                    } else {
                        val responseJsonArray = isExtendedResponse.optJSONArray(preDefineResponse.dataKey)
                        data = responseJsonArray.toString()

                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }

                val successStatus: Boolean
                // Same order of success rules as ServiceCallback, but an "m" key does not force
                // status 1 here.
                if (!preDefineResponse.isThirdPartyApi) {
                    if (preDefineResponse.successArrayCode != null && !preDefineResponse.successArrayCode.isEmpty()) {
                        successStatus = preDefineResponse.successArrayCode.contains(status)
                    } else if (preDefineResponse.isToCheckStatusValueType) {
                        successStatus = isExtendedResponse.optJSONObject(preDefineResponse.dataKey).getBoolean(preDefineResponse.statusKey)
                    } else {
                        successStatus = status == 1
                    }
                } else {
                    successStatus = true
                }
                if (successStatus) {
                    cbListener?.onSuccess(code, message, data, finalResponse)

                } else {
                    // Only status 0 reads the errorKey object, which must exist or the outer catch
                    // fires; any other failing status is reported as the code, with the raw
                    // response text as data.
                    if (status == 0) {
                        var error: JSONObject = isExtendedResponse.getJSONObject(preDefineResponse.errorKey)
                        message = error.optString(preDefineResponse.messageKey)
                        code = error.optInt(preDefineResponse.codeKey)
                        var errorHandler = DCErrorBModel()
                        errorHandler.code = code
                        errorHandler.message = message

                        try {
                            if (preDefineResponse.dataKeyErrorTypeObject) {
                                val errorDataObj = error.optJSONObject(preDefineResponse.dataKey)
                                // An error object with no data entry also gives "null" here.
                                data = errorDataObj.toString()
                            } else {
                                val errorArrayObj = error.optJSONArray(preDefineResponse.dataKey)
                                data = errorArrayObj.toString()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }

                        errorHandler.data = data
                        //here set the data to service error model


                        cbListener?.onFailed(code, message, errorHandler, finalResponse)

                    } else {
                        cbListener?.onFailed(status, message, finalResponse)
                    }
                    // Handle the failure case.
                }
            } else {
                // Handle the case where finalResponse is null or empty.
                cbListener?.onFailed(-1, "Unexpected server response", null, finalResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions reach the listener only as onFailed with code -1, never through
            // onException.
            cbListener?.onFailed(-1, "Unhandled response", null)

        }
    }
}
