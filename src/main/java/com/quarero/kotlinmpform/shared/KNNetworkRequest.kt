package com.quarero.kotlinmpform.shared

import com.quarero.kotlinmpform.shared.constants.KNConstant
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * One call to the backend: BASE_REQUEST's base URL and headers, API_URL, the method and PARAMS
 * (query parameters for GET, a form body otherwise). makeRequest runs it off the main thread and
 * hands the parsed answer to the block on that thread.
 */
class KNNetworkRequest {
    enum class AFKNNetworkRequestType {
        GET, POST, PUT
    }

    lateinit var BASE_REQUEST: AFKNBaseRequest
    var REQUEST_TYPE: AFKNNetworkRequestType = AFKNNetworkRequestType.GET
    var API_URL: String = ""
    var PARAMS: HashMap<String, Any> = HashMap()

    @OptIn(DelicateCoroutinesApi::class)
    fun makeRequest(block: (KNNetworkResponse) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) { execute() }
            val host = DCFBusinessManager.dcBuisnessManagerInterface
            when (response.IS_SUCCESS) {
                KNConstant.Companion.StatusCode.RESPONSE_CODE_EXIT_APP.code -> host?.onExitCode(true)
                KNConstant.Companion.StatusCode.RESPONSE_CODE_SHOW_READ_ONLY_DIALOG.code -> host?.OnReadOnlyDialog()
                KNConstant.Companion.StatusCode.RESPONSE_CODE_ACTION.code -> host?.onAction(response)
                else -> if (response.ERROR != null) host?.onErrorOccured(response)
            }
            block(response)
        }
    }

    private fun execute(): KNNetworkResponse {
        val response = KNNetworkResponse()
        try {
            val builder = Request.Builder()
            BASE_REQUEST.HEADERS.forEach { (key, value) -> builder.header(key, value) }
            val url = BASE_REQUEST.BASE_URL + API_URL
            if (REQUEST_TYPE == AFKNNetworkRequestType.GET) {
                val httpUrl = url.toHttpUrl().newBuilder()
                PARAMS.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
                builder.url(httpUrl.build()).get()
            } else {
                val body = FormBody.Builder()
                PARAMS.forEach { (key, value) -> body.add(key, value.toString()) }
                builder.url(url).method(REQUEST_TYPE.name, body.build())
            }
            client.newCall(builder.build()).execute().use { http ->
                val text = http.body?.string().orEmpty()
                val map = if (text.trimStart().startsWith("{")) KNPlatformUtil().getHashMapFromJsonString(text) else HashMap()
                response.IS_SUCCESS = Utils.convertToInteger(map["status"])
                response.RESPONSE_CODE = if (map["code"] != null) Utils.convertToInteger(map["code"]) else http.code
                response.RESPONCE_SUCCESS_MSG = map["msg"]?.takeIf { it != JSONObject.NULL }?.toString() ?: ""
                response.RESPONCE_DATA = map["data"]?.takeIf { it != JSONObject.NULL }
                if (response.IS_SUCCESS != KNConstant.Companion.StatusCode.RESPONSE_CODE_SUCCESS.code) {
                    response.ERROR = AFKNError().apply {
                        ERROR_CODE = response.RESPONSE_CODE
                        ERROR_MESSAGE = response.RESPONCE_SUCCESS_MSG.ifEmpty { http.message }
                        ERROR_DATA = map["error"]?.takeIf { it != JSONObject.NULL }
                    }
                }
            }
        } catch (e: IOException) {
            response.ERROR = AFKNError().apply {
                ERROR_CODE = KNConstant.RESPONSE_CODE_UNKNOWHOST
                ERROR_MESSAGE = KNConstant.RESPONSE_MESSAGE_UNKNOWHOST
            }
        } catch (e: Exception) {
            response.ERROR = AFKNError().apply { ERROR_MESSAGE = e.toString() }
        }
        return response
    }

    companion object {
        private val client = OkHttpClient()
    }
}
