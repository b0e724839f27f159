/*
 * Fetches the app configuration from the APP_CONFIG endpoint, parses the string payload with Gson
 * into AppConfigResponseModel and passes the result to the caller's listener. The shared
 * enumAnnotation LiveData is set to DCEnumAnnotation(3) on the success, parse-error, failure and
 * exception paths, so observers learn when the request has finished.
 */
package com.qualetro.mychat.appconfig

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * enumAnnotation belongs to the caller; this class only writes to it, which requires these
 * callbacks to run on the main thread because LiveData.setValue is main-thread only.
 */
class DCAppConfigRepository (var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    var TAG: String = DCAppConfigRepository::class.java.simpleName

    fun getApiConfig(listener: DCNetworkRequest.IOnResponse) {

        var interfaceNetworkService: DCNetworkBase =
                DCNetworkBase(DCEnumAnnotation(19), ApplicationLifecycleManager.mActivity)
        interfaceNetworkService.initializeService()

        DCNetworkRequest(ApplicationLifecycleManager.mActivity, interfaceNetworkService, RetrofitUrlPathUtil.APP_CONFIG, DCEnumAnnotation(1)).callService(object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(statusCode: Int?, message: String?, data: Any?, rawResponse: String?) {

                try {
                    // If data is not a String or the JSON fails to parse, the catch below runs,
                    // sets the state and passes the error to listener.onException.
                    val jsonString: String = data as String
                    TAG
                    val responseModel = Gson().fromJson(jsonString, AppConfigResponseModel::class.java)
                    // The listener gets the parsed model instead of the raw string, and the state
                    // is set only after it returns; if onSuccess throws, the catch also calls
                    // onException.
                    listener.onSuccess(statusCode, message, responseModel , rawResponse)
                    enumAnnotation.value = DCEnumAnnotation(3)

                } catch (e: Exception) {
                    e.printStackTrace()
                    enumAnnotation.value = DCEnumAnnotation(3)
                    listener.onException(e)
                }
            }

            override fun onFailed(statusCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                // On failure and exception, the state is set before forwarding, the reverse of the
                // success order.
                enumAnnotation.value = DCEnumAnnotation(3)
                listener.onFailed(statusCode,message,data,rawResponse)
            }

            override fun onException(error: Throwable?) {
                enumAnnotation.value = DCEnumAnnotation(3)
                listener.onException(error)
            }

        })

    }

}
