/*
 * Fetches a webinar's registration form over the network and hands the parsed form to a listener.
 * getWebinarRegistrationForm sets the shared enumAnnotation LiveData through CallbackHelper before
 * the request and sets it again once a response or an exception arrives. The request body comes
 * from DCNetworkRequestBuilder and is sent through a DCNetworkRequest. On success,
 * parseRegistrationForm maps the JSON with Gson and a "consent" FormControl is appended. A retry
 * callback runs the whole method again with the same arguments.
 */
package com.qualetro.mychat.ui.docktalk

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder

import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcWebinarRegistrationRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {

    private var TAG: String? = "DcWebinarRegistrationRepo"

    /**
     * Gson fills the model from the object's JSON text. Controls missing from the JSON can leave
     * formControl null, which is why orEmpty is used below.
     */
    private fun parseRegistrationForm(obj: JSONObject): DCWebinarRegistrationFormModel {
        val gson = Gson()
        val model: DCWebinarRegistrationFormModel = gson.fromJson(
            obj.toString(),
            DCWebinarRegistrationFormModel::class.java
        )
        return model
    }


    fun getWebinarRegistrationForm(
        webinarId: Int? = -1,
        searchText: String? = "",
        pageNo: Int? = -1,
        pageSize: Int? = 0,
        listener: OnGlobalCallListener?

    ) {

        // Sets value 1 before the request. Each completion path below later sets 3.
        CallbackHelper.setEnumValue(
            enumAnnotation,
            1
        )

        var toSend =
            DCNetworkRequestBuilder.getWebinarRegistrationForm(webinarId, searchText, pageNo, pageSize)
        // A new DCNetworkBase is created and initialized on every call, retries included.
        var netA: DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity)
        netA.initializeService()
        netA.updateServiceForMagistrate()


        val networkRequest = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            netA,
            RetrofitUrlPathUtil.WEBINAR_REGISTRATION_FORM,
            DCEnumAnnotation(1),
            toSend,
            retryCallback = object : MagistrateRetryCallback {
                // A retry repeats the full call with the original arguments and listener, so the
                // value is set to 1 again and a new service is built.
                override fun onRetry() {
                    getWebinarRegistrationForm(
                        webinarId = webinarId,
                        searchText = searchText,
                        pageNo = pageNo,
                        pageSize = pageSize,
                        listener = listener
                    )
                }
            }

        )

        networkRequest.callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    listener?.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    // The server's message is preferred, with the generic text used when it is
                    // null.
                    listener?.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // data must be a JSON string. A non-string or malformed payload throws here,
                    // before the listener or the final value update runs.
                    var model = parseRegistrationForm(JSONObject(data as String))
                    // a consent control is always appended to the form
                    model.formControl = model.formControl.orEmpty().plus(FormControl("consent"))
                    listener?.onSuccess(model)
                    // The value is set to 3 only after the listener has received the model.
                    CallbackHelper.setEnumValue(enumAnnotation, 3)

                }
            }

        )

    }


}
